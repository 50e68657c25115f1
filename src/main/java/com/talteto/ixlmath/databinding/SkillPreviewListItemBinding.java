/*
 * Abstract binding for a skill preview list item. It holds six views: a medal image, a score, a
 * grade, a name, a number and a title row. It also holds three variables: the skill, whether it is
 * the last item, and whether to show a translation icon. The setters are left to a concrete
 * subclass, which stores the value and schedules a rebind; the getters here return the stored
 * fields directly. Static factories inflate or bind R.layout.item_skill_preview_list.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.obveLin.model.Skill;

public abstract class SkillPreviewListItemBinding extends ViewDataBinding {
    /**
     * These fields are written only by the subclass setters. They stay null until set, so the
     * getters can return null.
     */
    protected Boolean mIsLastItem;
    protected Boolean mShowTranslationIcon;
    protected Skill mSkill;
    @NonNull
    public final ImageView medal;
    @NonNull
    public final TextView phoneScore;
    @NonNull
    public final TextView previewSkillGrade;
    @NonNull
    public final TextView previewSkillName;
    @NonNull
    public final TextView previewSkillNumber;
    @NonNull
    public final LinearLayout previewSkillTitleLayout;

    /**
     * The subclass passes the views it found in the layout, and this constructor stores them as
     * final public fields.
     */
    protected SkillPreviewListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView medal, TextView phoneScore, TextView previewSkillGrade,
        TextView previewSkillName, TextView previewSkillNumber,
        LinearLayout previewSkillTitleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.medal = medal;
        this.phoneScore = phoneScore;
        this.previewSkillGrade = previewSkillGrade;
        this.previewSkillName = previewSkillName;
        this.previewSkillNumber = previewSkillNumber;
        this.previewSkillTitleLayout = previewSkillTitleLayout;
    }
    /**
     * Each abstract setter is where a subclass records the change and requests a rebind. Writing
     * the protected field directly would not update the views.
     */
    public abstract void setIsLastItem(Boolean isLastItem);
    public Boolean getIsLastItem() {
        return mIsLastItem;
    }
    public abstract void setShowTranslationIcon(Boolean showTranslationIcon);
    public Boolean getShowTranslationIcon() {
        return mShowTranslationIcon;
    }
    public abstract void setSkill(Skill skill);
    public Skill getSkill() {
        return mSkill;
    }
    @NonNull
    public static SkillPreviewListItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component by forwarding a null one.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    @Deprecated
    public static SkillPreviewListItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the item layout and returns its binding. root supplies layout parameters, and
        // attachToRoot decides whether the view is added to it.
        return ViewDataBinding.<SkillPreviewListItemBinding>inflateInternal(inflater, R.layout.item_skill_preview_list, root, attachToRoot, component);
    }
    @NonNull
    public static SkillPreviewListItemBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and without attaching; a list adapter usually supplies the
        // parent through the three-argument form.
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static SkillPreviewListItemBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        return ViewDataBinding.<SkillPreviewListItemBinding>inflateInternal(inflater, R.layout.item_skill_preview_list, null, false, component);
    }
    public static SkillPreviewListItemBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Binds an already inflated view of the item layout, again with a null component.
        return bind(view, null);
    }
    @Deprecated
    public static SkillPreviewListItemBinding bind(@NonNull View view,
        Object component) {
        // The cast relies on view being the root of item_skill_preview_list.
        return (SkillPreviewListItemBinding)bind(component, view, R.layout.item_skill_preview_list);
    }
}
