/*
 * Empty abstract class that declares no members.
 */
package com.talteto.ixlmath.customcomponent.calculator;

public abstract class CalculatorScreen {
}
