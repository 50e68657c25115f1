/*
 * Converts Gameboard and AwardsResources objects to and from JSON with Gson, making a new Gson for
 * each call. It also maps between a flat square index and a row and column pair on a grid of the
 * given width.
 */
package com.talteto.ixlmath.util;

import com.google.gson.Gson;
import com.talteto.ixlmath.award.model.AwardsResources;
import com.talteto.ixlmath.award.model.Gameboard;

public class AwardsUtils {

    public static Gameboard getAwardsDataFromString(String data) {
        Gson gson = new Gson();
        return gson.fromJson(data, Gameboard.class);
    }

    public static AwardsResources getAwardsResourcesFromString(String data) {
        Gson gson = new Gson();
        return gson.fromJson(data, AwardsResources.class);
    }

    public static String serializeAwardsData(Gameboard gameboard) {
        Gson gson = new Gson();
        return gson.toJson(gameboard);
    }

    public static String serializeAwardsResources(AwardsResources data) {
        Gson gson = new Gson();
        return gson.toJson(data);
    }

    public static SquarePosition getSquarePosition(int width, int index) {
        // x holds the row and y the column in row-major order: width 4 and index 9 give x = 9 / 4
        // = 2 and y = 9 % 4 = 1. A width of 0 throws ArithmeticException.
        return new SquarePosition(index / width, index % width);
    }

    public static int getSquareIndex(int row, int width, int col) {
        // Reverses getSquarePosition when col is below width: row 2, width 4 and col 1 give 2 * 4
        // + 1 = 9.
        return (row * width) + col;
    }

    public static class SquarePosition {
        public int x;
        public int y;

        public SquarePosition(int x, int y) {
            this.x = x;
            this.y = y;
        }

        public int getX() {
            return x;
        }

        public int getY() {
            return y;
        }
    }
}
