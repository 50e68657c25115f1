/*
 * Stage score view that adds a row of VerticalProgressToken views, one per token, and keeps their
 * names and progress in step with the latest stage progress. Tapping a token, or a token just
 * reaching its goal, shows that token's name. Any stage description or number text the name would
 * cover is faded out first. A runnable posted on uiHandler hides the name after a delay and fades
 * the texts back in. expandedView and shouldBeKilled are shared by the click path, the draw pass
 * and that runnable, and all of them run on the UI thread.
 */
package com.talteto.ixlmath.practice.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;
import com.talteto.ixlmath.obveLin.model.PracticeMode;
import com.talteto.ixlmath.practice.model.PracticeStats;
import com.talteto.ixlmath.practice.model.StageProgress;
import com.talteto.ixlmath.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.functions.Action0;

public class TokenScoreView extends StageScoreView implements View.OnClickListener {

    /**
     * Token whose name is shown now, or null. Only one name is shown at a time, and the collapse
     * runnable sets this back to null.
     */
    private VerticalProgressToken expandedView;
    private List<VerticalProgressToken> tokenViews;
    /**
     * Bound to the looper of the thread that builds the view, and used only to post and cancel the
     * auto-collapse runnable.
     */
    private final Handler uiHandler = new Handler();
    /**
     * True from the moment a different token replaces the shown one until the new name is on
     * screen. While it is true, the collapse runnable does nothing.
     */
    private boolean shouldBeKilled = false;
    private int auto_collapse_delay;

    public TokenScoreView(Context context) {
        super(context);
        init();
    }

