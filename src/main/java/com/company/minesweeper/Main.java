/*
 * Starts the program by constructing a MinesweeperBoard and keeping no reference to it.
 */
package com.company.minesweeper;

public class Main {
    public static void main(String[] args) {
        new MinesweeperBoard();
    }
}
