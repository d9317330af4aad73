/*
 * Starts the game by constructing a TicTacToe, whose constructor builds and shows the window.
 */
package com.company.tictactoe;

public class Main extends TicTacToe{

    public static void main(String[] args) {
        new TicTacToe();
    }
}