    public TokenScoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TokenScoreView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Checks overlap again after every draw: if a layout change makes the shown name cover a
        // visible text, that text is hidden. When no name is shown it returns early.
        super.dispatchDraw(canvas);
        if (expandedView == null) return;
        if (expandedView.isNameViewOverlapWith(stageDescriptionView) && stageDescriptionView.getVisibility() == VISIBLE) {
            hideTextView(stageDescriptionView, null);
        }
        if (expandedView.isNameViewOverlapWith(stageNumberView) && stageNumberView.getVisibility() == VISIBLE) {
            hideTextView(stageNumberView, null);
        }
    }

    /**
     * Resizes the row to exactly max token views and reuses the ones that already exist. Example:
     * with 5 views and max 3, the views at indices 3 and 4 are removed; with 2 views and max 4,
     * two views are added at indices 2 and 3.
     */
    private void createIndicators(int max) {
        Resources res = getResources();
        int sizeChange = max - tokenViews.size();
        final int originalSize = tokenViews.size();
        if (sizeChange < 0) {
            // Relies on the container's children being exactly the token views, in list order.
            stageContentContainer.removeViews(max, Math.abs(sizeChange));
            tokenViews = tokenViews.subList(0, max);
        } else if (sizeChange > 0) {
            for (int i = originalSize; i < originalSize + sizeChange; i++) {
                final VerticalProgressToken content = new VerticalProgressToken(getContext());
                content.setOnClickListener(this);
                stageContentContainer.addView(content, i);
                tokenViews.add(content);

                final int padding = (int) res.getDimension(R.dimen.token_horizontal_margin);
                // addView has already given the child default LinearLayout params, so they are
                // changed in place. Weight 1 with width 0 gives every token an equal share of the
                // row.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) content.getLayoutParams();
                layoutParams.weight = 1;
                layoutParams.width = 0;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.setMargins(padding, 0, padding, 0);
            }
        }


    }

    private void init() {
        auto_collapse_delay = getContext().getResources().getInteger(R.integer.token_progress_collapse_delay);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                (int) getResources().getDimension(R.dimen.token_expanded_height)
        );
        params.gravity = Gravity.CENTER_VERTICAL;
        // Side margin is the bar padding minus one token margin, so the outer margin of the first
        // and last token puts their edges back at the bar padding.
        params.leftMargin = params.rightMargin = getResources().getDimensionPixelOffset(R.dimen.practice_score_bar_padding_side)
                - getResources().getDimensionPixelOffset(R.dimen.token_horizontal_margin);
        stageContentContainer.setLayoutParams(params);
        stageContentContainer.setOverScrollMode(OVER_SCROLL_NEVER);
        stageContentContainer.setOrientation(LinearLayout.HORIZONTAL);
        stageContentContainer.setGravity(Gravity.CENTER_VERTICAL);

        // Lets children draw outside their own bounds.
        setClipChildren(false);
        setClipToPadding(false);

        tokenViews = new ArrayList<VerticalProgressToken>();
    }

    @Override
    protected PracticeMode getScoreType() {
        return PracticeMode.TOKEN_STAGES;
    }

    @Override
    public void onClick(View view) {
        if (!(view instanceof VerticalProgressToken)) return;
        final VerticalProgressToken verticalProgressToken = (VerticalProgressToken) view;
        displayTokenName(verticalProgressToken);
    }

    private void displayTokenName(final VerticalProgressToken verticalProgressToken) {
        // Tapping the token whose name is already shown does nothing.
        if (this.expandedView == verticalProgressToken) return;

        if (this.expandedView != null) {
            // Cancels the old token's pending collapse, blocks the runnable while the switch runs,
            // and fades the old name out.
            uiHandler.removeCallbacks(onTokenNameHiddenHandler);
            shouldBeKilled = true;
            hideDisplayedTokenName(verticalProgressToken);
        }

        this.expandedView = verticalProgressToken;
        // The callback runs once the covered texts are hidden, or at once if none are. It shows
        // the name, schedules the collapse, then lets the runnable act again.
        showTokenName(verticalProgressToken, new Action0() {
            @Override
            public void call() {
                if (expandedView != null) {
                    expandedView.displayName(true, null);
                    uiHandler.postDelayed(onTokenNameHiddenHandler, auto_collapse_delay);
                    shouldBeKilled = false;
                }
            }
        });
    }

    private final Runnable onTokenNameHiddenHandler = new Runnable() {
        @Override
        public void run() {
            if (shouldBeKilled) return;

            if (expandedView != null) {
                // After the name fades out, the description fades back in, and the number fades in
                // only when shouldDisplayNumberView is set. Clearing expandedView lets the next
                // tap start fresh.
                expandedView.displayName(false, new Action0() {
                    @Override
                    public void call() {
                        ViewUtils.fadeInView(stageDescriptionView);
                        if (shouldDisplayNumberView) {
                            ViewUtils.fadeInView(stageNumberView);
                        }
                        expandedView = null;
                    }
                });
            }
        }
    };

    /**
     * A hidden text is faded back in only if the incoming token's name will not cover it. Example:
     * if the new token covers the number but not the hidden description, only the description
     * returns.
     */
    private void hideDisplayedTokenName(VerticalProgressToken expandToken) {
        boolean fadeInDescription = !expandToken.isNameViewOverlapWith(stageDescriptionView) && stageDescriptionView.getVisibility() != VISIBLE;
        boolean fadeDescriptionNumberView = !expandToken.isNameViewOverlapWith(stageNumberView) && shouldDisplayNumberView && stageNumberView.getVisibility() != VISIBLE;

        Action0 callback = null;
        if (fadeInDescription) {
            // Copies the number flag into a final local for the callback. This local hides the
            // field of the same name.
            final boolean shouldDisplayNumberView = fadeDescriptionNumberView;
            callback = new Action0() {
                @Override
                public void call() {
                    ViewUtils.fadeInView(stageDescriptionView);
                    if (shouldDisplayNumberView) {
                        ViewUtils.fadeInView(stageNumberView);
                    }
                }
            };
        } else if (fadeDescriptionNumberView) {
            callback = new Action0() {
                @Override
                public void call() {
                    ViewUtils.fadeInView(stageNumberView);
                }
            };
        }

        // expandedView still points to the old token here, because displayTokenName replaces it
        // only after this call.
        expandedView.displayName(false, callback);
    }

    /**
     * When both texts must be hidden, the callback is tied to the description's hide and the
     * number simply fades out beside it. When neither must be hidden, the callback runs
     * synchronously.
     */
    private void showTokenName(final VerticalProgressToken expandToken, final Action0 callback) {
        boolean needToHideDescription = (expandToken.isNameViewOverlapWith(stageDescriptionView) && stageDescriptionView.getVisibility() == VISIBLE);
        boolean needToHideNumber = (expandToken.isNameViewOverlapWith(stageNumberView) && stageNumberView.getVisibility() == VISIBLE);

        if (needToHideDescription) {
            hideTextView(stageDescriptionView, callback);
            if (needToHideNumber) {
                ViewUtils.fadeOutView(stageNumberView);
            }
        } else if (needToHideNumber) {
            hideTextView(stageNumberView, callback);
        } else {
            callback.call();
        }
    }

    private void hideTextView(TextViewWithTypeface textView, Action0 callback) {
        setText(null, textView, View.INVISIBLE, callback);
    }

    @Override
    public void updateScore(@NonNull PracticeStats endOfTestStats, @NonNull StageProgress stageProgress, boolean isDemo) {
        // The base class updates the shared score texts before the token row is refreshed.
        super.updateScore(endOfTestStats, stageProgress, isDemo);
        updateTokens(stageProgress.getTokenProgressNeeded(), stageProgress.getTokenStates(), stageProgress.getTokens(), stageProgress.getLastToken(), isDemo);
    }

    /**
     * Null tokens leave the row as it is. In demo mode the existing views are only disabled, never
     * resized or relabeled. Otherwise the row gets tokens.size() views and an equal weight sum.
     */
    protected void updateTokens(int max_score, Map<String, Integer> tokenProgresses, List<String> tokens, String justEarned, boolean isDemo) {
        if (tokens == null) return;

        if (!isDemo) {
            int numberOfTokens = tokens.size();
            createIndicators(numberOfTokens);
            stageContentContainer.setWeightSum(numberOfTokens);
        }

        for (int i = 0; i < tokenViews.size(); i++) {
            final VerticalProgressToken tokenView = tokenViews.get(i);
            if (isDemo) {
                tokenView.setEnabled(false);
            } else {
                // Tokens are read by view position, so list order sets left-to-right order. Every
                // token needs an entry in tokenProgresses, because the value is unboxed to int.
                String token = tokens.get(i);
                tokenView.setName(token);
                tokenView.setMax(max_score);
                int currentScore = tokenProgresses.get(token);

                // setProgress calls this back only when this token is complete and is the one just
                // earned, which then shows its name.
                tokenView.setProgress(currentScore, justEarned, new Action0() {
                    @Override
                    public void call() {
                        TokenScoreView.this.displayTokenName(tokenView);
                    }
                });
                tokenView.setEnabled(true);
            }
        }
        // Applies the layout params and weight sum changed above.
        requestLayout();
    }
}
