package com.talteto.ixlmath.customcomponent.scratchpad;

/**
 * One quadratic piece of a drawn stroke, with the stroke width it was drawn at, so that the stroke
 * can be painted again.
 */
class BezierSegment {
    final float startX;
    final float startY;
    final float controlX;
    final float controlY;
    final float endX;
    final float endY;
    final float width;

    BezierSegment(float startX, float startY, float controlX, float controlY, float endX, float endY, float width) {
        this.startX = startX;
        this.startY = startY;
        this.controlX = controlX;
        this.controlY = controlY;
        this.endX = endX;
        this.endY = endY;
        this.width = width;
    }
}
