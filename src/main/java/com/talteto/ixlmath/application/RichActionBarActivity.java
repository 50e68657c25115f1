/*
 * Base activity for screens with a rich action bar. It builds the options menu, hooks up the user
 * and settings dropdown, and disables the action bar while another activity is launched, enabling
 * it again on resume. setupTabLayout picks the fixed-size or variable-size tab layout from the tab
 * count, and must run before the tab, grade selector and content-description methods do anything.
 * setGradeSelectorX positions the grade selector over the tabs using cached measurements, and a
 * global layout listener clears that cache when the layout's left edge moves. The grade nav bar
 * slides in and out with two animations, guarded by a shown flag.
 */
package com.talteto.ixlmath.application;

import android.annotation.TargetApi;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.view.j;
import android.support.v7.app.a_2;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import butterknife.BindDimen;
import butterknife.BindInt;
import butterknife.BindView;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.f.i;
import com.talteto.ixlmath.g.e_2;
import com.talteto.ixlmath.g.x;
import com.talteto.ixlmath.navigation.d_2;
import com.talteto.ixlmath.navigation.customcomponent.SwitchGradeDropDown;
import com.talteto.ixlmath.navigation.customcomponent.SwitchUserAndSettingsDropDown;
import com.talteto.ixlmath.settings.PrefsActivity;
import com.talteto.ixlmath.settings.aboutus.AboutUsActivity;
import com.talteto.ixlmath.settings.aboutus.ContactUsActivity;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Abstract Activity class that handles the behavior for action bars and most associated UI
 * components.
 * This includes:
 * - the grade selector ("grade nav bar"),
 * - sliding tabs layout
 */
public abstract class RichActionBarActivity extends ToolBarActivity implements d_2 {

    private static final String TAG = RichActionBarActivity.class.getSimpleName();

    private static final String GUEST_AWARD_DIALOG_KEY = "GuestAwardDialog";

    @BindView(R.id.toolbar_tabs_fixed_size)
    @Nullable
    protected TabLayout tabLayoutFixedSize;
    @BindView(R.id.toolbar_tabs_variable_size)
    @Nullable
    protected TabLayout tabLayoutVariableSize;
    @BindView(R.id.grade_nav_bar)
    @Nullable
    protected RelativeLayout gradeNavBar;
    @BindView(R.id.grade_nav_bar_switcher)
    @Nullable
    protected SwitchGradeDropDown gradeSelector;
    @BindInt(R.integer.max_num_fixed_size_tabs)
    protected int maxFixedSizeTabs;
    @BindDimen(R.dimen.grade_nav_bar_switcher_threshold)
    protected int threshold;
    @BindDimen(R.dimen.grade_nav_bar_switcher_custom_offset)
    protected int customGradeSelectorOffset;
    protected Menu actionbarMenu;

    private Animation gradeNavBarPush;
    private Animation gradeNavBarPull;
    /**
     * Guards the show and hide animations so each runs only on a real state change.
     */
    private boolean isGradeNavBarShown = true;
    @Nullable
    protected SwitchUserAndSettingsDropDown switchUserAndSettingsDropDown;
    /**
     * Holds whichever of the fixed or variable tab layouts setupTabLayout chose; it stays null
     * until then, and most tab methods return early while it is null.
     */
    private TabLayout tabLayout;
    /**
     * Whether the number of tabs fits within the fixed size tab limit.
     */
    private boolean usingFixedSizeTabs = false;
    /**
     * Bounds of the tab layout, cached on the first setGradeSelectorX call and cleared by the
     * layout listener.
     */
    private x tabLayoutSpecs;
    /**
     * Cached together with tabLayoutSpecs. The listener compares its left edge with a fresh
     * reading to detect a shifted layout.
     */
    private x rotationLayoutSpecs;
    /**
     * Null means the screen width must be fetched again on the next positioning call.
     */
    private Integer screenWidth = null;
    /**
     * Target tab position index.
     */
    private int targetPosition;
    /**
     * Maintains a list of tab titles used for creating content descriptions on Kindle devices.
     */
    private List<CharSequence> tabTitles;
    /**
     * Detects layout changes such as rotation to reposition the grade selector appropriately.
     */
    private ViewTreeObserver.OnGlobalLayoutListener repositionGradeDropdownListener = new
            ViewTreeObserver.OnGlobalLayoutListener() {
                @SuppressWarnings("deprecation")
                @Override
                public void onGlobalLayout() {

                    // Fresh specs are taken before the null check. The listener is only registered
                    // after tabLayout is set, and rotationLayoutSpecs stays null until
                    // setGradeSelectorX has cached it.
                    x existingRotationSpecs = rotationLayoutSpecs;
                    x newRotationSpecs = getViewSpecsForRotation();
                    // Nothing to compare against until the specs have been cached
                    if(tabLayout == null || existingRotationSpecs == null) {
                        return;
                    }
                    // Reset the cached specs and reposition when the layout has shifted.
                    if(existingRotationSpecs.getLeft() != newRotationSpecs.getLeft()) {
                        // Clearing all three caches makes the next setGradeSelectorX, reached
                        // through refreshGradeSelectorX, re-read the tab bounds, rotation specs
                        // and screen width.
                        tabLayoutSpecs = null;
                        rotationLayoutSpecs = null;
                        screenWidth = null;
                        refreshGradeSelectorX();
                    }
                }
            };

