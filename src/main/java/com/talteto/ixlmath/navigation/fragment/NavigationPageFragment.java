/*
 * Abstract fragment that shows one navigation page's content list in a RecyclerView, and whose
 * subclasses load the rows through updateRecyclerView. The dropdown option id, tab sort position
 * and last scroll position are kept in the arguments Bundle. They are read back in onCreateView,
 * and setters and onStop write them. onCreate must obtain the view model first, since reading the
 * arguments and choosing the layout both go through it. Subclasses must call setupRecyclerView
 * before refresh, removeHighlight or scrollToItem can act on content. scrollToItem scrolls to a
 * row and flashes it after a delay, retrying once.
 */
package com.talteto.ixlmath.navigation.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate;

import butterknife.BindView;

import core.base.app.data.SkillProvider;
import core.base.app.data.model.SelectedSkill;
import core.base.app.data.model.Skill;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.NavigationDropdownOption;
import com.talteto.ixlmath.customcomponent.NavigationTab;
import com.talteto.ixlmath.dagger.base.BaseFragment;
import com.talteto.ixlmath.navigation.activity.NavigationCallback;
import com.talteto.ixlmath.navigation.activity.NavigationFragment;
import com.talteto.ixlmath.navigation.adapter.ContentAdapter;
import com.talteto.ixlmath.navigation.customcomponent.BaseCategoryViewHolder;
import com.talteto.ixlmath.navigation.customcomponent.SkillPlanLevelThreePlusViewHolder;
import com.talteto.ixlmath.settings.SharedPreferencesHelper;
import core.base.app.di.component.FragmentComponent;
import core.base.app.ui.viewmodel.NavigationViewModel;
import core.base.app.ui.viewmodel.NavigationViewModelFactory;

import javax.inject.Inject;

/**
 * Base fragment for a navigation page's content list
 */
public abstract class NavigationPageFragment extends BaseFragment {
    /**
     * These keys store page state in getArguments so it can be restored when the view is rebuilt.
     */
    private final static String ARG_LAST_POSITION = "lastPosition_value";
    private final static String ARG_NAVIGATION_TAB = "navigation_tab_value";
    private final static String ARG_NAVIGATION_DROPDOWN_OPTION_ID = "navigationDropdown_value";
    private final static String ARG_INITIAL_ITEM_ID = "initialItemID_value";
    /**
     * Milliseconds, as taken by Handler.postDelayed.
     */
    private final int FLASH_DELAY = 750;
    protected final String TAG = NavigationPageFragment.class.getSimpleName();
    protected ContentAdapter contentAdapter;
    @BindView(R.id.content_recycler_view)
    RecyclerView contentRecyclerView;
    protected NavigationViewModel navigationPageFragmentViewModel;
    @Inject
    NavigationViewModelFactory navigationViewModelFactory;
    protected NavigationTab navigationTab;
    /**
     * The nested recycler view of the row that last had accessibility focus. It is hidden from
     * accessibility when focus moves to another row or the page is hidden.
     */
    private View accessibilitySelectedSkillRecyclerView = null;
    @Inject
    SkillProvider skillProvider;
    @Inject
    SharedPreferencesHelper sharedPreferencesHelper;
    protected long navigationDropdownOptionId;
    protected int lastPosition;
    protected long initialItemId;
    @Inject
    FirebaseCrashlytics firebaseCrashlytics;

