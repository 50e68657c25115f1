/*
 * Binds the twelve awards views of an AwardsActivity to their fields and clears them again. bind
 * reads the Resources from the source's context and passes everything to Bindings. Its constructor
 * first lets the parent binder do its own binding, then looks up each awards view by id. unbind
 * reverses this after the parent's own unbind.
 */
package com.talteto.ixlmath.award;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.CardView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.application.RichActionBarActivity$$ViewBinder;
import com.talteto.ixlmath.award.customcomponent.AwardsGridLayout;

public class AwardsActivity$$ViewBinder<T extends AwardsActivity> extends RichActionBarActivity$$ViewBinder<T> {
  /**
   * The Resources are fetched once here and handed to the Bindings constructor, which forwards
   * them to the parent's constructor.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    return new Bindings<T>(target, finder, source, res);
  }

  protected static class Bindings<T extends AwardsActivity> extends RichActionBarActivity$$ViewBinder.a_2<T> {
    protected Bindings(T target, Finder finder, Object source, Resources res) {
      super(target, finder, source, res);
      // Each lookup requires the id to exist in the inflated layout with the given class. A
      // missing id makes the lookup fail with an error naming the field from the description
      // string, so both awards layouts must carry every id.
      target.squaresGridLayout = finder.findRequiredViewAsType(source, R.id.awards_squares_gridlayout, "field 'squaresGridLayout'", AwardsGridLayout.class);
      target.awardsMetadataLayout = finder.findRequiredViewAsType(source, R.id.awards_metadata_layout, "field 'awardsMetadataLayout'", CardView.class);
      target.earnedText = finder.findRequiredViewAsType(source, R.id.awards_earned_text, "field 'earnedText'", TextSwitcher.class);
      target.earnedData = finder.findRequiredViewAsType(source, R.id.awards_earned_data, "field 'earnedData'", TextSwitcher.class);
      target.answeredText = finder.findRequiredViewAsType(source, R.id.awards_answered_text, "field 'answeredText'", TextSwitcher.class);
      target.answeredData = finder.findRequiredViewAsType(source, R.id.awards_answered_data, "field 'answeredData'", TextSwitcher.class);
      // practicedText is looked up as a plain TextView to match its field type, while the other
      // labels are TextSwitchers.
      target.practicedText = finder.findRequiredViewAsType(source, R.id.awards_practiced_text, "field 'practicedText'", TextView.class);
      target.practicedData = finder.findRequiredViewAsType(source, R.id.awards_practiced_data, "field 'practicedData'", TextSwitcher.class);
      target.masteredText = finder.findRequiredViewAsType(source, R.id.awards_mastered_text, "field 'masteredText'", TextSwitcher.class);
      target.masteredData = finder.findRequiredViewAsType(source, R.id.awards_mastered_data, "field 'masteredData'", TextSwitcher.class);
      target.revealedText = finder.findRequiredViewAsType(source, R.id.awards_revealed_text, "field 'revealedText'", TextSwitcher.class);
      target.revealedData = finder.findRequiredViewAsType(source, R.id.awards_revealed_data, "field 'revealedData'", TextSwitcher.class);
    }

    @Override public void unbind() {
      // The target is kept in a local before super.unbind, so the clears below reach the object
      // bound in the constructor whatever the parent does with its own reference.
      T target = this.target;

      super.unbind();

      // Nulling every field drops the activity's hold on the views; code that reads these fields
      // after unbind sees null.
      target.squaresGridLayout = null;
      target.awardsMetadataLayout = null;
      target.earnedText = null;
      target.earnedData = null;
      target.answeredText = null;
      target.answeredData = null;
      target.practicedText = null;
      target.practicedData = null;
      target.masteredText = null;
      target.masteredData = null;
      target.revealedText = null;
      target.revealedData = null;
    }
  }
}
