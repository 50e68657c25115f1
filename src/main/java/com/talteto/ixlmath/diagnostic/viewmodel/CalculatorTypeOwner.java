package com.talteto.ixlmath.diagnostic.viewmodel;

import androidx.lifecycle.f0_2;

import org.jetbrains.annotations.NotNull;

/**
 * Implemented by holders whose calculator type can be read and replaced.
 */
public interface CalculatorTypeOwner {

    public @NotNull f0_2 getCalculatorType();

    public void setCalculatorType(@NotNull f0_2 calculatorType);

}
