/*
 * Binds a recommendation card to a Recommendation and a Boolean banner flag. Description, grade,
 * medal ribbon and smart-score text come from the recommendation, and the returnToOriginalSkill
 * view is toggled from the flag. The setters for those two set bits in mDirtyFlags and request a
 * rebind; executeBindings snapshots and clears the bits and refreshes only the views whose bit or
 * the full-invalidate bit 3 is set. No observable fields are watched, so a change inside an
 * unchanged Recommendation appears only after setRecommendation or invalidateAll.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.BR;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.recommendations.model.Recommendation;
import com.talteto.ixlmath.viewbinding.ViewBindingAdapters;

public class RecommendationCardBindingImpl2 extends IsrItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These are id-bearing views with no expressions, placed after the bound slots 0–5 of the
        // 10-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.isrRoot, 6);
        sViewsWithIds.put(R.id.recommendationPreviewImage, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.gemImage, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public RecommendationCardBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RecommendationCardBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observables are registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[2]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.talteto.ixlmath.recommendations.customcomponent.RecommendationCardSnapshotView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[3]
            );
        this.descriptionText.setTag(null);
        this.levelText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.medalImage.setTag(null);
        this.returnToOriginalSkill.setTag(null);
        this.scoreText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 is in both masks 0x9 and 0xa, so every bound view is refreshed; no mask
                // tests bit 2.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Three variable ids are accepted and any other returns false. Values are cast directly,
        // so a wrong type for an id throws ClassCastException.
        if (BR.recommendation == variableId) {
            setRecommendation((Recommendation) variable);
        }
        else if (BR.isReturnToOriginalSkillBannerVisible == variableId) {
            setIsReturnToOriginalSkillBannerVisible((Boolean) variable);
        }
        else if (BR.spanishSupported == variableId) {
            setSpanishSupported((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecommendation(@Nullable Recommendation Recommendation) {
        this.mRecommendation = Recommendation;
        synchronized(this) {
            // Bit 0 drives every view derived from the recommendation.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.recommendation);
        super.requestRebind();
    }
    @Override
    public void setIsReturnToOriginalSkillBannerVisible(@Nullable Boolean IsReturnToOriginalSkillBannerVisible) {
        this.mIsReturnToOriginalSkillBannerVisible = IsReturnToOriginalSkillBannerVisible;
        synchronized(this) {
            // Bit 1 affects only the returnToOriginalSkill view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isReturnToOriginalSkillBannerVisible);
        super.requestRebind();
    }
    @Override
    public void setSpanishSupported(@Nullable Boolean SpanishSupported) {
        this.mSpanishSupported = SpanishSupported;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and reset under the lock, so a setter that runs during a bind leaves its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talteto.ixlmath.recommendations.model.Recommendation recommendation = mRecommendation;
        int recommendationScore = 0;
        java.lang.String recommendationGetGrade = null;
        java.lang.String recommendationSkillSkillName = null;
        boolean isReturnToOriginalSkillBannerVisible = false;
        com.talteto.ixlmath.obveLin.model.Skill recommendationSkill = null;
        java.lang.String scoreTextAndroidStringSmartScoreRecommendationScore = null;
        boolean recommendationScore0 = false;


        if ((dirtyFlags & 0x9L) != 0) {



                // With a null recommendation the score stays 0 and grade and skill stay null, so
                // the texts are set to null and the score is formatted as 0.
                if (recommendation != null) {
                    // read recommendation.grade
                    recommendationGetGrade = recommendation.getGrade();
                    // read recommendation.score
                    recommendationScore = recommendation.getScore();
                    // read recommendation.skill
                    recommendationSkill = recommendation.getSkill();
                }


                // read recommendation.score == 0
                recommendationScore0 = (recommendationScore) == (0);
                // read @string/smart_score
                scoreTextAndroidStringSmartScoreRecommendationScore = scoreText.getResources().getString(R.string.smart_score, recommendationScore);
                // Skill may be null even when a recommendation is set; the name then stays null.
                if (recommendationSkill != null) {
                    // read recommendation.skill.skillName
                    recommendationSkillSkillName = recommendationSkill.getSkillName();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {



                // read safeUnbox(isReturnToOriginalSkillBannerVisible)
                isReturnToOriginalSkillBannerVisible = androidx.databinding.ViewDataBinding.safeUnbox(mIsReturnToOriginalSkillBannerVisible);
        }
        // Example: a score of 0 makes recommendationScore0 true, and that is what setVisibleIfNot
        // gets; a score of 72 formats R.string.smart_score with 72 and passes false.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, recommendationSkillSkillName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelText, recommendationGetGrade);
            // The ribbon adapter gets the whole Recommendation, which may be null.
            com.talteto.ixlmath.recommendations.inskill.SkillRibbonBindings.setRibbonImage(this.medalImage, recommendation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, scoreTextAndroidStringSmartScoreRecommendationScore);
            ViewBindingAdapters.setVisibleIfNot(this.scoreText, recommendationScore0, true, null, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A null banner flag unboxes to false.
            ViewBindingAdapters.setVisibleIf(this.returnToOriginalSkill, isReturnToOriginalSkillBannerVisible, true, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recommendation
        flag 1 (0x2L): isReturnToOriginalSkillBannerVisible
        flag 3 (0x8L): null
    flag mapping end*/
}
