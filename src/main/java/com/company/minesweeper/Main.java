package com.company.minesweeper;

public class Main {
    public static void main(String[] args) {
        MinesweeperBoard obj=new MinesweeperBoard();
    }
}
