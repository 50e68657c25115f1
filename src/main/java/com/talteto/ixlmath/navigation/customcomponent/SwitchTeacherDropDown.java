package com.talteto.ixlmath.navigation.customcomponent;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.list.ListItemDropDown;
import com.talteto.ixlmath.navigation.RosterUserListener;
import com.talteto.ixlmath.navigation.adapter.TeacherAdapter;
import com.talteto.ixlmath.subjectfilter.TeacherFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop down for choosing a teacher filter, shown with the teacher icon. It opens only when more
 * than one entry exists.
 */
public class SwitchTeacherDropDown extends ListItemDropDown {

    private final TextView dropDownText;
    private final View dropDownIArrowImage;
    private final TeacherAdapter teacherAdapter;
    private final ViewGroup container;

    public SwitchTeacherDropDown(Context context) {
        this(context, null);
    }

    public SwitchTeacherDropDown(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchTeacherDropDown(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        dropDownText = findViewById(R.id.list_item_action_view);
        dropDownText.setMaxLines(1);
        dropDownText.setEllipsize(TextUtils.TruncateAt.END);
        dropDownText.setGravity(Gravity.END|Gravity.CENTER_VERTICAL);
        dropDownIArrowImage = findViewById(R.id.list_item_action_arrow);
        container = findViewById(R.id.container);
        ImageView icon = findViewById(R.id.list_item_action_icon);
        icon.setImageResource(R.drawable.teacher_icon);
        setupDropDownButton(this);

        // Starts empty, so the button is disabled until setListData supplies at least two entries.
        teacherAdapter = new TeacherAdapter(new ArrayList<>(), 0L);
        setAdapter(teacherAdapter);
    }

    /**
     * Refreshes the button that opens the drop down menu to show the correct user name.
     * Disables the drop down button and hides its arrow when teacherAdapter contains at most one user.
     */
    @Override
    public void refreshDropDownButton() {
        if (dropDownText != null && teacherAdapter != null) {
            TeacherFilter teacher = teacherAdapter.getSelectedRosterUser();
            // With no selected teacher, the text and selected state keep their previous values.
            // The enabled state and arrow still update below.
            if (teacher != null) {
                dropDownText.setText(teacher.getTeacherName());
                // The container highlight comes from the filter's own flag, not from whether a
                // teacher is selected.
                container.setSelected(teacher.getButtonShowsSelected());
            }

            boolean usable = teacherAdapter.getItemCount() > 1;
            setEnabled(usable);
            if (dropDownIArrowImage != null) {
                dropDownIArrowImage.setVisibility(usable ? VISIBLE : GONE);
            }
        }
    }

    /**
     * Sets the user data. ListItemDropDown will be modified to show an expandable list of the given users
     * when not setEnabled(false).
     *
     * @param rosterUsers list of users within the roster.
     */
    public void setListData(List<TeacherFilter> rosterUsers) {
        if (teacherAdapter != null) {
            teacherAdapter.setRosterData(rosterUsers);
            refreshDropDownButton();
            // The width is recomputed from the adapter after every data change.
            dropDownWindow.setWidth(teacherAdapter.getMaxWidth(this));
        }
    }

    /**
     * Sets the action for what should be done when a user is clicked on.
     *
     * @param listener listener that will be called back with the selected teacher
     */
    public void setOnTeacherListItemClickedListener(RosterUserListener listener) {
        if (teacherAdapter != null) {
            // Notify first, then close and refresh, so the button reflects any selection made
            // during the callback.
            teacherAdapter.setOnTeacherClickedListener(teacher -> {
                listener.onRosterUserClicked(teacher);
                hideDropDown();
                refreshDropDownButton();
            });
        }
    }

    /**
     * Selects the correct users item and refreshes the button display text
     *
     * @param id The selected id
     */
    public void setSelectedTeacher(long id) {
        if (teacherAdapter != null) {
            teacherAdapter.setSelectedId(id);
            refreshDropDownButton();
        }
    }

    @Override
    public void updateUsable(boolean usable) {
        // Fields are assigned only after super() returns. Earlier calls use the base behaviour.
        if (dropDownText == null || teacherAdapter == null) {
            super.updateUsable(usable);
            return;
        }

        // Usable only if the caller allows it and there are at least two entries.
        usable = usable && teacherAdapter.getItemCount() > 1;
        super.updateUsable(usable);
    }

    /**
     * Left empty, so base handling of window-state accessibility events is skipped.
     */
    @Override
    public void onDispatchWindowStateChangedAccessibilityEvent(AccessibilityEvent event) {
    }
}
