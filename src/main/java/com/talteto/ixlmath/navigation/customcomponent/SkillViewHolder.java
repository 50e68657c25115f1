/*
 * Shows one skill as a list row and drives its touch feedback. load fills the code, title, score
 * or mastery medal, colours and accessibility description from a Skill, replacing null with the
 * EmptySkill instance. setSkillBackgroundColor records the resting background in
 * originalBackgroundColor. A press on the row background calls highlightSkillView and a release
 * calls removeHighlight; both pick their colours by comparing against that resting colour, so load
 * must run before any touch. Clicks and long presses go to the NavigationCallback with the current
 * skill.
 */
package com.talteto.ixlmath.navigation.customcomponent;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;
import butterknife.OnTouch;

import core.base.app.data.model.EmptySkill;
import core.base.app.data.model.Skill;
import core.base.app.data.model.SkillScoreData;
import core.base.app.ui.preview.SkillPreviewData;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.list.ListViewHolder;
import com.talteto.ixlmath.navigation.activity.NavigationCallback;
import com.talteto.ixlmath.practice.util.PracticeSpanishIconUtil;
import com.talteto.ixlmath.settings.SharedPreferencesHelper;

public class SkillViewHolder extends ListViewHolder {
    /**
     * Milliseconds for each colour fade, both into and out of the highlight.
     */
    private final static int HIGHLIGHT_ANIMATION_DURATION = 300;
    /**
     * Milliseconds the highlight is held after release before the fade-out starts.
     */
    private final static int HIGHLIGHT_HOLD_TIME = 500;

    @BindView(R.id.skill_title) TextView skillTitle;
    @BindView(R.id.skill_code) TextView skillCode;
    @BindView(R.id.mastery_medal) ImageView masteryMedal;
    @BindView(R.id.skill_progress) TextView progress;
    @BindView(R.id.skill_suggestedBar) View suggestedBar;
    @BindView(R.id.skill_background) LinearLayout skillBackground;
    @BindView(R.id.medal_and_progress_holder) RelativeLayout medalAndProgressHolder;

    private ValueAnimator highlightAnimator;
    private ValueAnimator removeHighlightAnimator;
    /**
     * Resting background of the row, set only by setSkillBackgroundColor; it is either
     * backgroundYellow or Color.TRANSPARENT (0).
     */
    private int originalBackgroundColor;
    /**
     * Target colour of the current press animation, read by its end and cancel listeners.
     */
    private int highlightColor;
    private int lightGray;
    private int darkBlue;
    private int backgroundYellow;
    private int backgroundYellowDark;
    private int highlightGreen;
    private int highlightYellow;
    /**
     * One instance per holder, so highlightSkillView can remove the exact callback that
     * removeHighlight posted.
     */
    private Runnable removeHighlightRunnable;

    private NavigationCallback callback;
    private SkillPreviewData skillPreviewData;
    private Skill skill;
    private SharedPreferencesHelper sharedPreferencesHelper;
    private View view;

    public SkillViewHolder(final View itemView, NavigationCallback callback, SharedPreferencesHelper sharedPreferencesHelper) {
        super(itemView);
        // Must run before setupIconsContainer, which reads the bound title and holder views.
        ButterKnife.bind(this, itemView);
        this.view = itemView;
        this.callback = callback;

        // Colours are resolved once per holder from its context and reused on every load and
        // touch.
        lightGray = ContextCompat.getColor(itemView.getContext(), R.color.gray_6);
        darkBlue = ContextCompat.getColor(itemView.getContext(), R.color.dark_blue_1);
        backgroundYellow = ContextCompat.getColor(itemView.getContext(), R.color.yellow_5);
        backgroundYellowDark = ContextCompat.getColor(itemView.getContext(), R.color.yellow_2);
        highlightGreen = ContextCompat.getColor(itemView.getContext(), R.color.light_green_5);
        highlightYellow = ContextCompat.getColor(itemView.getContext(), R.color.yellow_4);

        removeHighlightRunnable = new Runnable() {
            @Override
            public void run() {
                // This runs only after removeHighlight has built the animator and posted this
                // runnable, so the field is set by then.
                removeHighlightAnimator.start();
            }
        };

        this.sharedPreferencesHelper = sharedPreferencesHelper;
        setupIconsContainer();
    }

