/*
 * Describes progress through one stage of a practice skill and turns it into display text and
 * images. A StageState value determines which begin, continue, passed, failed or summary checks
 * hold. getStatusImage and getStageDescription build on those checks, together with the practice
 * mode and Android resources. The fields are package-private and have no setters here.
 */
package com.talteto.ixlmath.practice.model;

import android.content.res.Resources;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.obveLin.model.PracticeMode;

import java.util.List;
import java.util.Map;
import java.util.Random;

public class StageProgress {
    /**
     * Success images; getStatusImage picks one of these ten at random.
     */
    private static final int[] successImages = new int[] {
            R.drawable.stage_success_amazing,
            R.drawable.stage_success_bravo,
            R.drawable.stage_success_congrats,
            R.drawable.stage_success_hooray,
            R.drawable.stage_success_hurrah,
            R.drawable.stage_success_incredible,
            R.drawable.stage_success_marvelous,
            R.drawable.stage_success_way_to_go,
            R.drawable.stage_success_well_done,
            R.drawable.stage_success_woohoo
    };
    int stageNumber;
    int stageLength;
    int numStages;
    int stageNeeded;
    int stageStreakLength;
    StageState state;
    /**
     * Per-question results in answer order, with true meaning correct.
     */
    List<Boolean> questions;
    boolean bonusRound = false;
    boolean highStakes = false;
    String token;
    List<String> tokens;
    Map<String, Integer> tokenStates;
    int numNeeded;

    public static String getTokenStageDescription(Resources resources, List<String> tokens) {
        // A null token list counts as zero tokens in the formatted string.
        return resources.getString(R.string.practice_stage_requirement_tokens, (tokens == null ? 0 : tokens.size()));
    }

    /**
     * Returns the size of the whole list if its last entry is true, and 0 otherwise; a null or
     * empty list gives 0. Example: [false, true, true] gives 3.
     */
    public int getCorrectStreakQuestions() {
        int consecutiveCorrectAnswers = 0;
        if (questions != null) {
            int questionCount = questions.size();
            if (questionCount > 0 && questions.get(questionCount - 1)) { // if the last question is correct
                consecutiveCorrectAnswers = questionCount;
            }
        }
        return consecutiveCorrectAnswers;
    }

    public int getCurrentStageNumber() {
        return stageNumber;
    }

    public String getLastToken() {
        return token;
    }

    public List<Boolean> getQuestions() {
        return questions;
    }

    public int getStageCount() {
        return numStages;
    }

    public String getStageDescription(PracticeMode practiceMode, Resources resources) {
        switch (practiceMode) {
            case PERCENT_STAGES:
                if (isBonusRound()) {
                    return resources.getString(R.string.practice_stage_requirement_percentage_bonus);
                } else {
                    // stageNeeded and stageLength are passed as the format arguments.
                    return resources.getString(R.string.practice_stage_requirement_percentage, getStageNeeded(), getStageLength());
                }
            case STREAK_STAGES:
                return resources.getString(R.string.practice_stage_requirement_streak, getStageStreakLength());
            case TOKEN_STAGES:
                return getTokenStageDescription(resources, tokens);
            default:
                // Any mode without its own case gets an empty description.
                return "";
        }
    }

    public int getStageLength() {
        return stageLength;
    }

    public int getStageNeeded() {
        return stageNeeded;
    }

    public int getStageStreakLength() {
        return stageStreakLength;
    }

    /**
     * Begin states get the bonus or start image, and failed states get the fail image. Every other
     * state, including continue and summary states, gets a random success image. A new Random is
     * made on each call, so repeated calls on the same object can return different images.
     */
    public int getStatusImage() {
        if (isBeginStage()) {
            if (isBonusRound()) {
                return R.drawable.stage_bonus_extra_points;
            } else {
                return R.drawable.stage_start_get_started;
            }
        } else if (isStageFailed()) {
            return R.drawable.stage_fail_oh_no;
        } else {
            Random random = new Random();
            int index = random.nextInt(StageProgress.successImages.length);
            return StageProgress.successImages[index];
        }
    }

    public int getTokenProgressNeeded() {
        return numNeeded;
    }

    public Map<String, Integer> getTokenStates() {
        return tokenStates;
    }

    public List<String> getTokens() {
        return tokens;
    }

    public boolean isBeginStage() {
        return this.state == StageState.BEGIN_STAGE || this.state == StageState.BEGIN_BONUS;
    }

    public boolean isBonusRound() {
        return bonusRound;
    }

    public boolean isContinueStage() {
        return this.state == StageState.CONTINUE_STAGE || this.state == StageState.CONTINUE_BONUS;
    }

    public boolean isHighStakes() {
        // Both the highStakes flag and the HIGH_STAKES state must be set; either alone gives
        // false.
        return (this.highStakes && this.state == StageState.HIGH_STAKES);
    }

    public boolean isSkillMastered() {
        // True for both summary states, NON_MASTERY_SUMMARY included.
        return this.state == StageState.NON_MASTERY_SUMMARY || this.state == StageState.MASTERY_SUMMARY;
    }

    public boolean isStageFailed() {
        return this.state == StageState.FAIL_STAGE || this.state == StageState.FAIL_HIGH_STAKES;
    }

    public boolean isStageFinished() {
        // Finished covers passed, failed and either summary state. PASS_HIGH_STAKES is in none of
        // these groups.
        return this.isStagePassed() || this.isStageFailed() || this.isSkillMastered();
    }

    public boolean isStagePassed() {
        return this.state == StageState.PASS_STAGE || this.state == StageState.COMPLETE_BONUS;
    }
}
