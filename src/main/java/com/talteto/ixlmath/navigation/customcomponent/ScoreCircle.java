/*
 * Draws a score as a pie: an outlined ring plus a filled wedge that sweeps clockwise from the top
 * by the score's share of 360 degrees. setScore adjusts scores near both ends before storing them,
 * then redraws.
 */
package com.talteto.ixlmath.navigation.customcomponent;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.talteto.ixlmath.R;

public class ScoreCircle extends View {

    private Paint paint;
    private RectF rect;

    private float circleStrokeWidth;
    private int score;


    public ScoreCircle(Context context) {
        super(context);
        paint = new Paint();
        rect = new RectF();
        init(context);
    }

    public ScoreCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        rect = new RectF();
        init(context);
    }

    public ScoreCircle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        rect = new RectF();
        init(context);
    }

    private void init(Context context) {
        Resources resources = context.getResources();
        circleStrokeWidth = resources.getDimensionPixelSize(R.dimen.score_circle_stroke_width);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setFilterBitmap(true);
        paint.setColor(resources.getColor(R.color.ixl_blue));
        paint.setStrokeWidth(circleStrokeWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = canvas.getWidth();
        float center = width / 2;
        // Pulling the radius in by half the stroke keeps the whole ring inside the view; the width
        // is used for both axes, so the drawing is square.
        float radius = center - (circleStrokeWidth / 2);

        paint.setStyle(Paint.Style.STROKE);
        // Draw outer shell.
        canvas.drawCircle(center, center, radius, paint);

        // Draw filled arc.
        rect.set(0, 0, width, width);
        paint.setStyle(Paint.Style.FILL);
        // The multiplication is done in int before the float division: a score of 50 gives 18000 /
        // 100 = 180 degrees, a half pie starting from -90, the top.
        float degrees = score * 360 / 100.0F;
        canvas.drawArc(rect, -90, degrees, true, paint);
    }

    /**
     * @param score a percentage between 0 and 100
     */
    public void setScore(int score) {
        this.score = getPrettyScore(score);
        invalidate();
    }

    /**
     * Scores from 1 to 6 become 6 and scores from 94 to 99 become 94. A small nonzero score
     * therefore still shows a 21.6-degree wedge, and a high score below 100 stops at 338.4
     * degrees; all other scores are kept as they are.
     */
    private int getPrettyScore(int score) {
        if (score > 0 && score <= 6) {
            return 6;
        } else if (score < 100 && score >= 94) {
            return 94;
        } else {
            return score;
        }
    }
}
