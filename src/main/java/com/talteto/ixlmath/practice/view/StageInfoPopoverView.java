/*
 * Shows a popover with one arrow indicator per practice stage, an accolade image and status texts.
 * setup and setupStageIndicators either show the bonus-round view with the arrows hidden, or build
 * the arrow row. The arrow row is built from the previous progress when there is one, otherwise
 * from the current progress. createIndicators resizes the indicator list and the arrow container's
 * children together, and the loop in setupStageIndicators marks each indicator COMPLETE,
 * IN_PROGRESS or INCOMPLETE without animation. When the stage changed, animateStageChange then
 * animates from the old stage to the new one. init runs in every constructor and must precede any
 * setup call, because it creates the list and binds the views.
 */
package com.talteto.ixlmath.practice.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;
import com.talteto.ixlmath.databinding.DialogStageInfoPopoverBinding;
import com.talteto.ixlmath.obveLin.model.PracticeMode;
import com.talteto.ixlmath.obveLin.model.Skill;
import com.talteto.ixlmath.practice.model.StageProgress;

import java.util.ArrayList;
import java.util.List;

/**
 * This view displays information about the practice stages.
 */
public class StageInfoPopoverView extends ConstraintLayout {

    private LinearLayout arrowContainer;
    private TextViewWithTypeface stageStatusText;
    private TextViewWithTypeface stageFailedText;
    private ImageView accoladeImage;
    private List<StageArrowIndicator> stageArrowIndicators;
    /**
     * Field initializers run after the super constructor returns and before init, so
     * getResources() already works here; this value becomes the left and right margin of every
     * newly added arrow.
     */
    private int sideMargins = getResources().getDimensionPixelSize(R.dimen.stage_arrow_margin);

    /**
     * createIndicators subtracts both paddings from this width to get the single-stage arrow
     * width; for example, width 300 with paddings 20 and 16 gives 264.
     */
    private int introWidth = getResources().getDimensionPixelSize(R.dimen.stage_intro_width);
    private int introStartPadding = getResources().getDimensionPixelSize(R.dimen.stage_intro_padding_start);
    private int introEndPadding = getResources().getDimensionPixelSize(R.dimen.stage_intro_padding_end);

    /**
     * The top padding is chosen per call: the failed value when the previous stage failed,
     * otherwise the success value.
     */
    private int popoverSuccessTopPadding = getResources().getDimensionPixelSize(R.dimen.stage_intro_padding_top);
    private int popoverFailedTopPadding = getResources().getDimensionPixelSize(R.dimen.stage_intro_failed_padding_top);

    /**
     * These arrow container top margins are picked alongside the popover padding above, failed or
     * success.
     */
    private int arrowSuccessTopMargin =
            getResources().getDimensionPixelSize(R.dimen.stage_intro_arrow_container_margin_top);
    private int arrowFailedTopMargin =
            getResources().getDimensionPixelSize(R.dimen.stage_intro_arrow_container_failed_margin_top);

    public StageInfoPopoverView(Context context) {
        super(context, null);
        init(context);
    }

    public StageInfoPopoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StageInfoPopoverView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * For a stage change, animates the first indicator to COMPLETE (or INCOMPLETE when going back)
     * and the second to IN PROGRESS
     *
     * @param previousStageNumber index of the previous stage
     * @param currentStageNumber  index of the current stage
     */
    private void animateStageChange(int previousStageNumber, int currentStageNumber) {
        // Both arguments are zero-based indexes and must lie inside the indicator list, or get
        // throws.
        StageArrowIndicator previousIndicator = stageArrowIndicators.get(previousStageNumber);
        StageArrowIndicator currentIndicator = stageArrowIndicators.get(currentStageNumber);

        // Moving forward completes the old stage and moving back clears it; equal indexes change
        // no state, and setupStageIndicators only calls this when the stage numbers differ.
        if (previousStageNumber < currentStageNumber) {
            previousIndicator.setProgressState(StageArrowIndicator.ProgressState.COMPLETE, true);
            currentIndicator.setProgressState(StageArrowIndicator.ProgressState.IN_PROGRESS, true);
        } else if (previousStageNumber > currentStageNumber) {
            previousIndicator.setProgressState(StageArrowIndicator.ProgressState.INCOMPLETE, true);
            currentIndicator.setProgressState(StageArrowIndicator.ProgressState.IN_PROGRESS, true);
        }
        requestLayout();
    }

