/*
 * Builds a Scanner on standard input inside main, and nothing more.
 */
package com.company;

import java.util.Scanner;

public class test {

    public static void main(String[] args) {
        Scanner sc=new Scanner(System.in);
    }
}
