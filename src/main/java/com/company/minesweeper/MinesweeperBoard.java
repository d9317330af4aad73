package com.company.minesweeper;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Random;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Open cells live in the button labels: " " is closed, a digit is the count of neighbouring mines,
 * and index = row*9 + column. The mines themselves are kept in mines, laid at Start.
 */
public class MinesweeperBoard implements ActionListener {

    JFrame frame=new JFrame();
    JPanel titlePanel=new JPanel();
    JPanel boardPanel=new JPanel();
    JPanel statusPanel=new JPanel();
    JButton[] guiBoard=new JButton[81];
    JButton startResetButton;
    boolean[] mines=new boolean[81];//true where a mine lies
    JLabel status;
    MinesweeperBoard(){
        frame.setSize(600,630);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setLayout(null);
        frame.setLocationRelativeTo(null);
        frame.setTitle("Minesweeper");

        titlePanel.setBounds(0,0,600,50);
        titlePanel.setLayout(null);

        startResetButton=new JButton("Start");
        startResetButton.setBounds(200,0,200,50);
        startResetButton.setFocusable(false);
        startResetButton.setFocusPainted(false);
        titlePanel.add(startResetButton);

        boardPanel.setBounds(0,50,600,500);
        boardPanel.setLayout(new GridLayout(9,9));

        for(int i=0;i<81;i++){
            JButton button=new JButton(" ");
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

        frame.add(titlePanel);
        frame.add(boardPanel);
        frame.add(statusPanel);
        frame.setVisible(true);
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {

        // The Start/Reset label doubles as game state.
        if(actionEvent.getSource()==startResetButton) {//Start Reset Button Logic
            if (startResetButton.getText().equals("Start")) {
                mines=new boolean[81];
                Random random=new Random();
                for(int laid=0;laid<10;){//10 mines on distinct cells
                    int i=random.nextInt(81);
                    if(!mines[i]){
                        mines[i]=true;
                        laid++;
                    }
                }
                startResetButton.setText("Reset");
                for(int i=0;i<81;i++){
                    guiBoard[i].setEnabled(true);
                }
                status.setText("Game in progress");
            } else {
                startResetButton.setText("Start");
                for(int i=0;i<81;i++){
                    guiBoard[i].setText(" ");
                    guiBoard[i].setEnabled(false);
                }
                status.setText("Game is not started");
            }
        }else{
            //find the particular button pressed
            int index=0;
            for(;index<81;index++){
                if(actionEvent.getSource()==guiBoard[index]) break;
            }
            if(mines[index]){//show every mine
                for(int i=0;i<81;i++){
                    if(mines[i]) guiBoard[i].setText("*");
                    guiBoard[i].setEnabled(false);
                }
                status.setText("You Lose");
                return;
            }
            open(index);
            //check for win: every safe cell is open
            for(int i=0;i<81;i++){
                if(!mines[i] && guiBoard[i].getText().equals(" ")) return;
            }
            for(int i=0;i<81;i++){
                guiBoard[i].setEnabled(false);
            }
            status.setText("You Win");
        }
    }
    /**
     * Opens a closed safe cell with its count of neighbouring mines; a 0 opens its neighbours in
     * turn, and so on outwards. An open cell is left as it is.
     */
    void open(int index){
        if(!guiBoard[index].getText().equals(" ")) return;
        int row=index/9,column=index%9,count=0;
        for(int r=Math.max(row-1,0);r<=Math.min(row+1,8);r++){
            for(int c=Math.max(column-1,0);c<=Math.min(column+1,8);c++){
                if(mines[r*9+c]) count++;
            }
        }
        guiBoard[index].setText(String.valueOf(count));
        if(count!=0) return;
        for(int r=Math.max(row-1,0);r<=Math.min(row+1,8);r++){
            for(int c=Math.max(column-1,0);c<=Math.min(column+1,8);c++){
                open(r*9+c);
            }
        }
    }
}
