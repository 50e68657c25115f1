/*
 * Shows one equal-width token per question of the current stage inside the inherited
 * stageContentContainer, and passes each recorded answer to its token. updateScore drives all of
 * it: it delegates to the superclass, clears tokens at the start of a stage, resizes the token
 * list to the stage length, sets the container's weight sum to that length and updates each token
 * from its answer.
 */
package com.talteto.ixlmath.practice.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.practice.model.PracticeStats;
import com.talteto.ixlmath.practice.model.StageProgress;

import java.util.ArrayList;
import java.util.List;

public class PercentageScoreView extends StageScoreView {
    private int tokenHeight;
    private List<SimpleScoreTokenView> percentageTokenViews;

    public PercentageScoreView(Context context) {
        super(context);
        tokenHeight = getResources().getDimensionPixelSize(R.dimen.score_bar_percentage_token_height);
        percentageTokenViews = new ArrayList<>();
        init();
    }

    public PercentageScoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tokenHeight = getResources().getDimensionPixelSize(R.dimen.score_bar_percentage_token_height);
        percentageTokenViews = new ArrayList<>();
        init();
    }

    public PercentageScoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tokenHeight = getResources().getDimensionPixelSize(R.dimen.score_bar_percentage_token_height);
        percentageTokenViews = new ArrayList<>();
        init();
    }

    /**
     * Zero width with weight 1 splits the container evenly among tokens, and the list entry is
     * added with the view so both grow together.
     */
    private void createToken() {
        SimpleScoreTokenView simpleScoreTokenView = new SimpleScoreTokenView(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, tokenHeight, 1f);
        int tokenMargin = getResources().getDimensionPixelSize(R.dimen.score_bar_percentage_token_side_margin);
        layoutParams.setMargins(tokenMargin, 0, tokenMargin, 0);
        simpleScoreTokenView.setLayoutParams(layoutParams);
        stageContentContainer.addView(simpleScoreTokenView);
        percentageTokenViews.add(simpleScoreTokenView);
    }

    /**
     * Gives the inherited container the token height and side padding; stageContentContainer must
     * already exist when the constructor calls this.
     */
    private void init(){
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) stageContentContainer.getLayoutParams();
        if(layoutParams == null) {
            layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, tokenHeight);
        } else {
            layoutParams.height = tokenHeight;
        }
        layoutParams.leftMargin = getResources().getDimensionPixelOffset(R.dimen.practice_score_bar_padding_side);
        layoutParams.rightMargin = getResources().getDimensionPixelOffset(R.dimen.practice_score_bar_padding_side);
        tokenHeight = getResources().getDimensionPixelSize(R.dimen.score_bar_percentage_token_height);
        stageContentContainer.setLayoutParams(layoutParams);
    }

    private void setUpTokens(int stageLength) {
        // diff counts tokens to add or remove. For example, 4 tokens and a stage of 6 gives 2 new
        // tokens, while a stage of 3 removes 1; any resize first clears every existing mark.
        int diff = Math.abs(stageLength - percentageTokenViews.size());
        if(diff == 0) {
            return;
        }
        for (SimpleScoreTokenView view : percentageTokenViews) {
            view.resetScore();
        }
        if (stageLength < percentageTokenViews.size()) {
            // Removes the trailing views from index stageLength on and trims the list to match;
            // subList returns a view backed by the old list.
            stageContentContainer.removeViews(stageLength, diff);
            percentageTokenViews = percentageTokenViews.subList(0, stageLength);
        } else {
            for (int i = 0; i < diff; i++) {
                createToken();
            }
        }
    }

    @Override
    public void updateScore(@NonNull PracticeStats stats, @NonNull StageProgress stage, boolean forceRefresh) {
        super.updateScore(stats, stage, forceRefresh);
        // On a forced refresh only the superclass updates, and the tokens keep their current
        // state.
        if (!forceRefresh) {
            int stageLength = stage.getStageLength();
            if (stage.isBeginStage()) {
                for (SimpleScoreTokenView view : percentageTokenViews) {
                    view.resetScore();
                }
            }
            setUpTokens(stageLength);
            stageContentContainer.setWeightSum(stageLength);

            // Expects no more answers than the stage length, since the token list has exactly that
            // many entries.
            List<Boolean> questions = stage.getQuestions();
            if (questions != null) {
                for (int i = 0; i < questions.size(); i++) {
                    percentageTokenViews.get(i).updateScore(questions.get(i));
                }
            }
        }
    }
}
