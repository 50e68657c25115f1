/*
 * Holds one subject header row of a skill search list. The constructor binds the card and label
 * from the item view through ButterKnife, and load then paints them for a given subject.
 */
package com.talteto.ixlmath.search;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.StringRes;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talteto.ixlmath.R;

public class SkillSearchSubjectHeader extends RecyclerView.ViewHolder {

  @BindView(R.id.search_subject_header_label) TextView searchSubjectHeaderLabel;
  @BindView(R.id.search_subject_header) CardView searchSubjectHeader;

  public SkillSearchSubjectHeader(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  public void load(@StringRes int headerText, @ColorInt int subjectColor) {
    // The color is an ARGB int, not a resource id, while the header text is a string resource id.
    searchSubjectHeader.setCardBackgroundColor(subjectColor);
    searchSubjectHeaderLabel.setText(headerText);
  }
}
