/*
 * Receives path geometry as move, line, cubic, quadratic, arc and close commands;
 * unsupportedOperations reports which segment kinds, named by OperationType, an implementation
 * cannot take.
 */
package com.evtatec.iink.graphics;

import java.util.EnumSet;

import org.jetbrains.annotations.NotNull;

public interface  IPath
{
    enum OperationType
    {
        CURVE_OPS,
        QUAD_OPS,
        ARC_OPS
    }

    @NotNull EnumSet<OperationType> unsupportedOperations();

    void moveTo(float x, float y);

    void lineTo(float x, float y);

    void curveTo(float x1, float y1, float x2, float y2, float x, float y);

    void quadTo(float x1, float y1, float x2, float y2);

    void arcTo(float rx, float ry, float xAxisRotation, boolean largeArcFlag, boolean sweepFlag, float x, float y);

    void closePath();
}
