/*
 * Drives TicTacToe through its buttons with doClick and checks square labels, enabled flags and
 * status text. The click helper presses squares in the given order, and the players alternate
 * starting with X. Squares are numbered 0 to 8 row by row, so 0, 1 and 2 form the top row. The
 * mode button switches between Human and Robot and is disabled while a game runs.
 */
package com.company.tictactoe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TicTacToeTest {

    TicTacToe game=new TicTacToe();

    void click(int... squares){
        for(int i:squares) game.guiBoard[i].doClick();
    }

    @Test
    public void startAndReset(){
        game.startResetButton.doClick();
        assertTrue(game.guiBoard[4].isEnabled());
        assertEquals("Game in progress",game.status.getText());
        click(0);
        game.startResetButton.doClick();
        assertEquals(" ",game.guiBoard[0].getText());
        assertFalse(game.guiBoard[0].isEnabled());
        assertEquals("Game is not started",game.status.getText());
    }

    @Test
    public void modeButtonAlternatesAndIsLockedDuringAGame(){
        game.humanRobotButton.doClick();
        assertEquals("Robot",game.humanRobotButton.getText());
        game.humanRobotButton.doClick();
        assertEquals("Human",game.humanRobotButton.getText());
        game.startResetButton.doClick();
        assertFalse(game.humanRobotButton.isEnabled());
        game.startResetButton.doClick();
        assertTrue(game.humanRobotButton.isEnabled());
    }

    @Test
    public void twoPlayers(){
        game.startResetButton.doClick();
        click(0,3);
        assertEquals("X",game.guiBoard[0].getText());
        assertEquals("O",game.guiBoard[3].getText());
        // A click on a taken square changes nothing and does not pass the turn, so the next click
        // in the list is still X's.
        click(3);//taken: still O, and still X to move
        assertEquals("O",game.guiBoard[3].getText());
        click(1,4,2);
        assertEquals("X Wins",game.status.getText());
        assertFalse(game.guiBoard[8].isEnabled());

        game.startResetButton.doClick();
        // The first click resets the finished game, and the second starts a new one.
        game.startResetButton.doClick();
        // X takes 0, 2, 3, 7 and 8, and O takes 1, 4, 5 and 6. The board fills with no three in a
        // line, so the game is a draw.
        click(0,1,2,4,3,5,7,6,8);
        assertEquals("Draw",game.status.getText());
    }

    @Test
    public void robotBlocksAndWins(){
        game.humanRobotButton.doClick();
        game.startResetButton.doClick();
        click(0,1);//X threatens the top row
        assertEquals("O",game.guiBoard[2].getText());
        click(8);//X leaves the robot its diagonal
        assertEquals("O Wins",game.status.getText());
        // The test expects O to complete the 2-4-6 diagonal by playing 6.
        assertEquals("O",game.guiBoard[6].getText());
    }
}
