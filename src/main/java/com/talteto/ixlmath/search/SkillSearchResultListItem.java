/*
 * Fills one skill search result row from the cursor's current row: name, number, grade, tag and a
 * Spanish-icon flag. The texts are rendered as HTML, or the name with an icon when the flag is
 * set. The row view is then tagged with a trimmed "number name" string. The number column can be
 * shown or hidden on each call.
 */
package com.talteto.ixlmath.search;

import android.database.Cursor;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.list.BaseListItem;
import com.talteto.ixlmath.practice.util.PracticeSpanishIconUtil;
import com.talteto.ixlmath.search.util.SearchResultUtils;

public class SkillSearchResultListItem extends BaseListItem {

	@BindView(R.id.search_skill_name)
	protected TextView nameTextView;

	@BindView(R.id.search_skill_grade)
	protected TextView gradeTextView;

	@BindView(R.id.search_skill_number)
	protected TextView numberTextView;

	public SkillSearchResultListItem(View view) {
		super(view);
		ButterKnife.bind(this, view);
	}

	public void setSkillNumberVisible(boolean visible) {
		if (visible) {
			numberTextView.setVisibility(View.VISIBLE);
		} else {
			numberTextView.setVisibility(View.GONE);
		}
	}

	public void setSkillResult(Cursor cursor, boolean showNumber) {
		// The cursor must already be positioned on the row to display; nothing here moves it.
		String name = cursor.getString(cursor.getColumnIndex("SkillName"));
		String number = cursor.getString(cursor.getColumnIndex("SkillNumber"));
		String grade = cursor.getString(cursor.getColumnIndex("SkillGrade"));
		String tag = cursor.getString(cursor.getColumnIndex("SkillTag"));
		// Boolean.valueOf(String) is true only for "true", ignoring case; null or any other text
		// gives false.
		boolean showSpanishIcon = Boolean.valueOf(cursor.getString(cursor.getColumnIndex("SkillShowSpanishIcon")));

		// If any of the four values is null, the previous texts and tag stay in place, which
		// matters for recycled rows; number visibility is still updated below.
		if (name != null && number != null && grade != null && tag != null) {
			if (showSpanishIcon) {
				nameTextView.setText(PracticeSpanishIconUtil.Companion.spanWithIcon(itemView.getContext(), name));
			} else {
				nameTextView.setText(Html.fromHtml(name));
			}
			gradeTextView.setText(Html.fromHtml(grade));
			numberTextView.setText(Html.fromHtml(number));

			// The tag joins number and name with a space, each first passed through
			// SearchResultUtils.trimResult.
			itemView.setTag(SearchResultUtils.trimResult(number) + " " + SearchResultUtils.trimResult(name));
		}
		setSkillNumberVisible(showNumber);
	}

	public static int getLayout() {
		return R.layout.item_search_list;
	}
}
