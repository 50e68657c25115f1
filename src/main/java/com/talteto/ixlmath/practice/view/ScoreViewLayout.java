/*
 * Hosts a single score view chosen by PracticeMode and forwards practice stats to it. The static
 * update picks a stats source, switches the child view through setScoreType, and posts updateScore
 * to run later on the UI thread. updateScore records the latest stats and calls updateView, which
 * sends them either to the smart-score view or to the stage view. A DELAY update keeps its data
 * until revealPendingScores resends it, and a restored instance state turns off animation for the
 * next update only.
 */
package com.talteto.ixlmath.practice.view;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.talteto.ixlmath.obveLin.model.PracticeMode;
import com.talteto.ixlmath.practice.model.PracticeFeedback;
import com.talteto.ixlmath.practice.model.PracticeSession;
import com.talteto.ixlmath.practice.model.PracticeStats;
import com.talteto.ixlmath.practice.model.StageProgress;
import com.talteto.ixlmath.practice.util.ViewHierarchyUtil;

import java.util.List;
import java.util.Map;

/**
 * Layout that handles displaying the correct Score Views based on practice mode
 */
public class ScoreViewLayout extends LinearLayout {

    /**
     * Cleared by onRestoreInstanceState and set back to true after each updateScore, so only the
     * first update after a restore skips animation.
     */
    private boolean animateUpdate = true;
    private PracticeMode scoreType;
    private SmartScoreView smartScoreView;
    private StageScoreView stageScoreView;
    private PracticeStats currentPracticeStats;
    private StageProgress currentStageStates;
    /**
     * Data from a DELAY update, held for revealPendingScores; cleared when the score type changes,
     * because it belongs to the old view.
     */
    private ScoreUpdateData pendingUpdateData;

    public ScoreViewLayout(Context context) {
        super(context);
    }

