/*
 * Draws a horizontal score bar: a full-length unfilled track, an optional preview bar, the
 * current-score bar over it, optional progress markers, and optionally the score as text above the
 * bar. Scores map to x positions through maxScore, which starts at -1 and is only replaced by a
 * positive value in setMaxScore, so that call is expected before scores are shown. setScore either
 * jumps to a score or runs ScoreTransitionAnimation, which moves the preview and current scores in
 * two timed phases. FillColorAnimation fades colors in after setMaxScore, or drains the bar by
 * clipping it from the top. The private setters each invalidate the view, so onDraw repaints from
 * the shared fields.
 */
package com.talteto.ixlmath.practice.view;

import android.animation.ArgbEvaluator;
import android.animation.FloatEvaluator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;

import androidx.core.content.res.ResourcesCompat;

import com.talteto.ixlmath.R;

import listener.ProgressMarkerListener;

public class ScoreBar extends View {

    /**
     * Shared by every draw step: drawBar colors through a color filter and clears it afterwards,
     * while the text and markers use setColor, so the filter has to be null outside drawBar.
     */
    private final Paint paint = new Paint();
    private final RectF rect = new RectF();
    private BarEdge leadingEdge = BarEdge.ROUNDED;
    private BarEdge progressMarkerEdge = BarEdge.FLAT;
    /**
     * Top y of the clip applied to the preview and current bars. 0 turns clipping off; during a
     * drain it grows toward initialCanvasHeight, so those bars vanish from the top down while the
     * unfilled track stays.
     */
    private float currentBarClip;
    private float currentScore;
    private float previewScore;
    /**
     * Starts at -1 in init, and getXForScore divides by it; setMaxScore only accepts positive
     * values.
     */
    private float maxScore;
    /**
     * Recorded by onDraw only when displayScore is false; it is the end value of the drain clip.
     */
    private float initialCanvasHeight;
    private int textBottomMargin;
    private int unfilledColor;
    private int filledColor;
    private int previewColor;
    private int progressMarkerWidth;
    private int unfilledProgressMarkerColor;
    private int filledProgressMarkerColor;
    /**
     * The current* colors are the animated copies that onDraw paints. FillColorAnimation moves
     * them, while the configured colors stay fixed as its endpoints.
     */
    private int currentFillColor;
    private int currentFilledProgressMarkerColor;
    private int currentUnfilledProgressMarkerColor;
    private boolean showPreview = true;
    private boolean drawProgressMarkers = false;
    private boolean displayScore = true;
    private boolean fadeInAndOut = false;
    /**
     * When true, a marker counts as filled only once the score is strictly past it; see
     * getProgressMarkerColor.
     */
    private boolean progressMarkerChangeColorAfterBarPass = false;

    /**
     * Set by setScore before a transition is built. It picks the duration, which bar leads in
     * ScoreTransitionAnimation, and which score onDraw prints.
     */
    private boolean isAnimatingInReverse;
    //animation params
    private int fillAnimationDuration = 1000;
    private int emptyAnimationDuration = 1000;
    private int fillInterpolator = 0; //0- accel-decel, 1 - decel
    //progress marker drawing data
    private float[] progressMarkerLocations = new float[]{};
    /**
     * Called from drawProgressMarker on every draw of each marker, with the marker's pixel x and
     * its score location.
     */
    private ProgressMarkerListener progressMarkerListener;

