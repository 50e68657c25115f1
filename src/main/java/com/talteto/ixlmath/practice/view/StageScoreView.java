/*
 * Shows a "stage x of y" line, the stage description and a high-stakes notice, fading each in or
 * out. updateScore reads a StageProgress and hands its values to updateStages, which sets the
 * number text. The is_phone resource then decides the layout. On phones, the description and
 * notice replace each other in sequence through fade-end callbacks; on tablets, both are set
 * independently. Every text change goes through the setText and setHighStakeText overloads, where
 * null or empty text fades out and other text fades in. Subclasses override getScoreType to change
 * the description wording and may add content to stageContentContainer.
 */
package com.talteto.ixlmath.practice.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;
import com.talteto.ixlmath.databinding.PracticeStageInformationBinding;
import com.talteto.ixlmath.obveLin.model.PracticeMode;
import com.talteto.ixlmath.practice.model.PracticeStats;
import com.talteto.ixlmath.practice.model.StageProgress;
import com.talteto.ixlmath.util.ViewUtils;

import rx.functions.Action0;

/**
 * A view that shows info about current stage and a high stakes indicator
 */
public class StageScoreView extends LinearLayout {
    /**
     * Fade durations passed to ViewUtils for the high-stakes container and for the text views.
     */
    private static final int HIGH_STAKES_FADE_DURATION = 200;
    private static final int STAGE_SCORE_FADE_DURATION = 200;

    TextViewWithTypeface stageDescriptionView;
    TextViewWithTypeface highStakeView;
    FrameLayout highStakeViewContainer;
    TextViewWithTypeface stageNumberView;
    /**
     * In this class it is only ever set to true, once the stage number text has been shown.
     */
    protected boolean shouldDisplayNumberView = false;
    LinearLayout stageInformationContainer;
    LinearLayout stageContentContainer;

    public StageScoreView(Context context) {
        super(context);
        init(context);
    }

    public StageScoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StageScoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Phone layout, where the notice and description take turns. With high stakes, the description
     * fades to GONE before the notice appears. If the notice is still visible, it fades out before
     * the description (or empty text) comes back. Otherwise the description is set directly. Note
     * the boolean order differs from the tablet method.
     */
    private void displayDescriptionAndHighStakeViewInPhone(String stageDescription, boolean shouldShowHighStakes,
                                                           boolean hideDescription, int currentStageNumber) {
        if (shouldShowHighStakes) {
            replaceDescriptionViewWithHighStakeView(currentStageNumber);
        } else if (highStakeViewContainer.getVisibility() == VISIBLE) {
            replaceHighStakeViewWithDescriptionView(hideDescription ? "" : stageDescription);
        } else if (!hideDescription) {
            setText(stageDescription, stageDescriptionView);
        } else {
            setText("", stageDescriptionView);
        }
    }

    /**
     * Tablet layout, where the description and notice are updated independently and may both be
     * visible.
     */
    private void displayDescriptionAndHighStakeViewInTablet(String stageDescription,
                                                            boolean hideDescription,
                                                            boolean shouldShowHighStakes,
                                                            int currentStageNumber) {
        if (!hideDescription) {
            setText(stageDescription, stageDescriptionView);
        } else {
            setText("", stageDescriptionView);
        }
        if (shouldShowHighStakes) {
            setHighStakeText(
                    getResources().getString(R.string.practice_stage_requirement_high_stake, currentStageNumber));
        } else {
            setHighStakeText("");
        }
    }

    private boolean isPhone() {
        // A boolean resource, so its value can differ by device configuration.
        return getResources().getBoolean(R.bool.is_phone);
    }

    private void replaceDescriptionViewWithHighStakeView(final int currentStageNumber) {
        // The notice is shown from the fade-out end callback, so the two views never fade at the
        // same time.
        setText("", stageDescriptionView, GONE, new Action0() {
            @Override
            public void call() {
                setHighStakeText(getResources().getString(R.string.practice_stage_requirement_high_stake, currentStageNumber));
            }
        });
    }

    private void replaceHighStakeViewWithDescriptionView(final String stageDescription) {
        // The description is set only after the notice has faded out to GONE.
        setHighStakeText("", new Action0() {
            @Override
            public void call() {
                setText(stageDescription, stageDescriptionView);
            }
        });
    }

    private void setHighStakeViewGravityAsLeft() {
        // Changes the params in place, so it relies on the fade-in that follows to show the
        // container with the new gravity.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) highStakeView.getLayoutParams();
        layoutParams.gravity = Gravity.START;
    }

    protected PracticeMode getScoreType() {
        // Default wording for percent-based stages; StreakScoreView returns STREAK_STAGES instead.
        return PracticeMode.PERCENT_STAGES;
    }

