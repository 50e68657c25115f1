/*
 * Shows one subject's content for a grade level as a vertical list and keeps its scroll position
 * across stops. newInstance stores the subject's sort position and the grade level name in the
 * argument bundle; onCreateView reads them back, hands the subject to the view model, looks up the
 * recent-skill ancestor id and builds the adapter from the view model's ObveLin.
 * updateRecyclerView, reached from setup, setGrade and setSubject, gives the adapter the current
 * grade and scrolls to the cached position or, when none is cached, to the initial item. The
 * bundle doubles as shared state: onStop writes the first fully visible position into it so the
 * next view creation restores it. Parent fragments supply the skill-selected callback and a scroll
 * listener, and scrollToItem pairs scrolling with a delayed row flash.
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

import androidx.annotation.Nullable;
import androidx.lifecycle.c0;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o;

import butterknife.BindView;

import c.b.a.d.a.FragmentComponent;
import c.b.a.f.SkillProvider;
import c.b.a.f.o.Grade;
import c.b.a.f.o.GradeLevel;
import c.b.a.f.o.ObveLin;
import c.b.a.f.o.Skill;
import c.b.a.f.o.Subject;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.dagger.base.BaseFragment;
import com.talteto.ixlmath.navigation.activity.NavigationFragment;
import com.talteto.ixlmath.navigation.activity.SkillSelectedCallback;
import com.talteto.ixlmath.navigation.adapter.ContentAdapter;
import com.talteto.ixlmath.navigation.customcomponent.SkillViewHolder;
import com.talteto.ixlmath.settings.SharedPreferencesHelper;

import javax.inject.Inject;

public class SubjectNavigationFragment extends BaseFragment {

    private final String TAG = SubjectNavigationFragment.class.getSimpleName();

    @Inject
    c.b.a.g.j.NavigationViewModelFactory navigationViewModelFactory;
    @Inject
    SharedPreferencesHelper sharedPreferencesHelper;
    @BindView(R.id.content_recycler_view)
    RecyclerView contentRecyclerView;
    /**
     * Id of the recent-skill ancestor from the view model, used as the scroll target only when no
     * scroll position was cached.
     */
    private long initialItemId;
    /**
     * Cached first fully visible position read from the arguments; -1 means nothing was cached,
     * because setDataFromArgs defaults to -1 when the key is absent.
     */
    private int lastPosition;
    /**
     * Delay in milliseconds before each flash attempt, giving the scroll time to lay out the
     * target row.
     */
    private final int FLASH_DELAY = 750;
    /**
     * Keys into the arguments bundle, which is written by newInstance, setGrade, setSubject and
     * onStop and read back by setDataFromArgs.
     */
    private static final String ARG_SUBJECT = "subject_value";
    private static final String ARG_GRADE_LEVEL_ID = "gradeID_value";
    private static final String ARG_INITIAL_ITEM_ID = "initialItemID_value";
    private static final String ARG_LAST_POSITION = "lastPosition_value";

    private ContentAdapter contentAdapter;
    @Inject SkillProvider skillProvider;
    private SkillSelectedCallback skillSelectedCallback;
    private Subject subject;
    private GradeLevel gradeLevel;
    private c.b.a.g.j.SubjectNavigationViewModel subjectNavigationFragmentViewModel;
    /**
     * Nested list inside the row that last gained accessibility focus, kept so it can be hidden
     * from accessibility when focus moves to another row or the page becomes invisible.
     */
    private View accessibilitySelectedSkillRecyclerView = null;

    /**
     * If no item is fully visible, LinearLayoutManager returns RecyclerView.NO_POSITION (-1),
     * which later reads as no cached position and falls back to the initial item.
     */
    private void cacheScrollPosition() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) contentRecyclerView.getLayoutManager();
        Bundle args = getArguments();
        if (layoutManager != null && args != null) {
            args.putInt(ARG_LAST_POSITION, layoutManager.findFirstCompletelyVisibleItemPosition());
        }
    }

    /**
     * Flashes the row at the adapter position after FLASH_DELAY; if its holder is not laid out yet
     * it retries once, so there are at most two attempts about 1.5 seconds apart in total. A null
     * contentRecyclerView means the views were unbound, so the run is dropped.
     */
    private void flashDelayHelper(final int contentNavPosition, final int numTimesRetried) {
        Handler handler = new Handler();

        handler.postDelayed(new Runnable() {
            public void run() {
                if (contentRecyclerView == null) {
                    return;
                }
                SkillViewHolder holder = (SkillViewHolder) contentRecyclerView.findViewHolderForAdapterPosition(contentNavPosition);
                if (holder != null) {
                    holder.flashBackground();
                } else if (numTimesRetried < 1) {
                    flashDelayHelper(contentNavPosition, numTimesRetried+  1);
                }
            }
        }, FLASH_DELAY);
    }

    /**
     * The subject is stored by sort position and the grade level by enum name, so setDataFromArgs
     * can restore them with Subject.fromSortPosition and GradeLevel.valueOf; a null grade level is
     * simply not stored.
     */
    public static SubjectNavigationFragment newInstance(Grade grade) {
        Bundle bundle = new Bundle();

        Subject subject = grade.getSubject();
        GradeLevel gradeLevel = grade.getGradeLevel();
        bundle.putInt(ARG_SUBJECT, subject.getSortPosition());
        if (gradeLevel != null) {
            bundle.putString(ARG_GRADE_LEVEL_ID, gradeLevel.name());
        }

        SubjectNavigationFragment subjectNavigationFragment = new SubjectNavigationFragment();
        subjectNavigationFragment.setArguments(bundle);
        // The field is still null, so setSubject stores the subject and rewrites its sort
        // position; its updateRecyclerView call returns early because no adapter or view exists
        // yet.
        subjectNavigationFragment.setSubject(subject);

        return subjectNavigationFragment;
    }

    /**
     * gradeLevel is overwritten only when a name was stored, so a fragment created without a grade
     * level keeps whatever value the field already holds.
     */
    private void setDataFromArgs() {
        Bundle args = getArguments();
        if (args != null) {
            if (args.getString(ARG_GRADE_LEVEL_ID) != null) {
                gradeLevel = GradeLevel.valueOf(args.getString(ARG_GRADE_LEVEL_ID));
            }
            subject = Subject.fromSortPosition(args.getInt(ARG_SUBJECT));
            lastPosition = args.getInt(ARG_LAST_POSITION, -1);
        }
    }

    /**
     * The parent becomes the skill callback only when it implements SkillSelectedCallback;
     * otherwise the field keeps its earlier value, null on first setup, and the adapter receives
     * that.
     */
    private void setupRecyclerView(ObveLin obveLin) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        contentRecyclerView.setLayoutManager(layoutManager);
        contentRecyclerView.setVisibility(View.VISIBLE);

        if (getParentFragment() instanceof SkillSelectedCallback) {
            skillSelectedCallback = (SkillSelectedCallback) getParentFragment();
        } else {
            Log.d(TAG, "Context is not a SkillSelectedCallback");
        }
        Grade grade = obveLin.getGradeByLevel(gradeLevel);
        contentAdapter = new ContentAdapter(getContext(), grade, skillSelectedCallback, subject, sharedPreferencesHelper);
        contentRecyclerView.setAdapter(contentAdapter);

        // Lets the parent NavigationFragment observe scrolling of this list.
        if (getParentFragment() instanceof NavigationFragment) {
            NavigationFragment navigationFragment = (NavigationFragment) getParentFragment();
            contentRecyclerView.addOnScrollListener(navigationFragment.getOnScrollListener());
        }
        // Must follow setAdapter, since updateRecyclerView returns early while contentAdapter is
        // null.
        updateRecyclerView();

        // Update accessibility text for content recycler view for current tab
        contentRecyclerView.setContentDescription(getResources().getText(subject.getTabDisplayNameRes()));
        // Rows that gain accessibility focus are tracked through
        // updateAccessibilitySelectedRecyclerView; the event is still passed to the superclass and
        // its result returned.
        contentRecyclerView.setAccessibilityDelegateCompat(new o(contentRecyclerView) {
            @Override
            public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
                if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                    updateAccessibilitySelectedRecyclerView(child);
                }
                return super.onRequestSendAccessibilityEvent(host, child, event);
            }
        });
    }

    /**
     * Finds the nested list in the focused row by the view model's id; a different previously
     * tracked list is hidden with its descendants, then the new one, possibly null, is tracked.
     */
    private void updateAccessibilitySelectedRecyclerView(final View child) {
        int expectedRecyclerViewResId = subjectNavigationFragmentViewModel.getRecyclerViewRes();
        if (accessibilitySelectedSkillRecyclerView != null && accessibilitySelectedSkillRecyclerView != child.findViewById(expectedRecyclerViewResId)) {
            // Hide previously selected recycler view from accessibility
            accessibilitySelectedSkillRecyclerView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        }
        accessibilitySelectedSkillRecyclerView = child.findViewById(expectedRecyclerViewResId);
    }

    /**
     * Does nothing until subject, adapter and view exist and the view model has an ObveLin with a
     * grade for gradeLevel. Example: lastPosition 4 scrolls to row 4; lastPosition -1 scrolls to
     * the adapter position of initialItemId, and if that lookup also yields -1, scrollToPosition
     * goes to the top.
     */
    private void updateRecyclerView() {
        if (subject == null || contentAdapter == null || contentRecyclerView == null) {
            return;
        }

        ObveLin obveLin = subjectNavigationFragmentViewModel.getObveLin();
        if (obveLin == null) {
            return;
        }

        Grade grade = obveLin.getGradeByLevel(gradeLevel);
        if (grade == null) {
            return;
        }

        contentAdapter.setGrade(grade);
        int position = lastPosition;
        if (position == -1) {
            position = contentAdapter.getPositionById(initialItemId);
        }
        scrollToPosition(position);
    }

    public void flashDelay(int contentNavPosition) {
        flashDelayHelper(contentNavPosition, 0);
    }

    @Override
    protected int getLayoutRes() {
        // Relies on the view model assigned in onCreate, so the layout is chosen by it rather than
        // fixed here.
        return subjectNavigationFragmentViewModel.getLayoutRes();
    }

    public Subject getSubject() {
        return subject;
    }

    @Override
    protected void injectComponent(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate so it exists before onCreateView and getLayoutRes use it.
        subjectNavigationFragmentViewModel = c0.of(this, navigationViewModelFactory).get(c.b.a.g.j.SubjectNavigationViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // setDataFromArgs must run before the view model calls below, which depend on subject and
        // gradeLevel.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setDataFromArgs();

        // Get the viewModel grade tree and recent skills associated with the grade level
        subjectNavigationFragmentViewModel.setSubject(subject);

        // Captured before setupRecyclerView so updateRecyclerView can fall back to it.
        initialItemId = subjectNavigationFragmentViewModel.getRecentSkillAncestorId(gradeLevel);
        setupRecyclerView(subjectNavigationFragmentViewModel.getObveLin());
        return view;
    }

    @Override
    public void onStop() {
        super.onStop();
        cacheScrollPosition();
    }

    /**
     * Rebinds every row without changing the grade; safe to call before setup because of the null
     * check.
     */
    public void refresh() {
        if (contentAdapter != null) {
            contentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Clears the skill's highlight on its tree ancestor's row just before the next draw; the
     * listener removes itself after one call and returns false, cancelling that one frame. Unknown
     * skills or skills without an ancestor are ignored.
     */
    public void removeHighlight(long skillId) {
        Skill skill = subjectNavigationFragmentViewModel.getObveLin().getSkill(skillId);
        if (skill == null) {
            return;
        }
        if (skill.getSkillTreeAncestor() == null) {
            return;
        }

        final int position = contentAdapter.getPositionById(skill.getSkillTreeAncestor().getId());

        contentRecyclerView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                final RecyclerView.ViewHolder holder = contentRecyclerView.findViewHolderForAdapterPosition(position);
                if (holder instanceof SkillViewHolder) {
                    ((SkillViewHolder) holder).removeHighlight(skill);
                }
                contentRecyclerView.getViewTreeObserver().removeOnPreDrawListener(this);
                return false;
            }
        });
    }

    /**
     * Scrolls to the index in the content navigation that the given id corresponds to
     */
    public void scrollToItem(long itemId) {
        // Unlike scrollToPosition, an id not found in the adapter (negative position) leaves the
        // list where it is instead of jumping to the top.
        if (contentAdapter == null || contentRecyclerView == null) {
            return;
        }

        int contentNavPosition = contentAdapter.getPositionById(itemId);
        if (contentNavPosition < 0) {
            return;
        }

        scrollToPosition(contentNavPosition);
        flashDelay(contentNavPosition);
    }

    /**
     * Scrolls to the index specified
     *
     * @param position appropriately scrolls if the index used is -1
     */
    public void scrollToPosition(int position) {
        // Returns quietly when no layout manager has been attached yet.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) contentRecyclerView.getLayoutManager();
        if (linearLayoutManager == null) {
            return;
        }

        // -1 means there is no known position, so scroll to the top
        if (position == -1) {
            linearLayoutManager.scrollToPositionWithOffset(0, 0);
        } else {
            linearLayoutManager.scrollToPositionWithOffset(position, 0);
        }
    }

    /**
     * Stores the new grade level and initialItemId in the arguments so they survive recreation; a
     * null grade level clears the field but leaves the previous name in the arguments.
     */
    public void setGrade(GradeLevel gradeLevel) {
        this.gradeLevel = gradeLevel;
        if (gradeLevel != null) {
            getArguments().putString(ARG_GRADE_LEVEL_ID, this.gradeLevel.name());
        }
        getArguments().putLong(ARG_INITIAL_ITEM_ID, initialItemId);
        updateRecyclerView();
    }

    /**
     * Acts only on a different subject; setting the same one leaves the arguments and the list
     * untouched.
     */
    public void setSubject(Subject subject) {
        if (this.subject != subject) {
            this.subject = subject;
            getArguments().putInt(ARG_SUBJECT, this.subject.getSortPosition());
            updateRecyclerView();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // When the page leaves view, the tracked nested list is hidden from accessibility and
        // forgotten, so the next focused row starts fresh.
        if (!isVisibleToUser && accessibilitySelectedSkillRecyclerView != null) {
            // Hide previously selected recycler view from accessibility
            accessibilitySelectedSkillRecyclerView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
            accessibilitySelectedSkillRecyclerView = null;
        }
    }
}
