/*
 * Connects a SkillViewHolder to its row layout through ButterKnife. bind creates a binding object
 * that finds each required view by id and stores it in the holder's package-visible fields. The
 * binding also wires the skill_background view's click, long-click and touch events to the
 * holder's handler methods. unbind clears those fields and listeners, and it can run only once per
 * binding.
 */
package com.talteto.ixlmath.navigation.customcomponent;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talteto.ixlmath.R;

public class SkillViewHolder$$ViewBinder<T extends SkillViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each call makes a new binding, so each bind returns its own Unbinder tied to this target.
    return new SkillViewHolderBinding<>(target, finder, source);
  }

  protected static class SkillViewHolderBinding<T extends SkillViewHolder> implements Unbinder {
    protected T target;

    /**
     * Held separately because the three listeners are set on this view, and unbind must remove
     * them from the same reference after target.skillBackground is already null.
     */
    private View skillBackgroundView;

    protected SkillViewHolderBinding(final T target, Finder finder, Object source) {
      this.target = target;

      target.skillTitle = finder.findRequiredViewAsType(source, R.id.skill_title, "field 'skillTitle'", TextView.class);
      target.skillCode = finder.findRequiredViewAsType(source, R.id.skill_code, "field 'skillCode'", TextView.class);
      target.masteryMedal = finder.findRequiredViewAsType(source, R.id.mastery_medal, "field 'masteryMedal'", ImageView.class);
      target.progress = finder.findRequiredViewAsType(source, R.id.skill_progress, "field 'progress'", TextView.class);
      target.suggestedBar = finder.findRequiredView(source, R.id.skill_suggestedBar, "field 'suggestedBar'");
      // Found as a plain View first, because the listeners below need only View; the long message
      // names every member that depends on this id, so a missing view reports all of them.
      skillBackgroundView = finder.findRequiredView(source, R.id.skill_background, "field 'skillBackground', method 'skillBackgroundClicked', method 'skillBackgroundLongPressed', and method 'skillBackgroundTouched'");
      target.skillBackground = (LinearLayout) finder.castView(skillBackgroundView, R.id.skill_background, "field 'skillBackground'");
      ((View) skillBackgroundView).setOnClickListener(
          new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
              target.skillBackgroundClicked();
            }
          });
      ((View) skillBackgroundView).setOnLongClickListener(
          new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
              // The handler's boolean is passed through unchanged, so a disabled skill's long
              // press is left unconsumed.
              return target.skillBackgroundLongPressed();
            }
          });
      ((View) skillBackgroundView).setOnTouchListener(
          new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
              // The holder's handler returns false, so touches are never consumed here and the
              // view still delivers the click and long-click set above.
              return target.skillBackgroundTouched(v, event);
            }
          });
      target.medalAndProgressHolder = finder.findRequiredViewAsType(source, R.id.medal_and_progress_holder, "field 'medalAndProgressHolder'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws, because the first one set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.skillTitle = null;
      target.skillCode = null;
      target.masteryMedal = null;
      target.progress = null;
      target.suggestedBar = null;
      target.skillBackground = null;
      target.medalAndProgressHolder = null;

      ((View) skillBackgroundView).setOnClickListener(null);
      ((View) skillBackgroundView).setOnLongClickListener(null);
      ((View) skillBackgroundView).setOnTouchListener(null);
      skillBackgroundView = null;

      this.target = null;
    }
  }
}
