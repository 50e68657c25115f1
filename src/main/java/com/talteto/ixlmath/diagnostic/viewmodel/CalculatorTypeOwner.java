/*
 * Lets a holder expose, and swap out, an observable value carrying the current calculator layout.
 */
package com.talteto.ixlmath.diagnostic.viewmodel;

import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.NotNull;

public interface CalculatorTypeOwner {

    public @NotNull MutableLiveData<CalculatorLayoutType> getCalculatorType();

    public void setCalculatorType(@NotNull MutableLiveData<CalculatorLayoutType> calculatorType);

}