    private void highlightSkillView() {
        // A new press can arrive while a release fade is pending or running; ending that fade and
        // removing its delayed start keeps the old fade from overwriting the new highlight.
        if (removeHighlightAnimator != null) {
            removeHighlightAnimator.end();
            skillBackground.removeCallbacks(removeHighlightRunnable);
        }

        int startColor = Color.WHITE;
        highlightColor = highlightGreen;
        // Example: a suggested row fades from yellow_5 to yellow_4 over 300 ms; any other row
        // starts from white and fades to light_green_5.
        if (originalBackgroundColor == backgroundYellow) {
            startColor = originalBackgroundColor;
            highlightColor = highlightYellow;
        }

        highlightAnimator = ValueAnimator.ofObject(new ArgbEvaluator(),
                startColor, highlightColor);

        highlightAnimator.setDuration(HIGHLIGHT_ANIMATION_DURATION);
        highlightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                skillBackground.setBackgroundColor((int) animator.getAnimatedValue());
            }
        });

        highlightAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Setting the final colour here means an ended or cancelled animation still leaves
                // the row fully highlighted.
                skillBackground.setBackgroundColor(highlightColor);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                skillBackground.setBackgroundColor(highlightColor);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        highlightAnimator.start();
    }

    private void setSkillContentDescription(final Integer smartScore) {
        // Returns early when any view is missing. Otherwise the description reads code then title,
        // such as "A.1 Counting", and is wrapped by the smart-score and suggestion format strings
        // when they apply.
        if (view == null || skillCode == null || skillTitle == null) {
            return;
        }

        Resources resources = view.getResources();
        String contentDescription = skillCode.getText() + " " + skillTitle.getText();

        if (smartScore != null) {
            contentDescription = String.format(resources.getString(R.string.skill_with_smart_score), contentDescription, smartScore);
        }

        // Reads the skill field, so load must store the skill before calling this.
        String skillSuggestion = skill.isSuggestedSkill() ? String.format(resources.getString(R.string.skill_with_suggestion), contentDescription) : contentDescription;
        view.setContentDescription(skillSuggestion);
    }

    private void setupIconsContainer() {
        // MeasureSpec value 0 is UNSPECIFIED, so the title is measured with no width or height
        // limit and reports its natural text height.
        skillTitle.measure(0, 0);
        int height = skillTitle.getMeasuredHeight();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) medalAndProgressHolder.getLayoutParams();
        // Only the existing params object is changed; the medal-and-progress holder takes the
        // title's height when the layout next uses these params.
        layoutParams.height = height;
    }

    public void load(Skill skill, SkillPreviewData skillPreviewData) {
        // Null becomes the shared EmptySkill, so the handlers and later calls never see a null
        // skill.
        skill = (skill == null) ? EmptySkill.getInstance() : skill;
        this.skill = skill;
        this.skillPreviewData = skillPreviewData;

        boolean isEmpty = skill instanceof EmptySkill;
        // Empty or disabled skills make the whole row non-clickable.
        view.setClickable(!isEmpty && !skill.isDisabled());
        if (isEmpty) {
            // INVISIBLE, not GONE, keeps the holder's space, so empty rows keep the same layout.
            medalAndProgressHolder.setVisibility(View.INVISIBLE);
        } else {
            medalAndProgressHolder.setVisibility(View.VISIBLE);
        }

        // Text is replaced only when both number and name exist; otherwise the views keep whatever
        // text they already had.
        if (skill.getSkillNumber() != null && skill.getSkillName() != null) {

            skillCode.setText(Html.fromHtml(skill.getSkillNumber()));

            // The Spanish-icon check uses the skill and the stored preferences; when it is true,
            // the title gets an icon span instead of HTML-parsed text.
            if (PracticeSpanishIconUtil.Companion.shouldShowSpanishIcon(skill, sharedPreferencesHelper)) {
                skillTitle.setText(PracticeSpanishIconUtil.Companion.spanWithIcon(skillTitle.getContext(), skill.getSkillName()));
            } else {
                skillTitle.setText(Html.fromHtml(skill.getSkillName()));
            }
        }

        if (skill.isDisabled()) {
            skillCode.setTextColor(lightGray);
            skillTitle.setTextColor(lightGray);
        } else {
            skillCode.setTextColor(darkBlue);
            skillTitle.setTextColor(darkBlue);
        }

        Integer smartScore = null;
        SkillScoreData skillScoreData = skill.getSkillScoreData();
        // Disabled skills, or skills with no score data, show neither medal nor score. Example: a
        // score of 100 shows only the medal; a score of 85 hides the medal and shows the
        // smart_score string formatted with 85. Either way, smartScore feeds the description.
        if (skillScoreData != null && !skill.isDisabled()) {
            if (skillScoreData.getScore() == 100) {
                smartScore = 100;
                masteryMedal.setVisibility(View.VISIBLE);
                progress.setVisibility(View.INVISIBLE);
            } else {
                masteryMedal.setVisibility(View.INVISIBLE);
                progress.setVisibility(View.VISIBLE);
                smartScore = skillScoreData.getScore();
                progress.setText(String.format(view.getResources().getString(R.string.smart_score), smartScore));
            }
        } else {
            masteryMedal.setVisibility(View.INVISIBLE);
            progress.setVisibility(View.INVISIBLE);
        }

        // Resets the resting colour for non-review mode on every load, since a recycled holder may
        // still carry the previous skill's colour.
        setSkillBackgroundColor(false);
        setSkillContentDescription(smartScore);
    }

    /**
     * Runs on release. It snaps to the highlight colour, holds 500 ms, then fades over 300 ms, about 800 ms in
     * all. Color.TRANSPARENT is 0, so plain rows fade toward white and are then set back to
     * transparent when the fade ends.
     */
    public void removeHighlight() {
        // Uses the same colour choice as highlightSkillView, so the release starts from the
        // highlight the press ended on.
        int startColor = originalBackgroundColor == backgroundYellow ? highlightYellow : highlightGreen;
        int endColor = originalBackgroundColor != 0 ? originalBackgroundColor : Color.WHITE;

        // Snapping here covers a release that arrives before the press animation has finished.
        skillBackground.setBackgroundColor(startColor);

        removeHighlightAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), startColor, endColor);
        removeHighlightAnimator.setDuration(HIGHLIGHT_ANIMATION_DURATION);
        removeHighlightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                skillBackground.setBackgroundColor((int) animator.getAnimatedValue());
            }
        });

        removeHighlightAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                skillBackground.setBackgroundColor(originalBackgroundColor);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                skillBackground.setBackgroundColor(originalBackgroundColor);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        // The hold runs on the view's message queue; highlightSkillView removes this callback if
        // the row is pressed again first.
        skillBackground.postDelayed(removeHighlightRunnable, HIGHLIGHT_HOLD_TIME);
    }

    public void setSkillBackgroundColor(boolean inReviewMode) {
        // If skill is suggested, yellow background
        if (!inReviewMode && skill.isSuggestedSkill()) {
            originalBackgroundColor = backgroundYellow;
            suggestedBar.setBackgroundColor(backgroundYellowDark);
        } else {
            // else, no background
            originalBackgroundColor = Color.TRANSPARENT;
            suggestedBar.setBackgroundColor(Color.TRANSPARENT);
        }
        // The colour is applied at once and also stored, so the highlight animations know which
        // colours to use.
        skillBackground.setBackgroundColor(originalBackgroundColor);
    }

    @OnClick(R.id.skill_background)
    void skillBackgroundClicked() {
        // Passes the row's current skill, which is EmptySkill rather than null for a row loaded
        // with null.
        callback.skillSelected(skill);
    }

    @OnLongClick(R.id.skill_background)
    boolean skillBackgroundLongPressed() {
        // Returning false for disabled skills leaves the long press unconsumed and skips the
        // preview callback.
        if (skill.isDisabled()) {
            return false;
        }
        callback.skillLongPressed(skill, skillPreviewData);
        return true;
    }

    @OnTouch(R.id.skill_background)
    boolean skillBackgroundTouched(View v, MotionEvent event) {
        boolean isEmpty = skill instanceof EmptySkill;

        // Empty and disabled rows get no highlight feedback.
        if (!isEmpty && !skill.isDisabled()) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    highlightSkillView();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                // Any release-type action starts the hold and then the fade-out.
                case MotionEvent.ACTION_POINTER_UP:
                case MotionEvent.ACTION_BUTTON_RELEASE:
                    removeHighlight();
            }
        }

        // Always false, so the view still handles the event and fires its click and long-click
        // listeners.
        return false;
    }
}