    public ScoreViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScoreViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Edit mode gets a smart-score child without any practice data.
        if (isInEditMode()) {
            setScoreType(PracticeMode.TRADITIONAL_SMART_SCORE);
        }
    }

    /**
     * A null mode clears the children and scoreType, so the next non-null mode builds a new view.
     * Feedback takes priority over the session. With feedback, the next stage's stats are shown
     * when the previous stage just finished and animate is true, or when the next stage is
     * high-stakes; otherwise the previous stage's stats are shown. Every path posts an IMMEDIATE
     * update.
     */
    public static void update(ScoreViewLayout scoreViewLayout,
                              PracticeMode practiceMode,
                              PracticeSession practiceSession,
                              PracticeFeedback practiceFeedback,
                              Boolean animate) {
        if (practiceMode == null) {
            scoreViewLayout.removeAllViews();
            scoreViewLayout.scoreType = null;
        } else {
            scoreViewLayout.setScoreType(practiceMode);
            if (practiceFeedback != null) {
                if (practiceFeedback.getNextStageStats() != null &&
                        practiceFeedback.getPrevStageStats().isStageFinished() && animate) {
                    scoreViewLayout.post(
                            () -> scoreViewLayout.updateScore(practiceFeedback.getPracticeStats(), practiceFeedback
                                    .getNextStageStats(),
                                    ScoreViewLayout.UpdateMode.IMMEDIATE));
                } else if (practiceFeedback.getNextStageStats() != null && practiceFeedback.getNextStageStats()
                        .isHighStakes()) {
                    scoreViewLayout.post(
                            () -> scoreViewLayout.updateScore(practiceFeedback.getPracticeStats(), practiceFeedback
                                    .getNextStageStats(),
                                    ScoreViewLayout.UpdateMode.IMMEDIATE));
                } else {
                    scoreViewLayout.post(
                            () -> scoreViewLayout.updateScore(practiceFeedback.getPracticeStats(), practiceFeedback
                                    .getPrevStageStats(),
                                    ScoreViewLayout.UpdateMode.IMMEDIATE));
                }
            } else if (practiceSession != null) {
                scoreViewLayout.post(
                        () -> scoreViewLayout.updateScore(practiceSession.getPracticeStats(), practiceSession
                                .getNextStageStats(),
                                ScoreViewLayout.UpdateMode.IMMEDIATE));
            }
        }
    }

    /**
     * Stores the stats for the getters before updating. DELAY passes isSectionFinished as true and
     * keeps the data for revealPendingScores; IMMEDIATE and any other mode pass false.
     */
    private void updateScore(
            PracticeStats practiceStats, StageProgress stageStats, UpdateMode updateMode) {
        this.currentPracticeStats = practiceStats;
        this.currentStageStates = stageStats;

        switch (updateMode) {
            case DELAY:
                pendingUpdateData = new ScoreUpdateData(practiceStats, stageStats);
                updateView(pendingUpdateData, true, animateUpdate);
                break;

            case IMMEDIATE:
            default:
                updateView(new ScoreUpdateData(practiceStats, stageStats), false, animateUpdate);
                break;
        }

        animateUpdate = true;
    }

    /**
     * The smart view gets only the item flag, which carries the animate setting, while stage views
     * get the section flag instead. setScoreType must already have created the view that matches
     * scoreType.
     */
    private void updateView(ScoreUpdateData scoreUpdateData, boolean isSectionFinished, boolean isItemFinished) {
        if (scoreType == PracticeMode.TRADITIONAL_SMART_SCORE) {
            smartScoreView.updateScore(scoreUpdateData.practiceStats, isItemFinished);
        } else {
            stageScoreView.updateScore(scoreUpdateData.practiceStats, scoreUpdateData.stageStats, isSectionFinished);
        }
    }

    public PracticeStats getCurrentPracticeStats() {
        return currentPracticeStats;
    }

    public StageProgress getCurrentStageStates() {
        return currentStageStates;
    }

    public PracticeMode getScoreType() {
        return scoreType;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
        animateUpdate = false;
    }

    /**
     * Resends the held data with the section flag off and animation on, then drops it so it is
     * shown only once.
     */
    public void revealPendingScores() {
        if (pendingUpdateData != null) {
            updateView(pendingUpdateData, false, true);
            pendingUpdateData = null;
        }
    }

    public void setScoreType(PracticeMode scoreType) {
        // The same type keeps the existing view and its state; otherwise the old views are
        // detached and a new one is built.
        if (this.scoreType == scoreType) {
            return;
        }
        pendingUpdateData = null;
        this.scoreType = scoreType;

        if (smartScoreView != null) {
            ViewHierarchyUtil.removeFromParentView(smartScoreView);
        }
        if (stageScoreView != null) {
            ViewHierarchyUtil.removeFromParentView(stageScoreView);
        }

        // Any mode not listed here, as well as TRADITIONAL_SMART_SCORE, gets a SmartScoreView.
        switch (scoreType) {
            case TOKEN_STAGES:
                stageScoreView = new TokenScoreView(getContext());
                addView(stageScoreView);
                break;
            case PERCENT_STAGES:
                stageScoreView = new PercentageScoreView(getContext());
                addView(stageScoreView);
                break;
            case STREAK_STAGES:
                stageScoreView = new StreakScoreView(getContext());
                addView(stageScoreView);
                break;
            case TRADITIONAL_SMART_SCORE:
            default:
                smartScoreView = new SmartScoreView(getContext());
                addView(smartScoreView);
                break;
        }
    }

    /**
     * Throws unless the layout is in TOKEN_STAGES mode; the cast holds because setScoreType
     * creates a TokenScoreView for that mode. The stage header is updated before the tokens, with
     * both boolean stage flags passed as false.
     */
    public void updateTokens(int previousTokenCount, Map<String, Integer> tokenListMap,
                             List<String> nextStageTokens, String previousToken, int currentStage,
                             int numStages, String subheader, boolean pendingUpdate) {
        if (scoreType != PracticeMode.TOKEN_STAGES) {
            throw new RuntimeException("Cannot update tokens of non token stage score view");
        }
        stageScoreView.updateStages(currentStage, numStages, subheader, false, false, pendingUpdate);
        ((TokenScoreView) stageScoreView)
                .updateTokens(previousTokenCount, tokenListMap, nextStageTokens, previousToken, pendingUpdate);
    }

    public enum UpdateMode {
        IMMEDIATE,
        DELAY
    }

    /**
     * Holds the pair of stats shown by one update, so a DELAY update can resend the same pair
     * later.
     */
    private static class ScoreUpdateData {
        private final PracticeStats practiceStats;
        private final StageProgress stageStats;

        ScoreUpdateData(PracticeStats practiceStats, StageProgress stageStats) {
            this.practiceStats = practiceStats;
            this.stageStats = stageStats;
        }
    }
}