    public ScoreBar(Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public ScoreBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public ScoreBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle, 0);
    }

    private void drawBar(Canvas canvas, float score, float verticalOffset, int color,
                         boolean flatEdge) {
        // A top of 0 means no clipping, so this overload draws the bar at full height.
        drawBar(canvas, score, verticalOffset, color, flatEdge, 0);
    }

    /**
     * Draws a rectangle from the x of score 0 to the x of score, with circles of the bar's radius
     * centered on the ends; the rectangle is twice the radius tall, so the circles round it off.
     * Example: 200x40 canvas, offset 0, maxScore 100, score 50 gives radius 20, xFirst 20 and
     * xLast 20 + 50*160/100 = 100.
     */
    private void drawBar(Canvas canvas, float score, float verticalOffset, int color,
                         boolean flatEdge, float top) {
        // smart score bar height is the height of the canvas
        // so diameter is the reduced available amt of bar height
        final float radius = getBarRadius(canvas, verticalOffset);
        final float xFirst = getXForScore(canvas, 0, radius);
        final float xLast = getXForScore(canvas, score, radius);
        // The SRC color filter replaces every drawn pixel with the given color, whatever the
        // paint's own color is.
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));
        final boolean clipping = top != 0;
        // The clip spans the bar and its end caps horizontally and runs from top down to the
        // canvas bottom, so raising top hides the bar from above. save and restore keep the clip
        // out of later draws.
        if (clipping) {
            canvas.save();
            canvas.clipRect(xFirst - radius, top, xLast + radius, canvas.getHeight());
        }
        // With score 0 the start cap is skipped.
        if (score != 0) {
            canvas.drawCircle(xFirst, verticalOffset + radius, radius, paint);
        }
        // A flat leading edge still gets its end cap once the bar is full, so a full bar matches
        // the track; the track itself is drawn with flatEdge false.
        if (!flatEdge || score == maxScore) {
            canvas.drawCircle(xLast, verticalOffset + radius, radius, paint);
        }
        rect.set(xFirst, verticalOffset, xLast, canvas.getHeight());
        canvas.drawRect(rect, paint);
        if (clipping) {
            canvas.restore();
        }
        // Cleared so that markers and text, which color through setColor, are not overridden by
        // this filter.
        paint.setColorFilter(null);
    }

    private void drawProgressMarker(Canvas canvas, float progressMarkerLocation,
                                    float verticalOffset) {
        float radius = getBarRadius(canvas, verticalOffset);
        float progressMarkerX = getXForScore(canvas, progressMarkerLocation, radius);
        paint.setColor(getProgressMarkerColor(progressMarkerLocation));
        // FLAT draws a rectangle progressMarkerWidth wide, centered on the marker's x, over the
        // bar's full height. Any other edge value, UNKNOWN included, draws a dot of fixed radius 5
        // on the bar's center line.
        if (progressMarkerEdge == BarEdge.FLAT) {
            float markerX0 = progressMarkerX - progressMarkerWidth * 0.5f;
            float markerX1 = progressMarkerX + progressMarkerWidth * 0.5f;
            canvas.drawRect(markerX0, verticalOffset, markerX1, canvas.getHeight(), paint);
        } else {
            canvas.drawCircle(progressMarkerX, verticalOffset + radius, 5.0f, paint);
        }
        if (progressMarkerListener != null) {
            progressMarkerListener.onProgressMarkerDrawn(progressMarkerX, progressMarkerLocation);
        }
    }

    /**
     * Runs a 200 ms drain: the preview and current bars are clipped away from the top and the
     * marker colors fade to unfilledColor. The listener receives the animation's callbacks. The
     * next setMaxScore resets the clip.
     */
    public void drainProgress(Animation.AnimationListener listener) {
        Animation fillAnimation = new FillColorAnimation(true);
        fillAnimation.setAnimationListener(listener);
        startAnimation(fillAnimation);
    }

    /**
     * Width left for scores after a radius-sized cap is reserved at each end. With radius 0 this
     * is the full canvas width, which onDraw uses as the right limit for the text.
     */
    private float getAvailableFilledSpace(Canvas canvas, float radius) {
        return canvas.getWidth() - radius * 2;
    }

    /**
     * Half the height below verticalOffset, so the bar is twice this radius tall.
     */
    private float getBarRadius(Canvas canvas, float verticalOffset) {
        return (canvas.getHeight() - verticalOffset) / 2;
    }
    /**
     * Example: with a marker at 5 and a current score of 5, the marker gets the filled color
     * normally, but the unfilled one when progressMarkerChangeColorAfterBarPass is set.
     */
    private int getProgressMarkerColor(float progressMarkerLocation) {
        if (progressMarkerChangeColorAfterBarPass) {
            return (currentScore > progressMarkerLocation) ? currentFilledProgressMarkerColor :
                    currentUnfilledProgressMarkerColor;
        } else {
            return (currentScore >= progressMarkerLocation) ? currentFilledProgressMarkerColor :
                    currentUnfilledProgressMarkerColor;
        }

    }

    /**
     * Maps scores 0..maxScore linearly onto x radius..width-radius, which keeps the end caps
     * inside the canvas.
     */
    private float getXForScore(Canvas canvas, float score, float radius) {
        float availableFilledSpace = getAvailableFilledSpace(canvas, radius);
        return radius + (score * availableFilledSpace) / maxScore;
    }

    /**
     * Reads styled attributes, falling back to resource defaults. The current* colors start equal
     * to the configured ones, and maxScore stays -1 until setMaxScore.
     */
    private void init(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setFilterBitmap(true);
        paint.setStyle(Paint.Style.FILL);
        // With center alignment, the text's x is its midpoint, and onDraw's clamp relies on that.
        paint.setTextAlign(Paint.Align.CENTER);

        Resources resources = context.getResources();
        paint.setTextSize(resources.getDimensionPixelSize(R.dimen.practice_score_bar_text_size));
        int defaultBarColor = ResourcesCompat.getColor(resources, R.color.smartscore_unfilled_gray, null);
        int defaultTextColor = ResourcesCompat.getColor(resources, R.color.ixl_blue, null);
        int defaultPreviewColor = ResourcesCompat.getColor(resources, R.color.ixl_blue_light, null);
        float defaultTextMargin = resources.getDimension(R.dimen.practice_score_bar_text_bottom_margin);

        final TypedArray typedArray = context.getTheme()
                .obtainStyledAttributes(attrs, R.styleable.ScoreBar, defStyle, defStyleRes);
        try {
            unfilledColor = typedArray.getColor(R.styleable.ScoreBar_unfilledColor, defaultBarColor);
            filledColor = typedArray.getColor(R.styleable.ScoreBar_filledColor, defaultTextColor);
            previewColor = typedArray.getColor(R.styleable.ScoreBar_previewColor, defaultPreviewColor);
            unfilledProgressMarkerColor = typedArray.getColor(R.styleable.ScoreBar_unfilledProgressMarkerColor, defaultTextColor);
            filledProgressMarkerColor = typedArray.getColor(R.styleable.ScoreBar_filledProgressMarkerColor,
                    ResourcesCompat.getColor(resources, R.color.white, null));
            // The fallback 8 is used as pixels, since getDimension returns the default unchanged.
            progressMarkerWidth = (int) typedArray.getDimension(R.styleable.ScoreBar_progressMarkerWidth, 8);
            textBottomMargin = (int) typedArray.getDimension(R.styleable.ScoreBar_textBottomMargin, defaultTextMargin);
            showPreview = typedArray.getBoolean(R.styleable.ScoreBar_showPreview, true);
            drawProgressMarkers = typedArray.getBoolean(R.styleable.ScoreBar_drawProgressMarkers, false);
            // Attribute ints go through BarEdge.fromInt; markers default to FLAT (1) and the
            // leading edge defaults to ROUNDED (0).
            int markerEdgeInt = typedArray.getInt(R.styleable.ScoreBar_progressMarkerEdge, 1);
            progressMarkerEdge = BarEdge.fromInt(markerEdgeInt);
            displayScore = typedArray.getBoolean(R.styleable.ScoreBar_displayScore, true);
            int edgeInt = typedArray.getInt(R.styleable.ScoreBar_leadingEdge, 0);
            leadingEdge = BarEdge.fromInt(edgeInt);
            fillInterpolator = typedArray.getInt(R.styleable.ScoreBar_fillInterpolator, 0);
            fillAnimationDuration = typedArray.getInt(R.styleable.ScoreBar_fillAnimationDuration, 1000);
            emptyAnimationDuration = typedArray.getInt(R.styleable.ScoreBar_emptyAnimationDuration, 1000);
            fadeInAndOut = typedArray.getBoolean(R.styleable.ScoreBar_fadeInAndOut, false);
            progressMarkerChangeColorAfterBarPass = typedArray.getBoolean(R.styleable.ScoreBar_progressMarkerChangeColorAfterBarPass, false);
        } finally {
            // Recycled in finally, so the TypedArray is released even if a lookup throws.
            typedArray.recycle();
        }

        currentFillColor = filledColor;
        currentFilledProgressMarkerColor = filledProgressMarkerColor;
        currentUnfilledProgressMarkerColor = unfilledProgressMarkerColor;
        currentBarClip = 0;
        maxScore = -1;
    }

    /**
     * @return true if current score is equal to max score, false otherwise
     */
    public boolean isComplete() {
        // Exact float comparison of the two fields, with no tolerance.
        return currentScore == maxScore;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Without score text, the bar fills the whole height.
        float verticalOffset = 0;
        if (displayScore) {
            double defaultTextMarginRatio = 0.6;
            // The top 60% of the height is kept for the score text and the bar fills the rest; a
            // height of 100 gives an offset of 60 and a bar radius of 20.
            verticalOffset = (float) (canvas.getHeight() * defaultTextMarginRatio);

            paint.setColor(filledColor);

            // Going forward, the text shows the preview score, which leads. In reverse, or without
            // a preview, it shows the current score, which is the bar that moves first then.
            float score = isAnimatingInReverse || !showPreview
                    ? currentScore
                    : previewScore;
            // The cast truncates, so 72.9 prints as 72.
            String scoreText = String.valueOf((int) score);
            float textWidth = paint.measureText(scoreText);
            float scoreX = getXForScore(canvas, score, getBarRadius(canvas, verticalOffset));
            float maxScoreX = getAvailableFilledSpace(canvas, 0);

            // If scoreX plus the full text width would pass the canvas width, the text's center
            // moves to the width minus half the text width, so its right edge meets the canvas
            // edge. Example: width 200, text 30 wide, scoreX 180 gives 210 > 200, so textX is 185.
            float textX = scoreX + textWidth > maxScoreX ?
                    maxScoreX - textWidth / 2 :
                    scoreX;

            // The baseline sits textBottomMargin above the top of the bar.
            canvas.drawText(scoreText, textX, verticalOffset - textBottomMargin, paint);
        } else {
            // This is the only place the drain clip's end height is recorded; while displayScore
            // is set, it keeps its default of 0.
            initialCanvasHeight = canvas.getHeight();
        }

        boolean flatEdge = (leadingEdge == BarEdge.FLAT);
        // Draw order matters. The track goes first, then the preview, then the current bar over
        // it, so the preview shows only past the end of the current bar; markers are painted last,
        // over all the bars.
        drawBar(canvas, maxScore, verticalOffset, unfilledColor, false);
        if (showPreview) {
            drawBar(canvas, previewScore, verticalOffset, previewColor, flatEdge, currentBarClip);
        }
        drawBar(canvas, currentScore, verticalOffset, currentFillColor, flatEdge, currentBarClip);
        if (drawProgressMarkers) {
            for (float progressMarkerLocation : progressMarkerLocations) {
                drawProgressMarker(canvas, progressMarkerLocation, verticalOffset);
            }
        }
    }

    /**
     * Always clears the drain clip. A new positive max also clamps the current and preview scores
     * down to it, while non-positive or unchanged values leave the max as it is. With forceRedraw
     * and fadeInAndOut set, the fill and marker colors fade in from unfilledColor over 200 ms;
     * otherwise the view simply redraws.
     */
    public void setMaxScore(float maxScore, boolean forceRedraw) {
        setCurrentBarClip(0);
        if (this.maxScore != maxScore && maxScore > 0) {
            this.maxScore = maxScore;
            if (currentScore > maxScore) {
                currentScore = maxScore;
            }
            if (previewScore > maxScore) {
                previewScore = maxScore;
            }
        }
        if (forceRedraw && fadeInAndOut) {
            final Animation animation = new FillColorAnimation(false);
            startAnimation(animation);
        } else {
            invalidate();
        }
    }

    public void setProgressMarkerListener(ProgressMarkerListener listener) {
        this.progressMarkerListener = listener;
    }

    public void setProgressMarkerLocations(float[] locations) {
        progressMarkerLocations = locations;
    }

    /**
     * With forceRedraw, the direction is stored before the animation is built, because its
     * constructor picks the duration from it. Without forceRedraw, both scores jump straight to
     * the value. The score is not clamped to maxScore here.
     */
    public void setScore(float score, boolean forceRedraw) {
        if (forceRedraw) {
            isAnimatingInReverse = score < currentScore;
            Animation animation = new ScoreTransitionAnimation(currentScore, score);
            startAnimation(animation);
        } else {
            setCurrentScore(score);
            setPreviewScore(score);
        }
    }

    private void setCurrentScore(float score) {
        currentScore = score;
        invalidate();
    }

    private void setPreviewScore(float score) {
        previewScore = score;
        invalidate();
    }

    private void setCurrentBarClip(float barClip) {
        currentBarClip = barClip;
        invalidate();
    }

    private void setCurrentFillColor(int color) {
        currentFillColor = color;
        invalidate();
    }

    private void setCurrentFilledProgressMarkerColor(int color) {
        currentFilledProgressMarkerColor = color;
        invalidate();
    }

    private void setCurrentUnfilledProgressMarkerColor(int color) {
        currentUnfilledProgressMarkerColor = color;
        invalidate();
    }

    /**
     * Maps the leadingEdge and progressMarkerEdge attribute ints to edge styles. fromInt returns
     * UNKNOWN for any unlisted value, and the drawing code treats that like ROUNDED.
     */
    enum BarEdge {
        ROUNDED(0),
        FLAT(1),
        UNKNOWN(-1);

        int intConstant;

        BarEdge(int value) {
            intConstant = value;
        }

        static BarEdge fromInt(int value) {
            for (BarEdge edgeType : BarEdge.values()) {
                if (value == edgeType.intConstant) {
                    return edgeType;
                }
            }

            return UNKNOWN;
        }
    }

    /**
     * With a preview, moves the scores in two phases. In the first 35% of interpolated time, the
     * leading bar (the preview when rising, the current bar when falling) covers the whole change;
     * in the last 35% the other bar follows; in between both hold. Example, 40 to 60 forward: at
     * 0.175 the preview is 50, and at 0.825 the current score is 50, since scoreT = (0.825 -
     * 0.65)/0.35 = 0.5.
     */
    private class ScoreTransitionAnimation extends Animation {
        private static final float IMPATIENT_SCORE_FILL_MULTIPLIER = 1;
        private static final float IMPATIENT_SCORE_FILL_RATIO = 0.35f;
        private final float startScore;
        private final float targetScore;
        private final float scoreDiff;

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            if (showPreview) {
                //advance the current or preview score depending on if animating in reverse or not
                if (interpolatedTime <= IMPATIENT_SCORE_FILL_RATIO) {
                    // Fill the bar during first segment
                    float scoreT = interpolatedTime * IMPATIENT_SCORE_FILL_MULTIPLIER /
                            IMPATIENT_SCORE_FILL_RATIO;
                    float score = startScore + scoreDiff * scoreT;
                    // When falling, the current bar leads, so it drops below the preview before
                    // the preview follows.
                    if (isAnimatingInReverse) {
                        setCurrentScore(score);
                    } else {
                        setPreviewScore(score);
                    }
                } else if (interpolatedTime >= 1 - IMPATIENT_SCORE_FILL_RATIO) {
                    // Maps times 0.65..1 onto scoreT 0..1, so at time 1 the trailing bar lands
                    // exactly on the target.
                    float scoreT = (interpolatedTime - 1 + IMPATIENT_SCORE_FILL_RATIO) *
                            IMPATIENT_SCORE_FILL_MULTIPLIER / IMPATIENT_SCORE_FILL_RATIO;
                    float score = startScore + scoreDiff * scoreT;
                    if (isAnimatingInReverse) {
                        setPreviewScore(score);
                    } else {
                        setCurrentScore(score);
                    }
                }
                //fill the opposite bar on part 3
                if (interpolatedTime > IMPATIENT_SCORE_FILL_RATIO) {
                    // After the first phase, a leading bar that has not reached the target is set
                    // to the target.
                    if (isAnimatingInReverse && targetScore < currentScore) {
                        setCurrentScore(targetScore);
                    } else if (!isAnimatingInReverse && targetScore > previewScore) {
                        setPreviewScore(targetScore);
                    }
                }
            } else {
                // Without a preview, only the current score moves, linearly in interpolated time.
                setCurrentScore(startScore + scoreDiff * interpolatedTime);
            }
        }

        private ScoreTransitionAnimation(float startScore, float targetScore) {
            this.startScore = startScore;
            this.targetScore = targetScore;
            this.scoreDiff = targetScore - startScore;
            // Reads isAnimatingInReverse, so setScore must set it first. The interpolator reshapes
            // interpolatedTime before the phase thresholds above are applied.
            this.setDuration(isAnimatingInReverse ? emptyAnimationDuration : fillAnimationDuration);
            this.setInterpolator(fillInterpolator == 0 ? new AccelerateDecelerateInterpolator()
                    : new DecelerateInterpolator());
        }
    }

    /**
     * In drain mode, raises the bar clip from 0 to initialCanvasHeight and fades both marker
     * colors to unfilledColor. In fade-in mode, moves the fill color and both marker colors from
     * unfilledColor to their configured values and leaves the clip alone. Both modes run 200 ms
     * with deceleration.
     */
    private class FillColorAnimation extends Animation {
        private static final int FADE_IN_TIME = 200;
        private static final int DRAIN_TIME = 200;
        private final ArgbEvaluator evaluator;
        private final FloatEvaluator floatEvaluator;
        private final boolean drain;
        /**
         * Boxed, because ArgbEvaluator.evaluate takes and returns Object.
         */
        Integer startFillColor;
        Integer endFillColor;
        Integer startMarkerFillColor;
        Integer endMarkerFillColor;
        Integer startMarkerUnfilledColor;
        Integer endMarkerUnfilledColor;

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            if (drain) {
                setCurrentBarClip(floatEvaluator.evaluate(interpolatedTime, 0, initialCanvasHeight));
            } else {
                setCurrentFillColor((Integer) evaluator.evaluate(interpolatedTime, startFillColor, endFillColor));
            }
            setCurrentFilledProgressMarkerColor((Integer) evaluator.evaluate(interpolatedTime, startMarkerFillColor,
                    endMarkerFillColor));
            setCurrentUnfilledProgressMarkerColor((Integer) evaluator.evaluate(interpolatedTime,
                    startMarkerUnfilledColor, endMarkerUnfilledColor));
        }

        private FillColorAnimation(boolean drain) {
            this.drain = drain;
            this.evaluator = new ArgbEvaluator();
            this.floatEvaluator = new FloatEvaluator();
            this.setInterpolator(new DecelerateInterpolator());
            startFillColor = drain ? filledColor : unfilledColor;
            endFillColor = drain ? unfilledColor : filledColor;
            startMarkerFillColor = drain ? filledProgressMarkerColor : unfilledColor;
            endMarkerFillColor = drain ? unfilledColor : filledProgressMarkerColor;
            startMarkerUnfilledColor = drain ? unfilledProgressMarkerColor : unfilledColor;
            endMarkerUnfilledColor = drain ? unfilledColor : unfilledProgressMarkerColor;
            if (drain) {
                this.setDuration(DRAIN_TIME);
            } else {
                this.setDuration(FADE_IN_TIME);
            }

        }
    }

}