    /**
     * Waits FLASH_DELAY and then flashes the row's background. If the row has no view holder yet,
     * it schedules one more attempt. Two attempts at most, about 1500 ms in all.
     */
    private void flashDelayHelper(final int contentNavPosition, final int numTimesRetried) {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // The view may have been unbound during the delay, which leaves this field null.
                if (contentRecyclerView == null) {
                    return;
                }
                RecyclerView.ViewHolder viewHolder = contentRecyclerView.findViewHolderForAdapterPosition(contentNavPosition);
                if (viewHolder != null) {
                    // The cast needs every row at this position to be a BaseCategoryViewHolder.
                    BaseCategoryViewHolder baseCategoryViewHolder = (BaseCategoryViewHolder) viewHolder;
                    baseCategoryViewHolder.flashBackground();
                } else if (numTimesRetried < 1) { // Holder not found yet, try once more
                    // Called with 0 from flashDelay, this retries with 1; then 1 < 1 fails and it
                    // gives up.
                    flashDelayHelper(contentNavPosition, numTimesRetried + 1);
                }
            }
        }, FLASH_DELAY);
    }

    /**
     * Without arguments the fields keep their defaults: tab null, option id 0, lastPosition 0.
     */
    private void setDataFromArgs() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            navigationDropdownOptionId = bundle.getLong(ARG_NAVIGATION_DROPDOWN_OPTION_ID);
            // The tab is stored as its sort position and mapped back through the view model.
            navigationTab = navigationPageFragmentViewModel.fromSortPosition(bundle.getInt(ARG_NAVIGATION_TAB));
            // -1 when no scroll position was cached, which scrollToPosition treats as the top.
            lastPosition = bundle.getInt(ARG_LAST_POSITION, -1);
        }
    }

    /**
     * Runs when a child of the content list gets accessibility focus.
     */
    private void updateAccessibilitySelectedRecyclerView(View view) {
        int recyclerViewId = navigationPageFragmentViewModel.getRecyclerViewRes();

        // Hides the earlier row's nested list only if it differs from the one in the newly focused
        // child.
        if (accessibilitySelectedSkillRecyclerView != null && accessibilitySelectedSkillRecyclerView != view.findViewById(recyclerViewId)) {
            accessibilitySelectedSkillRecyclerView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        }

        // Becomes null if the focused child has no view with that id.
        accessibilitySelectedSkillRecyclerView = view.findViewById(recyclerViewId);
    }

    public void flashDelay(final int contentNavPosition) {
        flashDelayHelper(contentNavPosition, 0);
    }

    @Override
    protected int getLayoutRes() {
        // Depends on navigationTab, which setDataFromArgs sets.
        return navigationPageFragmentViewModel.getLayoutRes(navigationTab);
    }

    public NavigationTab getNavigationTab() {
        return navigationTab;
    }

    /**
     * Returns null when the parent fragment does not implement NavigationCallback, so callers must
     * check.
     */
    protected NavigationCallback getSkillSelectedCallback() {
        if (getParentFragment() instanceof NavigationCallback) {
            return (NavigationCallback) getParentFragment();
        } else {
            Log.d(TAG, "Context is not a SkillSelectedCallback");
        }
        return null;
    }

    @Override
    protected void injectComponent(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment. It has to be set here because onCreateView reads the arguments
        // through it.
        navigationPageFragmentViewModel = ViewModelProviders.of(this, navigationViewModelFactory).get(NavigationViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Reads the arguments before the base class builds the view, so navigationTab is set when
        // getLayoutRes runs.
        setDataFromArgs();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Saves the first fully visible row into the arguments. If none is fully visible,
     * LinearLayoutManager returns -1, and restoring that scrolls to the top.
     */
    private void cacheScrollPosition() {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) contentRecyclerView.getLayoutManager();
        Bundle bundle = getArguments();

        if (linearLayoutManager != null && bundle != null) {
            bundle.putInt(ARG_LAST_POSITION, linearLayoutManager.findFirstCompletelyVisibleItemPosition());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        cacheScrollPosition();
    }

    /**
     * Rebinds every row with the current adapter. It does nothing before setupRecyclerView.
     */
    public void refresh() {
        if (contentAdapter != null) {
            contentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Checks if skill exists in the skill tree and removes its highlight
     *
     * @param skillId Skill's ID - used to find skill in local skill tree
     */
    public void removeHighlight(long skillId) {
        Skill skill = skillProvider.getSkill(skillId);

        // Skills without a tree ancestor have no category row to update.
        if (skill == null || skill.getSkillTreeAncestor() == null) {
            return;
        }

        /* Skill plan navigation: the highlight is removed through the last selected skill's
        section and skill positions. */
        if (contentAdapter.getType() == ContentAdapter.ContentAdapterType.SKILL_PLAN_NAV) {
            // In this mode skillId only serves the guard above. The row is found from the saved
            // last selection's section position, and the skill inside it from the skill position.
            SelectedSkill selectedSkill = sharedPreferencesHelper.getLastSelectedSkill();
            RecyclerView.ViewHolder viewHolder = contentRecyclerView.findViewHolderForAdapterPosition(selectedSkill.getSectionPos());
            if (viewHolder != null && viewHolder instanceof SkillPlanLevelThreePlusViewHolder) {
                SkillPlanLevelThreePlusViewHolder skillPlanLevelThreePlusViewHolder = (SkillPlanLevelThreePlusViewHolder) viewHolder;
                skillPlanLevelThreePlusViewHolder.removeHighlight(selectedSkill.getSkillPos());
            }
        } else {
            // The position of the skill's ancestor category, whose row holds the highlight.
            final int pos = contentAdapter.getPositionById(skill.getSkillTreeAncestor().getId());

            // wait for the next draw so the category's view holder can be found
            contentRecyclerView.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            //find the category's view holder
                            RecyclerView.ViewHolder viewHolder = contentRecyclerView.findViewHolderForAdapterPosition(pos);

                            // instanceof is false for a null holder, so a row that is still not
                            // laid out keeps its highlight. The listener is removed either way.
                            if (viewHolder instanceof BaseCategoryViewHolder) {
                                BaseCategoryViewHolder baseCategoryViewHolder = (BaseCategoryViewHolder) viewHolder;
                                baseCategoryViewHolder.removeHighlight(skill);
                            }

                            //remove listener
                            contentRecyclerView.getViewTreeObserver().removeOnPreDrawListener(this);

                            // Returning false cancels this draw pass; removing the listener above
                            // makes the callback run only once.
                            return false;
                        }
                    });
        }
    }

    public void scrollToItem(long id) {
        // Does nothing until setupRecyclerView has set the adapter and while the view is unbound.
        if (contentAdapter == null || contentRecyclerView == null) {
            return;
        }

        int scrollPosition = contentAdapter.getPositionById(id);

        //Is not displayed in this nav, so don't flash it
        if (scrollPosition < 0) {
            return;
        }

        // Scrolls first, so the row can get a view holder before the delayed flash looks for it.
        scrollToPosition(scrollPosition);
        flashDelay(scrollPosition);
    }

    public void scrollToPosition(int position) {
        // The cast needs the LinearLayoutManager that setupRecyclerView installs.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) contentRecyclerView.getLayoutManager();
        if (linearLayoutManager == null) {
            return;
        }

        if (position == -1) { // Go to the top
            linearLayoutManager.scrollToPositionWithOffset(0, 0);
        } else {
            // An offset of 0 puts the row at the top edge. For example, position 5 shows row 5
            // first.
            linearLayoutManager.scrollToPositionWithOffset(position, 0);
        }
    }

    /**
     * Always reloads, even for the same option. It needs a non-null arguments bundle.
     */
    public void setNavigationDropdownOption(NavigationDropdownOption navigationDropdownOption) {
        this.navigationDropdownOptionId = navigationDropdownOption.getId();
        this.getArguments().putLong(ARG_NAVIGATION_DROPDOWN_OPTION_ID, navigationDropdownOptionId);
        updateRecyclerView();
    }

    public void setNavigationTab(NavigationTab navigationTab) {
        // Reloads only when the tab actually changes, and stores its sort position for
        // setDataFromArgs.
        if (this.navigationTab != navigationTab) {
            this.navigationTab = navigationTab;
            this.getArguments().putInt(ARG_NAVIGATION_TAB, navigationTab.getSortPosition());
            updateRecyclerView();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // When the page leaves view, its tracked nested list is hidden and forgotten, so focus
        // tracking starts fresh.
        if (!isVisibleToUser && accessibilitySelectedSkillRecyclerView != null) {
            accessibilitySelectedSkillRecyclerView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
            accessibilitySelectedSkillRecyclerView = null;
        }
    }

    /**
     * Must run after the view is bound. The adapter and layout manager are installed before
     * updateRecyclerView loads content.
     */
    protected void setupRecyclerView(ContentAdapter contentAdapter) {
        this.contentAdapter = contentAdapter;

        contentRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        contentRecyclerView.setVisibility(View.VISIBLE);
        contentRecyclerView.setAdapter(contentAdapter);
        if (getParentFragment() instanceof NavigationFragment) { // Pass scroll events to the parent navigation fragment
            contentRecyclerView.addOnScrollListener(((NavigationFragment) getParentFragment()).getOnScrollListener());
        }
        updateRecyclerView();
        // Needs a non-null navigationTab; it names the list for accessibility services after the
        // tab.
        contentRecyclerView.setContentDescription(getResources().getText(navigationTab.getTabDisplayNameRes()));
        contentRecyclerView.setAccessibilityDelegateCompat(new RecyclerViewAccessibilityDelegate(contentRecyclerView) {
            @Override
            public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
                // Only focus events update the tracked nested list; every event is still passed
                // on.
                if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                    updateAccessibilitySelectedRecyclerView(child);
                }
                return super.onRequestSendAccessibilityEvent(host, child, event);
            }
        });
    }

    // reloads the recycler view's content
    abstract void updateRecyclerView();
}
