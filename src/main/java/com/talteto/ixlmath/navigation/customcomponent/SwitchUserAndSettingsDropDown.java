/*
 * Shows the active sub account as a UserView button that opens a navigation menu popup of
 * NavigationMenuAdapter items. refreshDropDownButton pulls the active sub account from the
 * injected UserSettings, hands it to the button and re-applies the tablet or phone layout.
 * showDropDown sizes and offsets the popup from the adapter's widest item before the base class
 * shows it. Menu clicks go to the listener passed to setUserAndSettingsOnClickListener, through
 * the adapter.
 */
package com.talteto.ixlmath.navigation.customcomponent;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.accessibility.AccessibilityEvent;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.list.ListItemDropDown;
import com.talteto.ixlmath.dagger.component.ActivityComponent;
import com.talteto.ixlmath.navigation.NavigationMenuListener;
import com.talteto.ixlmath.navigation.adapter.NavigationMenuAdapter;
import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.usermodel.SubAccount;
import com.talteto.ixlmath.util.ViewUtils;

import javax.inject.Inject;

public class SwitchUserAndSettingsDropDown extends ListItemDropDown {
    private final UserView userViewButton;
    private final NavigationMenuAdapter userAndSettingsActionBarListAdapter;

    @Inject
    protected UserSettings sharedPreferencesHelper;

    public SwitchUserAndSettingsDropDown(Context context) {
        this(context, null);
    }

    public SwitchUserAndSettingsDropDown(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchUserAndSettingsDropDown(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        userViewButton = findViewById(R.id.list_item_action_user_view);
        // The UserView, not the whole component, is wired as the button that toggles the popup.
        setupDropDownButton(userViewButton);

        setDropDownGravity(Gravity.START|Gravity.TOP);
        setItemDecoration(new DividerItemDecoration(context));

        userAndSettingsActionBarListAdapter = new NavigationMenuAdapter(sharedPreferencesHelper);
        setAdapter(userAndSettingsActionBarListAdapter);
    }

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected int getDropDownButtonLayout() {
        // Layout inflated for the button area; the constructor finds the UserView in it by id.
        return R.layout.view_user_and_settings_action_view;
    }

    @Override
    public void refreshDropDownButton() {
        if (userViewButton != null) {
            SubAccount activeSubAccount = sharedPreferencesHelper.getActiveSubAccount();
            // Passes false for both flags, so the name is hidden and the unselected colors apply;
            // configureAvatarAndName below then shows the name again on tablets.
            userViewButton.setUser(activeSubAccount, false, false);
            configureAvatarAndName();
            // Enabled here however many items the adapter holds.
            ViewUtils.setViewEnabled(this, true);
        }
    }

    public void setUserAndSettingsOnClickListener(NavigationMenuListener listener) {
        if (userAndSettingsActionBarListAdapter != null) {
            userAndSettingsActionBarListAdapter.setUserAndSettingsOnClickListener(listener);
        }
    }

    @Override
    public void showDropDown() {
        int calculatedWidth = userAndSettingsActionBarListAdapter.getMaxWidth(this);

        dropDownWindow.setWidth(calculatedWidth);

        boolean tablet = ViewUtils.isTablet(getContext());
        // Start from the configured offset minus the popup width, so a wider popup shifts further
        // toward the start. For example, an offset of 40 px with a width of 300 px gives -260; on
        // a tablet with a maximum total offset of -200 px, Math.max raises it to -200.
        int xOffset = getResources().getDimensionPixelOffset(
                R.dimen.user_settings_dropdown_x_offset) - calculatedWidth;

        if (tablet) {
            // On tablets the offset is bounded by the maximum total offset.
            xOffset = Math.max(xOffset, getResources().getDimensionPixelOffset(
                    R.dimen.user_settings_dropdown_max_total_x_offset));
        }

        int yOffset = getResources().getDimensionPixelOffset(
                R.dimen.user_settings_dropdown_y_offset);

        setDropDownOffset(xOffset, yOffset);

        super.showDropDown();
    }

    public void configureAvatarAndName() {
        boolean tablet = ViewUtils.isTablet(getContext());
        userViewButton.setUsernameVisibility(tablet);
        userViewButton.configureAvatarAndName();
    }

    public Drawable getCurrentUserAvatar() {
        if (userViewButton != null) {
            return userViewButton.getCurrentAvatar();
        }
        return null;
    }

    @Override
    public void onDispatchWindowStateChangedAccessibilityEvent(AccessibilityEvent event) {
    }
}