    /**
     * Resets the number of {@link StageArrowIndicator}s to match the current stageCount
     *
     * @param stageCount current stageCount
     */
    private void createIndicators(int stageCount) {
        StageArrowIndicator stageArrowIndicator;
        // Example: 5 indicators but 3 stages gives -2, so removeViews(3, 2) drops children 3 and 4
        // and the list keeps its first three entries.
        int countDifference = stageCount - stageArrowIndicators.size();
        if (countDifference < 0) {  //got smaller
            arrowContainer.removeViews(stageCount, Math.abs(countDifference));
            stageArrowIndicators = stageArrowIndicators.subList(0, stageCount);
        } else if (countDifference > 0) { //got bigger
            // addView on a child without layout params gives it the container's default
            // LinearLayout params, which is why the cast and the margin change work right after
            // it.
            for (int i = stageArrowIndicators.size(); i < stageCount; i++) {
                stageArrowIndicator = new StageArrowIndicator(getContext());
                stageArrowIndicators.add(stageArrowIndicator);
                arrowContainer.addView(stageArrowIndicator);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) stageArrowIndicator.getLayoutParams();
                layoutParams.setMargins(sideMargins, 0, sideMargins, 0);
            }
        }
        //make sure non-expanded arrows are normal size
        if (stageCount == 1) {
            stageArrowIndicators.get(0).setExpandedWidth(
                    introWidth - introStartPadding - introEndPadding);
        } else if (stageCount > 0) {
            stageArrowIndicators.get(0).resetExpandedWidth();
        }
        // Lets the arrows draw into the container's padding instead of being clipped at it.
        arrowContainer.setClipToPadding(false);
    }

    /**
     * Inflates xml layout, assigns class variables, and initializes required items
     *
     * @param context current context
     */
    private void init(Context context) {
        // The list must exist before any setup call, because createIndicators compares against its
        // size.
        stageArrowIndicators = new ArrayList<>();
        // Inflates the layout and attaches it to this view, so the bound views below are already
        // children.
        DialogStageInfoPopoverBinding binding =
                DialogStageInfoPopoverBinding.inflate(LayoutInflater.from(context), this, true);

        stageStatusText = binding.stageStatusDescription;
        stageFailedText = binding.stageFailedDescription;
        accoladeImage = binding.stageAccolade;
        arrowContainer = binding.stageArrowContainer;
        setBackgroundResource(R.color.white);
        arrowContainer.setOrientation(LinearLayout.HORIZONTAL);
    }

    /**
     * @param previousProgress  the last time take by a student, can be null
     * @param currentProgress   current stats about student progress
     * @param practiceMode      the selected scoring method
     */
    public void setup(StageProgress previousProgress, StageProgress currentProgress,
                      PracticeMode practiceMode) {
        // Same as setupStageIndicators; kept as the entry point used by the static setup.
        setupStageIndicators(previousProgress, currentProgress, practiceMode);
    }

    /**
     * Sets all the values necessary to show the students current
     * status in their current practice session.
     *
     * @param previousProgress previous stats about student progress, can be null
     * @param currentProgress  current stats about student progress
     * @param practiceMode     which type of practice we are showing
     */
    public void setupStageIndicators(StageProgress previousProgress, @NonNull StageProgress currentProgress,
                                     PracticeMode practiceMode) {
        int previousStageNumber;
        int currentStageNumber;
        int stageCount;
        String previousDescription;
        String currentDescription;
        //stage number of the previous progress, -1 when there is none
        int previousProgressStageNumber;

        // Bonus round: the arrows are hidden, the status text replaces them, and the accolade
        // comes from the current progress; padding and margins are left as they were.
        if (currentProgress.isBonusRound()) {
            //just show them you finished it
            arrowContainer.setVisibility(GONE);
            stageFailedText.setVisibility(INVISIBLE);
            stageStatusText.setVisibility(VISIBLE);
            accoladeImage.setImageResource(currentProgress.getStatusImage());
        } else {
            //need the resources lookup table
            Resources resources = getResources();

            //get the description for the current stage
            currentDescription = currentProgress.getStageDescription(practiceMode, resources);

            //hide the big text view and show the graphics
            stageStatusText.setVisibility(GONE);
            // INVISIBLE keeps the failed text's space in the layout until a failed previous stage
            // makes it visible.
            stageFailedText.setVisibility(INVISIBLE);

            //view the arrow graphic
            if (previousProgress != null) {
                // With a previous progress, the stage count, accolade and in-progress label
                // describe the old state, and the move to the current stage is animated further
                // down.
                previousStageNumber = previousProgress.getCurrentStageNumber();
                currentStageNumber = currentProgress.getCurrentStageNumber();

                stageCount = previousProgress.getStageCount();
                previousDescription = previousProgress.getStageDescription(practiceMode, resources);
                accoladeImage.setImageResource(previousProgress.getStatusImage());

                ConstraintLayout.LayoutParams layoutParams =
                        (ConstraintLayout.LayoutParams) arrowContainer.getLayoutParams();
                // On a failed stage the text names the previous stage number, and both the padding
                // and the arrow margin switch to the failed dimensions.
                if (previousProgress.isStageFailed()) {
                    stageFailedText.setVisibility(VISIBLE);
                    stageFailedText.setText(
                            getResources().getString(R.string.practice_stage_failed_text, previousStageNumber));
                    setPadding(getPaddingLeft(), popoverFailedTopPadding, getPaddingRight(), getPaddingBottom());
                    layoutParams.topMargin = arrowFailedTopMargin;
                } else {
                    setPadding(getPaddingLeft(), popoverSuccessTopPadding, getPaddingRight(), getPaddingBottom());
                    layoutParams.topMargin = arrowSuccessTopMargin;
                }
                // Reapplies the mutated params so the new top margin takes effect.
                arrowContainer.setLayoutParams(layoutParams);
                previousProgressStageNumber = previousStageNumber;
            } else {
                // Without a previous progress, both stage numbers come from the current progress
                // and the marker is -1, so the later animation check never passes.
                previousStageNumber = currentProgress.getCurrentStageNumber();
                stageCount = currentProgress.getStageCount();

                accoladeImage.setImageResource(currentProgress.getStatusImage());
                previousProgressStageNumber = -1;
                currentStageNumber = previousStageNumber;
                previousDescription = currentDescription;
            }

            arrowContainer.setVisibility(VISIBLE);
            // Indicators are only rebuilt when the count changes, so repeated calls reuse the
            // existing arrows.
            if (stageArrowIndicators.size() != stageCount) {
                createIndicators(stageCount);
            }

            StageArrowIndicator stageArrowIndicator;
            // Stage numbers are 1-based here. For stage 3 of 4 the index is 2, so indicators 0 and
            // 1 become COMPLETE, 2 becomes IN_PROGRESS and 3 becomes INCOMPLETE.
            previousStageNumber--; //index starts at zero
            for (int i = 0; i < stageCount; i++) {
                stageArrowIndicator = stageArrowIndicators.get(i);
                if (i < previousStageNumber) {
                    stageArrowIndicator.setProgressState(StageArrowIndicator.ProgressState.COMPLETE, false);
                } else if (i == previousStageNumber) {
                    stageArrowIndicator.setProgressState(StageArrowIndicator.ProgressState.IN_PROGRESS, false);
                } else {
                    stageArrowIndicator.setProgressState(StageArrowIndicator.ProgressState.INCOMPLETE, false);
                }
            }

            // Needs a stage number from 1 to stageCount, or get throws.
            StageArrowIndicator previousStageArrowIndicator = stageArrowIndicators.get(previousStageNumber);
            // A one-stage practice is labelled with the challenge name, and otherwise with the
            // stage number converted back to 1-based.
            if (stageCount == 1) {
                previousStageArrowIndicator.setStageName(resources.getString(R.string.practice_challenge_name));
            } else {
                previousStageArrowIndicator.setStageName(
                        resources.getString(R.string.practice_stage_indicator_name, previousStageNumber + 1));
            }
            previousStageArrowIndicator.setStageMessage(previousDescription);

            // Animates only for multi-stage practice with a real previous stage (the check
            // excludes the -1 marker and 0) that differs from the current one. Example: previous
            // 2, current 3; index 2 gets the stage 3 label and current description, then indexes 1
            // and 2 animate. currentStageNumber must not exceed the count taken from the previous
            // progress.
            if (stageCount > 1 && previousProgressStageNumber > 0 && previousProgressStageNumber != currentStageNumber) {
                StageArrowIndicator currentStageArrowIndicator = stageArrowIndicators.get(currentStageNumber - 1);
                currentStageArrowIndicator.setStageName(
                        resources.getString(R.string.practice_stage_indicator_name, currentStageNumber));
                currentStageArrowIndicator.setStageMessage(currentDescription);
                animateStageChange(previousStageNumber, currentStageNumber - 1);
            }
        }
        requestLayout();
    }

    public static void setup(StageInfoPopoverView view, StageProgress previousProgress,
                             StageProgress currentProgress, Skill skill) {
        // Nothing is updated when the skill or the current progress is null.
        if (skill != null && currentProgress != null) {
            // The skill's score type picks which wording getStageDescription returns.
            view.setup(previousProgress, currentProgress, skill.getScoreType());
        }
    }
}
