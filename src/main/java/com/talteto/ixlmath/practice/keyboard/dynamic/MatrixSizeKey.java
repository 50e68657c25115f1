/*
 * A key whose id and display are both "Matrix Size", so isMatrixButton is true, carrying the list
 * of size keys it stands for.
 */
package com.talteto.ixlmath.practice.keyboard.dynamic;

import java.util.List;

/**
 * Buttons for the matrix size keys.
 */

public class MatrixSizeKey extends KeyboardKey {

    private final List<KeyboardKey> matrixButtons;

    public MatrixSizeKey(List<KeyboardKey> matrixButtons) {
        super(MATRIX_SIZE, MATRIX_SIZE);
        this.matrixButtons = matrixButtons;
    }

    public List<KeyboardKey> getMatrixButtons() {
        return matrixButtons;
    }
}
