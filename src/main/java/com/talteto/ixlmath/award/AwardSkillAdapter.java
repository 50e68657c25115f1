/*
 * Adapter that lists challenge skills, showing each skill's name from SkillRepository in one of
 * three row layouts chosen by award state and mastery.
 */
package com.talteto.ixlmath.award;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.award.model.AwardSquare.ChallengeSkill;
import com.talteto.ixlmath.obveLin.SkillRepository;

import java.util.List;

public class AwardSkillAdapter extends ArrayAdapter {

  private final boolean alreadyWon;
  private final SkillRepository skillProvider;
  private final LayoutInflater inflater;

  public AwardSkillAdapter(Activity activity, List<ChallengeSkill> skills,
      SkillRepository skillProvider, boolean alreadyWon) {
    // The built-in dropdown layout is used only by ArrayAdapter's own getDropDownView, which is
    // not overridden here and renders the item's toString().
    super(activity, android.R.layout.simple_dropdown_item_1line, skills);
    this.skillProvider = skillProvider;
    this.alreadyWon = alreadyWon;
    this.inflater = activity.getLayoutInflater();
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ChallengeSkill cs = (ChallengeSkill) getItem(position);
    View view;
    // alreadyWon takes priority: when it is true, every row uses the won layout, even for
    // unmastered skills; otherwise isMastered picks the completed or the plain layout.
    if (alreadyWon) {
      view = inflater.inflate(R.layout.item_challenge_skill_won, parent, false);
    } else if (cs.isMastered()) {
      view = inflater.inflate(R.layout.item_challenge_skill_completed, parent, false);
    } else {
      view = inflater.inflate(R.layout.item_challenge_skill, parent, false);
    }
    TextView textView = view.findViewById(R.id.challenge_skill_text);
    // All three layouts must contain challenge_skill_text, or findViewById returns null and
    // setText throws.
    textView.setText(skillProvider.getSkill(cs.getSkillId()).getSkillName());
    return view;
  }
}
