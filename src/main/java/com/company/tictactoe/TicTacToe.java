/*
 * A Swing tic-tac-toe game whose board state lives only in the texts of nine buttons, which the
 * win check, the draw check and minimax all read. One listener handles every click. Start/Reset
 * enables or clears the board, and the mode button switches O between Human and Robot while no
 * game runs. A board click places the mark for the current turn. In Robot mode, the computer
 * answers X's click at once with O's move, chosen by a full-depth minimax that writes trial marks
 * into the buttons and restores them.
 */
package com.company.tictactoe;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class TicTacToe implements ActionListener {

    JFrame frame=new JFrame();
    JPanel titlePanel=new JPanel();
    JPanel boardPanel=new JPanel();
    JPanel statusPanel=new JPanel();
    /**
     * Squares are in row-major order, since GridLayout(3,3) fills rows left to right; each text is
     * " ", "X" or "O".
     */
    JButton[] guiBoard=new JButton[9];
    JButton startResetButton,humanRobotButton;
    /**
     * Start sets this back to true, so X always opens a game.
     */
    boolean turn=true;//true for X false for O
    JLabel status;
    TicTacToe(){
        frame.setSize(600,630);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        // With a null layout, each panel sits where its own setBounds call places it.
        frame.setLayout(null);
        frame.setLocationRelativeTo(null);
        frame.setTitle("Tic Tac Toe");

        titlePanel.setBounds(0,0,600,50);
        titlePanel.setLayout(null);

        JButton humanButton=new JButton("Human");
        humanButton.setBounds(0,0,200,50);
        // This left button is only a disabled label; the right button is the one that toggles
        // Human and Robot.
        humanButton.setEnabled(false);
        humanButton.setFocusable(false);
        humanButton.setFocusPainted(false);

        startResetButton=new JButton("Start");
        startResetButton.setBounds(200,0,200,50);
        startResetButton.setFocusable(false);
        startResetButton.setFocusPainted(false);

        humanRobotButton=new JButton("Human");
        humanRobotButton.setBounds(400,0,200,50);
        humanRobotButton.setFocusable(false);
        humanRobotButton.setFocusPainted(false);

        titlePanel.add(humanButton);
        titlePanel.add(startResetButton);
        titlePanel.add(humanRobotButton);

        boardPanel.setBounds(0,50,600,500);
        boardPanel.setLayout(new GridLayout(3,3));

        for(int i=0;i<9;i++){
            JButton button=new JButton(" ");
            // Squares stay disabled until Start, and Swing fires no action events from disabled
            // buttons, so clicks before Start or after a finished game are ignored.
            button.setEnabled(false);
            button.setFocusable(false);
            button.setFocusPainted(false);
            button.addActionListener(this);
            guiBoard[i]=button;
            boardPanel.add(button);
        }

        statusPanel.setBounds(0,550,600,100);
        statusPanel.setLayout(null);
        status=new JLabel("Game is not started");
        status.setBounds(10,10,200,30);
        statusPanel.add(status);

        startResetButton.addActionListener(this);
        humanRobotButton.addActionListener(this);

        frame.add(titlePanel);
        frame.add(boardPanel);
        frame.add(statusPanel);
        frame.setVisible(true);
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {

        // One listener serves every button, so the event source is compared by reference to tell
        // them apart.
        if(actionEvent.getSource()==startResetButton) {//Start Reset Button Logic
            if (startResetButton.getText().equals("Start")) {
                turn = true;
                startResetButton.setText("Reset");
                for(int i=0;i<9;i++){
                    guiBoard[i].setEnabled(true);
                }
                // The mode is locked while a game runs; Reset unlocks it again.
                humanRobotButton.setEnabled(false);
                status.setText("Game in progress");
            } else {
                // Only Reset blanks the squares, and a game can start only from the first Start or
                // after a Reset, so every game begins on an empty board.
                startResetButton.setText("Start");
                for(int i=0;i<9;i++){
                    guiBoard[i].setText(" ");
                    guiBoard[i].setEnabled(false);
                }
                humanRobotButton.setEnabled(true);
                status.setText("Game is not started");
            }
        }else if(actionEvent.getSource()==humanRobotButton){//Human Robot Logic
            if(humanRobotButton.getText().equals("Human")){
                humanRobotButton.setText("Robot");
            }else {
                humanRobotButton.setText("Human");
            }
        }else{
            //find the particular button pressed
            int index=0;
            // Only board buttons reach this branch, so index always stops below 9.
            for(;index<9;index++){
                if(actionEvent.getSource()==guiBoard[index]) break;
            }
            //a taken square ignores the click
            if(!guiBoard[index].getText().equals(" ")) return;
            if(turn){//if the turn is X's turn then put X on that position
                guiBoard[index].setText("X");
                //if computer is to play
                if(humanRobotButton.getText().equals("Robot")) {
                    //check for player X's win
                    if (winCheck()) {
                        for(int i=0;i<9;i++){
                            guiBoard[i].setEnabled(false);
                        }
                        status.setText(turn ? "X Wins" : "O Wins");
                        return;
                    }
                    //check for draw
                    else if (drawCheck()) {
                        for(int i=0;i<9;i++){
                            guiBoard[i].setEnabled(false);
                        }
                        status.setText("Draw");
                        return;
                    }
                    //minimax for finding the best possible position for the computer
                    guiBoard[minimax(true).position].setText("O");
                    // Flipping to false makes the shared check below report "O Wins", and the
                    // final flip then hands the turn back to X.
                    turn=!turn;
                }
            }
            else {//else put O on the position
                guiBoard[index].setText("O");
            }
            //check for win
            if (winCheck()) {
                for(int i=0;i<9;i++){
                    guiBoard[i].setEnabled(false);
                }
                status.setText(turn ?"X Wins":"O Wins");
            }
            //check for draw
            else if(drawCheck()){
                for(int i=0;i<9;i++){
                    guiBoard[i].setEnabled(false);
                }
                status.setText("Draw");
            }
            turn=!turn;
        }
    }
    /**
     * Tests three rows, three columns and two diagonals; a line counts only when its first square
     * is not blank. It only says that some line is complete, so callers work out the winner from
     * turn.
     */
    public boolean winCheck(){
        return (guiBoard[0].getText().equals(guiBoard[1].getText()) && guiBoard[1].getText().equals(guiBoard[2].getText()) && !guiBoard[0].getText().equals(" ")) ||
                (guiBoard[3].getText().equals(guiBoard[4].getText()) && guiBoard[4].getText().equals(guiBoard[5].getText()) && !guiBoard[3].getText().equals(" ")) ||
                (guiBoard[6].getText().equals(guiBoard[7].getText()) && guiBoard[7].getText().equals(guiBoard[8].getText()) && !guiBoard[6].getText().equals(" ")) ||
                (guiBoard[0].getText().equals(guiBoard[3].getText()) && guiBoard[3].getText().equals(guiBoard[6].getText()) && !guiBoard[0].getText().equals(" ")) ||
                (guiBoard[1].getText().equals(guiBoard[4].getText()) && guiBoard[4].getText().equals(guiBoard[7].getText()) && !guiBoard[1].getText().equals(" ")) ||
                (guiBoard[2].getText().equals(guiBoard[5].getText()) && guiBoard[5].getText().equals(guiBoard[8].getText()) && !guiBoard[2].getText().equals(" ")) ||
                (guiBoard[0].getText().equals(guiBoard[4].getText()) && guiBoard[4].getText().equals(guiBoard[8].getText()) && !guiBoard[0].getText().equals(" ")) ||
                (guiBoard[2].getText().equals(guiBoard[4].getText()) && guiBoard[4].getText().equals(guiBoard[6].getText()) && !guiBoard[2].getText().equals(" "));
    }
    /**
     * Returns true once no square is blank; callers always test winCheck first, so a full board
     * that holds a line counts as a win.
     */
    public boolean drawCheck(){
        for (JButton button:guiBoard){
            if(button.getText().equals(" ")) return false;
        }
        return true;
    }
    /**
     * Exhaustive search scoring +1 for an X win, -1 for an O win and 0 for a draw; O minimizes and
     * X maximizes. Each trial mark is blanked after its recursive call, so the board is unchanged
     * on return.
     */
    public Pair minimax(boolean secondaryTurn){//secondaryTurn is O's turn
        // A line on the board was made by the previous mover, so with O to move the winner is X
        // and the score is +1.
        if(winCheck()){
            if(secondaryTurn) return new Pair(-1,1);//X wins
            else return new Pair(-1,-1);//secondaryTurn false but winCheck true,hence , O wins
        }else if(drawCheck()) return new Pair(-1,0);//draw

        // With O to move the start is 2, so the first empty square's score, at most 1, always
        // replaces it.
        Pair pair=new Pair(0,secondaryTurn?2:-2);//worse than any score for the side to move
        for(int i=0;i<guiBoard.length;i++){
            if(guiBoard[i].getText().equals(" ")){
                if(secondaryTurn){
                    guiBoard[i].setText("O");
                    Pair outcome=minimax(false);
                    // Using <= lets a later square win a tie: if squares 3 and 5 both score -1, O
                    // picks 5.
                    if(outcome.winningState<=pair.winningState){//Computer's turn
                        pair.winningState=outcome.winningState;
                        pair.position=i;
                    }
                }else{
                    guiBoard[i].setText("X");
                    Pair outcome=minimax(true);
                    if(outcome.winningState>=pair.winningState){//Human's turn
                        pair.winningState=outcome.winningState;
                        pair.position=i;
                    }
                }
                // Clearing the trial mark before trying the next square keeps stale moves out of
                // the search and leaves the live board as it was.
                guiBoard[i].setText(" ");
            }
        }

        return pair;
    }
}
