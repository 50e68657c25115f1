package com.talteto.ixlmath;

/**
 * The attribute arrays that custom views read their XML attributes with, as R.styleable holds
 * them. The index order is R.styleable's.
 */
public final class StyleableAttributes {
    public static final int[] IxlPreference = R.styleable.IxlPreference;

    public static final int[] TextInputLayoutWithCustomError = R.styleable.TextInputLayoutWithCustomError;

    private StyleableAttributes() {
    }
}
