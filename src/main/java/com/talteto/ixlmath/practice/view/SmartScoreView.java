/*
 * Wraps a ScoreBar on a 0 to 100 scale with a row of ribbon views and a mastery medal tied to the
 * marks 70, 80, 90 and 100. init gives the bar the marker positions and registers this view as its
 * marker listener. When the bar reports where a marker was drawn, the matching ribbon is centered
 * over that x. updateScore pushes the current score into the bar and passes each ribbon whose
 * threshold is reached by the better of the current score and the high score to
 * ViewUtils.fadeInIfNeeded.
 */
package com.talteto.ixlmath.practice.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.talteto.ixlmath.databinding.PracticeSmartScoreBinding;
import com.talteto.ixlmath.practice.model.PracticeStats;
import com.talteto.ixlmath.util.ViewUtils;

import listener.ProgressMarkerListener;

public class SmartScoreView extends LinearLayout implements ProgressMarkerListener {

    /**
     * The index order must match the child order of the ribbon layout, because
     * onProgressMarkerDrawn picks children by index.
     */
    private static final float[] PROGRESS_MARKER_LOCATIONS = {70, 80, 90, 100};

    private ScoreBar scorebar;
    private LinearLayout progressMarkerRibbonLayout;
    private View firstRibbon;
    private View secondRibbon;
    private View thirdRibbon;
    private View masteryMedal;

    public SmartScoreView(Context context) {
        super(context);
        init(context);
    }

    public SmartScoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SmartScoreView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        PracticeSmartScoreBinding binding = PracticeSmartScoreBinding.inflate(LayoutInflater.from(context), this, true);
        scorebar = binding.scorebar;
        firstRibbon = binding.firstRibbon;
        secondRibbon = binding.secondRibbon;
        thirdRibbon = binding.thirdRibbon;
        masteryMedal = binding.masteryMedal;
        progressMarkerRibbonLayout = binding.progressMarkerRibbonLayout;

        scorebar.setProgressMarkerLocations(PROGRESS_MARKER_LOCATIONS);
        scorebar.setProgressMarkerListener(this);
        scorebar.setMaxScore(100, false);
    }

    /**
     * The thresholds repeat PROGRESS_MARKER_LOCATIONS and must be changed together with it;
     * nothing in this class hides a ribbon again.
     */
    private void updateRibbons(int score) {
        if (score >= 70) {
            ViewUtils.fadeInIfNeeded(firstRibbon);
        }
        if (score >= 80) {
            ViewUtils.fadeInIfNeeded(secondRibbon);
        }
        if (score >= 90) {
            ViewUtils.fadeInIfNeeded(thirdRibbon);
        }
        if (score >= 100) {
            ViewUtils.fadeInIfNeeded(masteryMedal);
        }
    }

    @Override
    public void onProgressMarkerDrawn(float x, float location) {
        for (int i = 0; i < PROGRESS_MARKER_LOCATIONS.length; i++) {
            // Compared with exact float equality, so the bar must report the very values it was
            // given. Example: marker 80 drawn at x = 240 with a 32 px wide child at index 1 places
            // that child at 224.
            if (location == PROGRESS_MARKER_LOCATIONS[i]) {
                View view = progressMarkerRibbonLayout.getChildAt(i);
                view.setX(x - ((float) view.getWidth()) / 2);
            }
        }
    }

    public void updateScore(PracticeStats stats, boolean showPointIncrements) {
        if (stats != null) {
            int newScore = stats.getScore();
            int highScore = stats.getHighScore();
            scorebar.setScore(newScore, showPointIncrements);
            // Ribbons follow the higher of the two scores, so with a score of 65 and a high score
            // of 85 the first two ribbons show while the bar shows 65.
            updateRibbons(Math.max(newScore, highScore));
        }
    }
}