    @SuppressWarnings("deprecation")
    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the dropdown button on every resume; before the menu is created the dropdown
        // is null and nothing happens.
        updateActionBar();
    }

    @Override
    protected void onCreateWithObveLin(Bundle savedInstanceState) {
        super.onCreateWithObveLin(savedInstanceState);

        setupAnimations();

        // With one or no visible subjects the bar is removed. The flag is set to false so a later
        // hideGradeNavBar does not start the push animation.
        if (gradeNavBar != null &&
                sharedPreferencesHelper.getVisibleSubjects().length <= 1) {
            gradeNavBar.setVisibility(View.GONE);
            isGradeNavBarShown = false;
        }

        // Must exist before setupTabLayout runs, because the Kindle path adds titles to it.
        tabTitles = new ArrayList<>();
    }

    private void setupAnimations() {
        // The push animation hides the bar as soon as it starts, leaving it invisible rather than
        // gone.
        gradeNavBarPush = AnimationUtils.loadAnimation(this, R.anim.grade_nav_bar_push);
        gradeNavBarPush.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                gradeNavBar.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }
        });

        gradeNavBarPull = AnimationUtils.loadAnimation(this, R.anim.grade_nav_bar_pull);
        gradeNavBarPull.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                // The pull animation makes both the bar and the selector visible at its start, so
                // they are shown while sliding in.
                if (gradeSelector != null) {
                    gradeSelector.setVisibility(View.VISIBLE);
                }
                gradeNavBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.action_bar_main, menu);

        // Hide regular awards without math awards access, or on phones that are not Kindle devices.
        if (!sharedPreferencesHelper.hasMathAwardsAccess() ||
                (getResources().getBoolean(R.bool.is_phone) && !e_2.isKindleDevice())) {
            // Awards stay visible only with awards access and either a non-phone screen or a
            // Kindle device. For example, a non-Kindle phone with access still hides them.
            menu.findItem(R.id.action_bar_awards).setVisible(false);
        }

        // Suggested skills are hidden in every case.
        menu.findItem(R.id.action_bar_suggested_skills).setVisible(false);

        // Get the actionView of the user_and_settings menu item so we can set the on-click listener
        View userAndSettingsView = j.getActionView(menu.findItem(R.id.action_bar_user_and_settings));
        // If the child view of the user_and_settings menu item is a SwitchUserAndSettingsDropDown,
        // save it so we can update the drop down button on various activities.
        if (userAndSettingsView instanceof SwitchUserAndSettingsDropDown) {
            // This activity becomes the dropdown's click listener, which is how the settings,
            // about, contact, sign-out and user callbacks below are reached.
            switchUserAndSettingsDropDown = (SwitchUserAndSettingsDropDown) userAndSettingsView;
            switchUserAndSettingsDropDown.setUserAndSettingsOnClickListener(this);
        }

        // Runs here as well as in onResume, because the dropdown only exists once the menu has
        // been inflated.
        updateActionBar();

        // Only API 22 Kindle devices get the posted traversal-order fix.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1 && e_2.isKindleDevice()) {
            realignActionBarAccessibilitySpeakingOrder();
        }

        // Stored so setActionbarEnabled can toggle every item; before this point that method skips
        // the menu.
        actionbarMenu = menu;

        return true;
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        // Only the currently chosen tab layout has its listener removed.
        if (tabLayout != null) {
            // We add the repositionGradeDropdownListener view tree observer everytime we
            // set up tab layout.
            tabLayout.getViewTreeObserver().removeOnGlobalLayoutListener(repositionGradeDropdownListener);
        }
    }

    public abstract void onActionBarRegularAwardsSelected();

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection.
        switch (item.getItemId()) {
            // Awards selection goes to the subclass; any other item falls through to the parent.
            case R.id.action_bar_awards:
                onActionBarRegularAwardsSelected();

                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public void updateActionBar() {
        if (switchUserAndSettingsDropDown != null) {
            switchUserAndSettingsDropDown.refreshDropDownButton();
        }
    }

    protected View setupActionBarCustomView(int layoutId) {
        // Default placement wraps the content and sits at the end, centered vertically.
        a_2.a_3 layoutParams = new a_2.a_3(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL);

        return setupActionBarCustomView(layoutId, layoutParams);
    }

    @SuppressWarnings("ConstantConditions")
    protected View setupActionBarCustomView(int layoutId, a_2.a_3 layoutParams) {
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated without a parent, so its placement comes only from the layoutParams given to
        // setCustomView.
        View customView = inflater.inflate(layoutId, null);

        a_2 actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setCustomView(customView, layoutParams);
            // Show home, title and the custom view.
            actionBar.setDisplayOptions(26);
        } else {
            // The inflated view is still returned even when there is no action bar to attach it
            // to.
            Log.d(TAG, "setupActionBarCustomView - actionBar not found, cannot add custom view");
        }

        return customView;
    }

    @SuppressWarnings("ConstantConditions")
    protected void setActionbarEnabled(boolean enabled) {
        a_2 actionBar = getSupportActionBar();
        if (actionBar != null) {

            View customView = actionBar.getCustomView();

            // Only a ViewGroup custom view is toggled; any other view type is left unchanged.
            if (customView instanceof ViewGroup) {
                e_2.setViewEnabled((ViewGroup) customView, enabled);
            }
        }

        // Every item is toggled, including hidden ones.
        if (actionbarMenu != null) {
            for (int i = 0; i < actionbarMenu.size(); ++i) {
                MenuItem menuItem = actionbarMenu.getItem(i);
                menuItem.setEnabled(enabled);
            }
        }
    }

    @Override
    public void startActivityForClass(Class<?> activityClass) {
        // The action bar stays disabled until onResumeGenerally enables it again.
        setActionbarEnabled(false);
        super.startActivityForClass(activityClass);
    }

    @Override
    protected void onResumeGenerally() {
        super.onResumeGenerally();

        // Re-enables what startActivityForClass disabled before launching.
        setActionbarEnabled(true);
    }

    protected void dismissUserAndSettingsDropdown() {
        // Dismiss popup window
        if (switchUserAndSettingsDropDown != null) {
            switchUserAndSettingsDropDown.hideDropDown();
        }
    }

    protected void setupTabLayout(ViewPager viewPager, int numOfTabs) {
        // For example, with a limit of 4, three tabs use the fixed layout and five use the
        // variable one.
        usingFixedSizeTabs = numOfTabs <= maxFixedSizeTabs;
        if (usingFixedSizeTabs) {
            tabLayout = tabLayoutFixedSize;
        } else {
            tabLayout = tabLayoutVariableSize;
        }
        // The chosen layout may be absent from this screen's layout, and then no tabs are set up.
        if (tabLayout == null) {
            return;
        }
        tabLayout.setupWithViewPager(viewPager);

        // A listener is added each time tabs are set up; onDestroy removes it from the last chosen
        // layout.
        tabLayout.getViewTreeObserver().addOnGlobalLayoutListener
                (repositionGradeDropdownListener);

        // Every tab starts with a "not selected" description; setTargetPosition later marks the
        // selected one.
        if (e_2.isKindleDevice()) {
            // Store titles for content descriptions.
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                tabTitles.add(tabLayout.getTabAt(i).getText());
                setTabContentDescription(i, false);
            }
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
                // Have accessibility services read the tabs after the user view.
                tabLayout.setAccessibilityTraversalAfter(R.id.list_item_action_user_view);
            }
        }
    }

    protected void hideTabLayout() {

        if (tabLayout != null) {
            tabLayout.setVisibility(View.GONE);
        }
    }

    protected void showTabLayout() {

        if (tabLayout != null) {
            // The tabs are the children of the layout's first child.
            ViewGroup tabStrip = (ViewGroup) tabLayout.getChildAt(0);
            Resources res = getResources();
            // Apply the subject tab padding.
            int pL = getResources().getDimensionPixelSize(R.dimen.subject_tab_padding_horizontal);
            int pT = res.getDimensionPixelSize(R.dimen.subject_tab_padding_top);
            int pB = res.getDimensionPixelSize(R.dimen.subject_tab_padding_bottom);
            int numTabs = tabStrip.getChildCount();
            for (int i = 0; i < numTabs; ++i) {

                View view = tabStrip.getChildAt(i);
                // Fixed tabs keep their existing horizontal padding and only get the top and
                // bottom values; variable tabs get all four.
                if (usingFixedSizeTabs) {
                    view.setPadding(view.getPaddingLeft(), pT, view.getPaddingRight(), pB);
                } else {
                    view.setPadding(pL, pT, pL, pB);
                }
            }

            tabLayout.setVisibility(View.VISIBLE);
        }
        // Runs even when there is no tab layout.
        if (gradeNavBar != null) {
            // Keep the gradeNavBar drawn above the tab layout.
            gradeNavBar.bringToFront();
        }
    }

    @Override
    public void onSettingsClicked() {
        startActivityForClass(PrefsActivity.class);
        // Dismiss settings dropdown
        dismissUserAndSettingsDropdown();
    }

    @Override
    public void onAboutUsClicked() {
        startActivityForClass(AboutUsActivity.class);
        // Dismiss settings dropdown
        dismissUserAndSettingsDropdown();

    }

    @Override
    public void onContactUsClicked() {
        startActivityForClass(ContactUsActivity.class);
        // Dismiss settings dropdown
        dismissUserAndSettingsDropdown();
    }

    @Override
    public void onSignoutClicked() {
        logoutNetworkController.logoutAndClearAllAndMoveToLogin(this, true);
        // Dismiss settings dropdown
        dismissUserAndSettingsDropdown();
    }

    @Override
    public void onUserClicked(i user) {
        dismissUserAndSettingsDropdown();
    }

    protected void showGradeNavBar() {
        // Requires both the bar and the animation to exist, so it does nothing before
        // setupAnimations.
        if (gradeNavBar != null && gradeNavBarPull != null && !isGradeNavBarShown) {
            gradeNavBar.startAnimation(gradeNavBarPull);
            isGradeNavBarShown = true;
        }
    }

    protected void hideGradeNavBar() {
        if (gradeNavBar != null && gradeNavBarPush != null && isGradeNavBarShown) {
            gradeNavBar.startAnimation(gradeNavBarPush);
            isGradeNavBarShown = false;
            // An open grade dropdown is closed along with the bar so it is not left showing on its
            // own.
            if (gradeSelector != null && gradeSelector.isShowing()) {
                gradeSelector.hideDropDown();
            }
        }
    }

    protected void setGradeSelectorX(int position, float positionOffset) {
        if(gradeSelector == null || tabLayout == null) {
            return;
        }
        // A selector that has not been laid out yet reports width 0, so it is measured
        // unconstrained to get a usable width.
        if (gradeSelector.getMeasuredWidth() == 0) {
            gradeSelector.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        }
        ViewGroup tabStrip = (ViewGroup) tabLayout.getChildAt(0);
        View currentTab = tabStrip.getChildAt(position);
        View nextTab = tabStrip.getChildAt(position+1);
        int width = gradeSelector.getMeasuredWidth();
        x currentTabSpecs = new x
                (currentTab.getLeft(), currentTab.getWidth());
        // When reaching last tab, nextTab will be null.
        x nextTabSpecs;
        // On the last tab there is no next child. For example, at position 2 of 3 tabs,
        // getChildAt(3) is null and the next specs become left 0, width 0.
        if(nextTab == null) {
            nextTabSpecs = new x(0, 0);
        } else {
            nextTabSpecs = new x
                    (nextTab.getLeft(), nextTab.getWidth());
        }

        // Store properties for tab layout
        if (tabLayoutSpecs == null) {
            // Tab layout and rotation specs are cached together, so the listener can compare the
            // rotation specs once positioning has happened.
            tabLayoutSpecs = new x(tabLayout.getLeft(),
                    tabLayout.getWidth());
            rotationLayoutSpecs = getViewSpecsForRotation();
        }
        // updateSize is called before the width is read and cached.
        if(screenWidth == null) {
            displayUtil.updateSize();
            screenWidth = displayUtil.getScreenWidth();
        }
        // The computed left edge comes from the tab bounds, the selector width, the screen width,
        // the swipe offset, the custom offset and the threshold, and is applied with setX.
        gradeSelector.setX(
                com.talteto.ixlmath.g.j.getGradeSelectorLeft(
                        tabLayoutSpecs,
                        currentTabSpecs,
                        nextTabSpecs,
                        width,
                        screenWidth,
                        positionOffset,
                        customGradeSelectorOffset,
                        threshold));
    }

    protected void setTabContentDescription(int position, boolean onFocus) {
        // Titles are only collected on Kindle devices, so elsewhere this returns early.
        if(tabTitles == null || tabTitles.isEmpty() || tabLayout == null) {
            return;
        }
        // The position indexes the stored titles and the tab strip children in parallel, in the
        // order they were added in setupTabLayout.
        CharSequence tabTitle = tabTitles.get(position);
        ViewGroup tabStrip = (ViewGroup) tabLayout.getChildAt(0);
        String contentDescription;
        // Position is shown one-based. For example, tab 0 of 3 is formatted with the title, 1 and
        // 3.
        if(onFocus) {
            contentDescription =
                    String.format(getResources().getString(R.string.subject_tab_selected),
                            tabTitle, (position + 1), tabLayout.getTabCount());
        } else {
            contentDescription =
                    String.format(getResources().getString(R.string.subject_tab_not_selected),
                            tabTitle, (position + 1), tabLayout.getTabCount());
        }
        tabStrip.getChildAt(position).setContentDescription(contentDescription);
    }

    protected void refreshGradeSelectorX() {
        // Skipped until the tab layout has a non-zero width, because the tab bounds are not
        // meaningful before layout.
        if(gradeSelector != null && isTabLayoutDrawn()) {
            gradeSelector.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            setGradeSelectorX(targetPosition, 0);
        }
    }

    private boolean isTabLayoutDrawn() {
        // A width of 0 is treated as "not yet laid out".
        return tabLayout != null && tabLayout.getWidth() != 0;
    }

    protected void setTargetPosition(int position) {
        // Moving from tab 0 to 2 on Kindle marks tab 0 "not selected" and tab 2 "selected"; the
        // same position or a non-Kindle device only stores the value.
        if(position != targetPosition && e_2.isKindleDevice()) {
            setTabContentDescription(targetPosition, false);
            setTabContentDescription(position, true);
        }
        targetPosition = position;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    private void realignActionBarAccessibilitySpeakingOrder() {

        // Update the ActionBar's accessibility speaking order in a posted runnable so the
        // action bar views are in place.
        new Handler().post(new Runnable() {

            @Override
            public void run() {

                // Runs after the posted message is handled, once the action bar views exist; if
                // the search view is missing, no order is changed.
                View actionBarSearch = findViewById(R.id.action_bar_search);
                if (actionBarSearch != null) {

                    // Sets the order awards, then search, then the user view.
                    actionBarSearch.setAccessibilityTraversalBefore(R.id.list_item_action_user_view);
                    actionBarSearch.setAccessibilityTraversalAfter(R.id.action_bar_awards);

                    View actionBarUsername = findViewById(R.id.list_item_action_user_view);
                    if (actionBarUsername != null) {

                        // The user view comes after search and before the variable-size tabs,
                        // matching the traversal set on the tab layout in setupTabLayout.
                        actionBarUsername.setAccessibilityTraversalBefore(R.id.toolbar_tabs_variable_size);
                        actionBarUsername.setAccessibilityTraversalAfter(R.id.action_bar_search);
                    }
                }
            }
        });
    }

    private x getViewSpecsForRotation() {
        // With fixed tabs the first tab's bounds are tracked; otherwise the whole tab layout's
        // bounds. The listener compares only the left edge of either.
        if (usingFixedSizeTabs) {
            ViewGroup tabStrip = (ViewGroup) tabLayout.getChildAt(0);
            View firstTab = tabStrip.getChildAt(0);
            x firstTabSpecs = new x
                    (firstTab.getLeft(), firstTab.getWidth());
            return firstTabSpecs;
        }
        return new x
                (tabLayout.getLeft(), tabLayout.getWidth());
    }
}
