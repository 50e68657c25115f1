/*
 * Gives typed, non-null access to the arrow image and the TextViewWithTypeface text of the
 * item_challenge_skill layout. Instances come only from the static bind and inflate methods, which
 * pass the work to the data binding library with that layout id and cast the result. No variable
 * setters are declared, so the binding exposes views only.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;

public abstract class ChallengeSkillItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView challengeSkillArrow;

    @NonNull
    public final TextViewWithTypeface challengeSkillText;

    /**
     * Protected and on an abstract class, so callers never construct it. It stores the two views
     * the library found.
     */
    protected ChallengeSkillItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView challengeSkillArrow, TextViewWithTypeface challengeSkillText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.challengeSkillArrow = challengeSkillArrow;
        this.challengeSkillText = challengeSkillText;
    }

    /**
     * Passes a null component to the two-argument overload, which names item_challenge_skill.
     */
    public static ChallengeSkillItemBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ChallengeSkillItemBinding bind(@NonNull View view, Object bindingComponent) {
        return (ChallengeSkillItemBinding)bind(bindingComponent, view, R.layout.item_challenge_skill);
    }

    /**
     * attachToRoot has an effect only when root is non-null.
     */
    @NonNull
    public static ChallengeSkillItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ChallengeSkillItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        return (ChallengeSkillItemBinding)inflateInternal(inflater, R.layout.item_challenge_skill, root, attachToRoot, bindingComponent);
    }

    /**
     * Same as passing a null root and false, so the returned root view is not in any hierarchy
     * yet.
     */
    @NonNull
    public static ChallengeSkillItemBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ChallengeSkillItemBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        return (ChallengeSkillItemBinding)inflateInternal(inflater, R.layout.item_challenge_skill, null, false, bindingComponent);
    }

}
