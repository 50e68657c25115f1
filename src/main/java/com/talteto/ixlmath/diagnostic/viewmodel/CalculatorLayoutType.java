/*
 * Describes each calculator layout by the Android resources it needs: a button drawable plus
 * dimension resources for width, height, horizontal padding and end margin. Callers read the ids
 * through the getters and resolve them against the app's resources. NONE stores 0 in every slot,
 * and 0 is never a valid Android resource id, so resolving it would throw; callers have to handle
 * NONE before looking anything up.
 */
package com.talteto.ixlmath.diagnostic.viewmodel;

import com.talteto.ixlmath.R;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CalculatorLayoutType {

    /**
     * Zeros mark the absence of a calculator, so no drawable or dimension exists for them.
     */
    NONE(0, 0,0,0, 0),
    BASIC(R.drawable.ic_calculator_basic, R.dimen.calculator_basic_width_default, R.dimen.calculator_basic_height_default, R.dimen.calculator_basic_padding_horizontal, R.dimen.calculator_container_basic_margin_end),
    SCIENTIFIC(R.drawable.ic_calculator_scientific, R.dimen.calculator_scientific_width_default, R.dimen.calculator_scientific_height_default, R.dimen.calculator_scientific_padding_horizontal, R.dimen.calculator_container_scientific_margin_end);

    private static final EnumEntries<CalculatorLayoutType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Drawable id for the calculator button; the other four fields are dimension resource ids, not
     * pixel sizes.
     */
    private final int buttonResId;
    private final int widthRes;
    private final int heightRes;
    private final int paddingHorizontalRes;
    private final int marginEndRes;

    CalculatorLayoutType(int buttonResId, int widthRes, int heightRes, int paddingHorizontalRes, int marginEndRes) {
        this.buttonResId = buttonResId;
        this.widthRes = widthRes;
        this.heightRes = heightRes;
        this.paddingHorizontalRes = paddingHorizontalRes;
        this.marginEndRes = marginEndRes;
    }

    public static @NotNull EnumEntries<CalculatorLayoutType> getEntries() {
        return $ENTRIES;
    }

    public int getButtonResId() {
        return buttonResId;
    }

    public int getWidthRes() {
        return widthRes;
    }

    public int getHeightRes() {
        return heightRes;
    }

    public int getPaddingHorizontalRes() {
        return paddingHorizontalRes;
    }

    public int getMarginEndRes() {
        return marginEndRes;
    }
}
