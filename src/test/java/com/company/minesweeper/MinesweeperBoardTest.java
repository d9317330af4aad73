/*
 * Drives MinesweeperBoard through its own buttons: doClick fires actionPerformed just as a user
 * click would, and each test then reads the button labels, the enabled flags and the status text.
 * Each test gets a new board from the field initializer. The start helper clicks Start before
 * anything else, because that click lays ten random mines and enables the cells; only then does it
 * replace the mines with a fixed set, so every outcome can be predicted.
 */
package com.company.minesweeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MinesweeperBoardTest {

    MinesweeperBoard game=new MinesweeperBoard();

    //starts a game, then lays these mines in place of the random ones
    void start(int... cells){
        game.startResetButton.doClick();
        // Laying mines before the Start click would be useless, since Start replaces the array
        // with a new random one.
        game.mines=new boolean[81];
        for(int i:cells) game.mines[i]=true;
    }

    @Test
    public void startAndReset(){
        game.startResetButton.doClick();
        int laid=0;
        for(boolean mine:game.mines) if(mine) laid++;
        assertEquals(10,laid);
        assertTrue(game.guiBoard[40].isEnabled());
        assertEquals("Reset",game.startResetButton.getText());
        assertEquals("Game in progress",game.status.getText());
        game.startResetButton.doClick();
        start(1);
        game.guiBoard[0].doClick();
        game.startResetButton.doClick();
        assertEquals(" ",game.guiBoard[0].getText());
        assertFalse(game.guiBoard[0].isEnabled());
        assertEquals("Start",game.startResetButton.getText());
        assertEquals("Game is not started",game.status.getText());
    }

    @Test
    public void safeCellShowsItsCountWithoutWrappingRows(){
        // Cell 9 is row 1, column 0, so its neighbours are 0, 1, 10, 18 and 19. Cells 8 and 17 sit
        // next to it by index but in column 8, so the count is 1, from cell 10 alone.
        start(8,10,17);//8 and 17 end the rows beside cell 9
        game.guiBoard[9].doClick();
        assertEquals("1",game.guiBoard[9].getText());
        assertEquals(" ",game.guiBoard[0].getText());
    }

    @Test
    public void zeroOpensNeighboursAndStopsAtNumbers(){
        // Every cell in column 0 counts 0 and spreads the opening down that column. Column 1 shows
        // counts, for example 2 at cell 1 (mines 2 and 11), so the spread stops there and column 3
        // stays closed.
        start(2,11,20,29,38,47,56,65,74);//a wall down column 2
        game.guiBoard[0].doClick();
        assertEquals("0",game.guiBoard[72].getText());
        assertEquals("2",game.guiBoard[1].getText());
        assertEquals("3",game.guiBoard[10].getText());
        assertEquals(" ",game.guiBoard[3].getText());
        assertEquals("Game in progress",game.status.getText());
    }

    @Test
    public void mineShowsEveryMineAndLoses(){
        start(0,80);
        game.guiBoard[0].doClick();
        assertEquals("*",game.guiBoard[80].getText());
        assertEquals(" ",game.guiBoard[40].getText());
        assertFalse(game.guiBoard[40].isEnabled());
        assertEquals("You Lose",game.status.getText());
    }

    @Test
    public void openingEverySafeCellWins(){
        // Cell 1 counts 2 and opens nothing more. Cell 80 counts 0 and opens every other safe
        // cell, which completes the win.
        start(0,2);
        game.guiBoard[1].doClick();
        assertEquals("Game in progress",game.status.getText());
        game.guiBoard[80].doClick();
        assertEquals("You Win",game.status.getText());
        assertFalse(game.guiBoard[1].isEnabled());
    }
}
