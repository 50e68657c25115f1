/*
 * Single-method callback that MyscriptView invokes after each completed handwriting conversion.
 */
package com.talteto.ixlmath.practice.keyboard.myscript;

public interface MyscriptConvertListener {
    void onMyscriptConvert();
}
