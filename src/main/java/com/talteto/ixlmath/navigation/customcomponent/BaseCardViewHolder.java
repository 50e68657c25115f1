package com.talteto.ixlmath.navigation.customcomponent;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.obveLin.model.ObveLinNode;
import com.talteto.ixlmath.obveLin.model.Skill;
import com.talteto.ixlmath.navigation.activity.SkillActionListener;
import com.talteto.ixlmath.navigation.adapter.SkillSectionAdapter;
import com.talteto.ixlmath.util.ViewUtils;

import java.util.List;

/**
 * Shared card behavior for categories and units: a label, a skill grid, two dividers, a background
 * flash and divider sizing from text widths. Subclasses supply the views through the abstract
 * getters.
 */
public abstract class BaseCardViewHolder extends RecyclerView.ViewHolder {

    protected SkillActionListener callback;
    protected SkillSectionAdapter adapter;

    private final Context itemViewContext;

    BaseCardViewHolder(View itemView, SkillActionListener callback) {
        super(itemView);
        this.itemViewContext = itemView.getContext();

        // when the header is clicked, if voiceover is on force focus to first skill
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RecyclerView recyclerView = getSkillRecyclerView();

                if (!ViewUtils.isAccessibilityServiceEnabled(itemViewContext)) return;
                // Nothing to focus when no skill views are laid out yet.
                if (recyclerView.getChildCount() <= 0) return;

                // The list is made reachable by accessibility before the focus event is sent to
                // its first child.
                recyclerView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);

                View firstChild = recyclerView.getChildAt(0);
                firstChild.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }
        });

        this.callback = callback;
    }


    public void flashBackground() {
        int textColor = getLabel().getCurrentTextColor();
        int red = Color.red(textColor);
        int green = Color.green(textColor);
        int blue = Color.blue(textColor);
        // 76 of 255 is about 0.298.
        int alpha = 76;  //30% alpha
        textColor = Color.argb(alpha, red, green, blue);
        ArgbEvaluator argbEvaluator = new ArgbEvaluator();
        // Runs from opaque white to the translucent label color.
        ValueAnimator animator = ValueAnimator.ofObject(argbEvaluator, 0xFFFFFFFF, textColor);
        animator.setDuration(400);
        animator.setRepeatMode(ObjectAnimator.REVERSE);
        // Three reversed repeats give four 400 ms passes, 1600 ms in all: forward, back, forward,
        // back, so the card ends on white.
        animator.setRepeatCount(3);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int color = (int) animation.getAnimatedValue();
                itemView.setBackgroundColor(color);
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Dividers are hidden and skill backgrounds switched only while flashing; the end
                // restores both.
                getLabelDivider().setVisibility(View.VISIBLE);
                getHeaderDivider().setVisibility(View.VISIBLE);
                getAdapter().setSkillBackgrounds(false, getSkillRecyclerView());

            }

            @Override
            public void onAnimationStart(Animator animation) {
                getLabelDivider().setVisibility(View.INVISIBLE);
                getHeaderDivider().setVisibility(View.INVISIBLE);
                getAdapter().setSkillBackgrounds(true, getSkillRecyclerView());

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    abstract TextView getLabel();

    abstract RecyclerView getSkillRecyclerView();

    abstract View getLabelDivider();

    abstract View getHeaderDivider();

    abstract SectionProvider getAdapter();

    /**
     * Get half of the difference between the font width of heading for a category or unit
     * and the first skill header for the associated skill.
     * If no skills, will calculate based off of the width of heading & the letterDividerDefaultWidth dimen.
     * Will use this value to set the divider's left and right margins.
     */
    int getDividerVerticalMargin(String categoryLetter, String firstSkillCode) {

        float labelWidth = getStringResWidth(categoryLetter, R.dimen.category_card_title_font_size);
        float firstSkillWidth = getStringResWidth(firstSkillCode, R.dimen.view_skill_title_size);

        Resources resources = itemViewContext.getResources();
        float skillDividerWidth = resources.getDimensionPixelSize(R.dimen.letter_divider_padding);
        float dividerDefaultWidth = resources.getDimensionPixelSize(R.dimen.letter_divider_width);

        float difference = Math.abs(firstSkillWidth - labelWidth);
        float space = skillDividerWidth - dividerDefaultWidth;
        // The cast applies to the sum before halving, so this is integer division of the truncated
        // sum. Example: widths 30 and 50 px, padding 16, divider width 8 gives (20 + 8) / 2 = 14.
        // Padding smaller than the divider width lowers the result and can make it negative.
        return (int) (difference + space) / 2;
    }

    /**
     * Convenience method to pull the skill code.
     * Returns the first skill code for a section if those exist.
     *
     * @param defaultCode - string to return if there are no sections or skills
     * @return the first skill code, or defaultCode
     */
    String getFirstSkillCodeFromSections(List<ObveLinNode> sections, String defaultCode) {
        String firstSkillCode = defaultCode;
        // A null first section falls back to the default; later sections are not searched.
        if (sections != null && !sections.isEmpty() && sections.get(0) != null) {
            List<Skill> skills = sections.get(0).getSkills();
            firstSkillCode = getFirstSkillCodeFromSkills(skills, defaultCode);
        }

        return firstSkillCode;
    }

    /**
     * Returns the first skill code if there are skills.
     *
     * @param defaultCode - string to return if skills is null or empty
     * @return the first skill code, or defaultCode
     */
    String getFirstSkillCodeFromSkills(List<Skill> skills, String defaultCode) {
        String firstSkillCode = defaultCode;
        if (skills != null && skills.size() > 0) {
            firstSkillCode = skills.get(0).getSkillNumber();
        }
        return firstSkillCode;
    }

    float getStringResWidth(String string, int stringDimenId) {
        // A fresh Paint with only the text size set, so widths use the default typeface, not the
        // view's font. The dimension is rounded to whole pixels first.
        Paint paint = new Paint();
        float dimenToPixel = itemViewContext.getResources().getDimensionPixelSize(stringDimenId);
        paint.setTextSize(dimenToPixel);
        return paint.measureText(string);
    }

    /**
     * Removes the highlight from the view holder showing the given skill.
     *
     * @param skillWithChanges - skill whose highlight is removed
     */
    public abstract void removeHighlight(Skill skillWithChanges);

}
