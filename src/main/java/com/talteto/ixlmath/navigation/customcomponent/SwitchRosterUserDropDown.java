package com.talteto.ixlmath.navigation.customcomponent;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.list.ListItemDropDown;
import com.talteto.ixlmath.navigation.RosterUserIdListener;
import com.talteto.ixlmath.navigation.adapter.RosterAdapter;
import com.talteto.ixlmath.usermodel.UserSummary;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop down for switching between roster users. The button shows the selected user's name. It can
 * only be opened when the roster holds more than one user.
 */
public class SwitchRosterUserDropDown extends ListItemDropDown {

    private final TextView dropDownText;
    private final View dropDownIArrowImage;
    private final RosterAdapter rosterUserAdapter;

    public SwitchRosterUserDropDown(Context context) {
        this(context, null);
    }

    public SwitchRosterUserDropDown(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchRosterUserDropDown(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        dropDownText = findViewById(R.id.list_item_action_view);
        dropDownText.setMaxLines(1);
        dropDownText.setEllipsize(TextUtils.TruncateAt.END);
        dropDownText.setGravity(Gravity.END|Gravity.CENTER_VERTICAL);
        dropDownIArrowImage = findViewById(R.id.list_item_action_arrow);
        setupDropDownButton(this);

        // Starts with no users, so the button stays disabled until setListData supplies at least
        // two.
        rosterUserAdapter = new RosterAdapter(new ArrayList<>(), 0L);
        setAdapter(rosterUserAdapter);
    }

    /**
     * Refreshes the button that opens the drop down menu to show the correct user name.
     * Disables the drop down button and hides its arrow when rosterUserAdapter contains at most one user.
     */
    @Override
    public void refreshDropDownButton() {
        if (dropDownText != null && rosterUserAdapter != null) {
            dropDownText.setText(rosterUserAdapter.getSelectedUserName());

            boolean usable = rosterUserAdapter.getItemCount()>1;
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
    public void setListData(List<UserSummary> rosterUsers) {
        if (rosterUserAdapter != null) {
            rosterUserAdapter.setRosterData(rosterUsers);
            refreshDropDownButton();
            // The popup width follows the adapter's measured entries, so it is recomputed whenever
            // the data changes.
            dropDownWindow.setWidth(rosterUserAdapter.getMaxWidth(this));
        }
    }

    /**
     * Sets the action for what should be done when a user is clicked on.
     *
     * @param listener listener that will be called back with the selected userId
     */
    public void setOnRosterUserListItemClickedListener(RosterUserIdListener listener) {
        if (rosterUserAdapter != null) {
            // The caller is notified first. The popup then closes and the button is refreshed, so
            // the button shows whatever selection exists once the callback returns.
            rosterUserAdapter.setOnRosterUserClickedListener(userId -> {
                listener.onRosterUserClicked(userId);
                hideDropDown();
                refreshDropDownButton();
            });
        }
    }

    /**
     * Selects the correct users item and refreshes the button display text
     *
     * @param userId The currently active userId aka subaccountId
     */
    public void setSelectedUser(long userId) {
        if (rosterUserAdapter != null) {
            rosterUserAdapter.setSelectedUserId(userId);
            refreshDropDownButton();
        }
    }

    @Override
    public void updateUsable(boolean usable) {
        // Fields are only assigned after super() returns. Any call made before that falls back to
        // the base behaviour.
        if (dropDownText == null || rosterUserAdapter == null) {
            super.updateUsable(usable);
            return;
        }

        // A caller can never make the drop down usable with zero or one user. Both the caller's
        // flag and a count of at least two are required.
        usable = usable && rosterUserAdapter.getItemCount() > 1;
        super.updateUsable(usable);
    }

    /**
     * Left empty, so the base handling of window-state accessibility events is skipped for this
     * drop down.
     */
    @Override
    public void onDispatchWindowStateChangedAccessibilityEvent(AccessibilityEvent event) {
    }
}
