package com.company.tictactoe;

/**
 * Scores are 1 when X wins, -1 when O wins and 0 for a draw; position is -1 when the board was
 * already decided.
 */
class Pair{//a class for keeping position and winning status of particular position
    int position;
    int winningState;

    Pair(int position,int winningState){
        this.position=position;
        this.winningState=winningState;
    }
}
