/*
 * Shows a skill as a list row with its name, a unit or grade label, and its number. The
 * constructor binds the three text views to the row's view, and setSkill fills them each time the
 * row is given a skill. Every path through setSkill writes all three views, so a reused row keeps
 * no text from an earlier skill.
 */
package com.talteto.ixlmath.customcomponent.list;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shared.core.model.skill.Skill;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.practice.util.PracticeSpanishIconUtil;

public class SkillViewListItem extends BaseListItem {

    @BindView(R.id.preview_skill_name)
    TextView nameTextView;
    @BindView(R.id.preview_skill_grade)
    TextView gradeTextView;
    @BindView(R.id.preview_skill_number)
    TextView numberTextView;

    public SkillViewListItem(View itemView) {
        super(itemView);
        // Binding happens in the constructor because setSkill writes straight to these fields.
        ButterKnife.bind(this, itemView);
    }

    public static int getLayout() {
        return R.layout.item_skill_preview_list;
    }

    public void setSkill(Skill skill, boolean isSpanish) {
        String name = skill.getSkillName();
        String number = skill.getSkillNumber();

        // If either name or number is null, all views are cleared.
        if (name != null && number != null) {
            if (isSpanish) {
                // Spanish names go through PracticeSpanishIconUtil's spanWithIcon; other names are
                // parsed as HTML, so markup in the name is rendered rather than shown literally.
                nameTextView.setText(PracticeSpanishIconUtil.Companion.spanWithIcon(
                        itemView.getContext(),
                        name
                ));
            } else {
                nameTextView.setText(Html.fromHtml(name));
            }

            // Unit takes precedence over grade. With neither set, the grade text is cleared.
            if (skill.getUnit() != null) {
                // The order is shifted by one for display: a unit with order 0 appears as unit 1
                // in the unit_search_result string.
                int unitNumber = skill.getUnit().getOrder()+1;

                gradeTextView.setText(gradeTextView.getContext().getString(
                        R.string.unit_search_result,
                        unitNumber
                ));
            } else if (skill.getGrade() != null) {
                gradeTextView.setText(skill.getGrade().getAbbrNavTitle(true));
            } else {
                gradeTextView.setText("");
            }

            // New-everyone skills show no number.
            if (!skill.isNewEveryoneSkill()) {
                // The number is shown only when the skill is not a new-everyone skill, and is
                // blanked otherwise.
                numberTextView.setText(number);
            } else {
                numberTextView.setText("");
            }
        } else {
            nameTextView.setText("");
            gradeTextView.setText("");
            numberTextView.setText("");
        }
    }
}