    /**
     * Inflates Xml layout and sets defaults
     *
     * @param context current context
     */
    void init(Context context) {
        // Inflated with attach set to true, so the bound views are children of this layout.
        PracticeStageInformationBinding binding =
                PracticeStageInformationBinding.inflate(LayoutInflater.from(context), this, true);

        stageInformationContainer = binding.stageInformationContainer;
        stageDescriptionView = binding.stageDescription;
        highStakeView = binding.highStakeView;
        highStakeViewContainer = binding.highStakeViewContainer;
        stageNumberView = binding.stageNumberView;
        stageContentContainer = binding.stageContentView;
        setOrientation(LinearLayout.VERTICAL);
    }

    protected void setHighStakeText(String text) {
        // No end callback is needed for a plain notice change.
        setHighStakeText(text, null);
    }

    protected void setText(String text, TextView textView) {
        // INVISIBLE keeps the text's space when it fades out, unlike the GONE used when swapping
        // in the notice.
        setText(text, textView, INVISIBLE);
    }

    /**
     * Updates the stage score bar based on the number of stages, the current stage number and description
     *
     * @param practiceTotals  the results of the current practice
     * @param stageProgress   information on the progress of the stages
     * @param hideDescription whether the stage description view should be hidden
     */
    public void updateScore(@NonNull PracticeStats practiceTotals, @NonNull StageProgress stageProgress,
                            boolean hideDescription) {
        // The description uses getScoreType(), so a subclass override changes its wording.
        updateStages(stageProgress.getStageCount(),
                stageProgress.getCurrentStageNumber(),
                stageProgress.getStageDescription(getScoreType(), getResources()),
                stageProgress.isBonusRound(),
                stageProgress.isHighStakes(),
                hideDescription);
    }

    /**
     * Updates the current stage description and high stake view if necessary
     *
     * @param stageCount       number of stages this challenge contains
     * @param currentStageNumber			which stage the student is currently working on
     * @param description      the current stage description
     * @param isBonusRound     if the student has completed the challenge
     * @param isHighStakes     if the stage should be treated as high stake
     * @param shouldHideDescription			if the stage description should be hidden
     */
    protected void updateStages(
            int stageCount,
            int currentStageNumber,
            String description,
            boolean isBonusRound,
            boolean isHighStakes,
            boolean shouldHideDescription) {
        // The number line appears only for multi-stage, non-bonus rounds with the description
        // shown; for example, stage 2 of 5 formats the practice_stage string with 2 and 5.
        if (stageCount > 1 && !isBonusRound && !shouldHideDescription) {
            setText(String.format(getResources().getString(R.string.practice_stage), currentStageNumber, stageCount),
                    stageNumberView);
            shouldDisplayNumberView = true;
        } else {
            setText("", stageNumberView);
        }
        // Passes the booleans in each helper's own parameter order.
        if (isPhone()) {
            displayDescriptionAndHighStakeViewInPhone(description, isHighStakes, shouldHideDescription, currentStageNumber);
        } else {
            displayDescriptionAndHighStakeViewInTablet(description, shouldHideDescription, isHighStakes, currentStageNumber);
        }
    }

    protected void setHighStakeText(String text, Action0 onEndListener) {
        // Null or empty text fades the whole container to GONE; otherwise the text is set before
        // fading in, and onEndListener goes to whichever fade runs.
        if (text == null || text.isEmpty()) {
            ViewUtils.fadeOutView(highStakeViewContainer, HIGH_STAKES_FADE_DURATION, GONE, onEndListener);
        } else {
            highStakeView.setText(text);
            if (isPhone()) {
                setHighStakeViewGravityAsLeft();
            }
            ViewUtils.fadeInView(highStakeViewContainer, HIGH_STAKES_FADE_DURATION, onEndListener);
        }
    }

    protected void setText(String text, final TextView textView, int endVisibility) {
        // Same fade rules with no end callback.
        setText(text, textView, endVisibility, null);
    }

    protected void setText(String text, final TextView textView, int endVisibility, Action0 onEndListener) {
        // Empty or null text fades out to endVisibility. New text on a view that is already
        // VISIBLE just replaces the text with no fade, and then onEndListener is never called.
        if (text == null || text.isEmpty()) {
            ViewUtils.fadeOutView(textView, STAGE_SCORE_FADE_DURATION, endVisibility, onEndListener);
        } else {
            if (textView.getVisibility() != VISIBLE) {
                ViewUtils.fadeInView(textView, STAGE_SCORE_FADE_DURATION, onEndListener);
            }
            textView.setText(text);
        }
    }
}
