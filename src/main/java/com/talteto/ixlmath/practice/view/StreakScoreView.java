package com.talteto.ixlmath.practice.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.obveLin.model.PracticeMode;
import com.talteto.ixlmath.practice.model.PracticeStats;
import com.talteto.ixlmath.practice.model.StageProgress;

/**
 * A view that shows info about current stage and the progress bar
 */
public class StreakScoreView extends StageScoreView {
    StageProgress currentStats;
    ScoreBar scoreBar;

    public StreakScoreView(Context context) {
        super(context);
        init();
    }

    public StreakScoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StreakScoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * One marker sits between each pair of streak steps. Example: streak length 5 gives [1, 2, 3,
     * 4]. A length of 1 gives no markers, and 0 makes the array size negative, which throws.
     */
    private float[] calculateProgressMarkerLocations(StageProgress stageProgress) {
        int streakLength = stageProgress.getStageStreakLength();
        float[] progressMarkers = new float[streakLength - 1];
        for (int i = 0; i < progressMarkers.length; i++) {
            progressMarkers[i] = i + 1;
        }
        return progressMarkers;
    }

    /**
     * Inflates StreakScoreView to added container view and adds scoreBar
     */
    private void init() {
        // The superclass constructor has already run init(Context), so stageContentContainer
        // exists. This no-arg init() is a separate overload, not an override.
        View.inflate(getContext(), R.layout.view_practice_streak_score, stageContentContainer);
        stageContentContainer.setGravity(Gravity.BOTTOM);

        scoreBar = (ScoreBar) stageContentContainer.findViewById(R.id.streak_progress_bar);
    }

    /**
     * Update the score bar to show progress for the current stage
     *
     * @param result     the correct questions in the current stage
     * @param stageStats the current stage, used for the max score and markers
     * @param snap       whether the bar should fill immediately or animate
     */
    private void updateScoreBar(int result, StageProgress stageStats, boolean snap) {
        // snap=false animates the score change. The max score is applied with the same snap flag.
        scoreBar.setScore(result, !snap);
        scoreBar.setMaxScore(stageStats.getStageStreakLength(), snap);
        scoreBar.setProgressMarkerLocations(calculateProgressMarkerLocations(stageStats));
    }

    @Override
    protected PracticeMode getScoreType() {
        return PracticeMode.STREAK_STAGES;
    }

    /**
     * updates the score bar.  Completed stages animate the filling of the bar
     * new/reset stages animate the clearing of the bar.
     *
     * @param practiceTotals  the results of the current practice
     * @param stageStats      information on the progress of the stages
     * @param hideDescription whether the stage description view should be hidden
     */
    @Override
    public void updateScore(@NonNull PracticeStats practiceTotals, @NonNull final StageProgress stageStats,
                            boolean hideDescription) {
        super.updateScore(practiceTotals, stageStats, hideDescription);
        // With the description hidden, the bar is left as it was.
        if (hideDescription) {
            return;
        }

        final int questionsAnsweredCorrect = stageStats.getCorrectStreakQuestions();
        // The bar drains when it was full and the streak is back to 0, or when a new stage begins.
        // The new score is snapped in only after the drain animation ends.
        if ((scoreBar.isComplete() && questionsAnsweredCorrect == 0) || stageStats.isBeginStage()) {
            scoreBar.drainProgress(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    updateScoreBar(questionsAnsweredCorrect, stageStats, true);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        } else if (stageStats.getQuestions() != null) {
            updateScoreBar(questionsAnsweredCorrect, stageStats, stageStats.getQuestions().size() == 0);
        }
        currentStats = stageStats;
    }
}
