/*
 * A skill search screen. A SearchView in the toolbar drives a CursorLoader over the skill search
 * content URI, and one RecyclerView shows either recently practiced skills or search results
 * through a SearchDisplayAdapter. Each keystroke within the length bounds stores the text in query
 * for onCreateLoader, restarts the loader, and schedules a delayed loading indicator that
 * onLoadFinished cancels. onCreateWithObveLin relies on the views bound in inflateViewBinding. The
 * search view only exists after onCreateOptionsMenu, which then calls setupSearchView to build the
 * adapters and start the loader. Choosing a skill posts a tracking event on the bus and launches
 * practice, and query is saved and restored across recreation.
 */
package com.talteto.ixlmath.search;

import android.annotation.SuppressLint;
import android.app.LoaderManager;
import android.app.SearchManager;
import android.content.CursorLoader;
import android.content.Intent;
import android.content.Loader;
import android.content.res.Configuration;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.amazon.android.Kiwi;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.application.ToolbarActivity;
import com.talteto.ixlmath.customcomponent.list.adapter.SkillListAdapter;
import com.talteto.ixlmath.dagger.component.ActivityComponent;
import com.talteto.ixlmath.databinding.ActivitySearchBinding;
import com.talteto.ixlmath.obveLin.ObveLinController;
import com.talteto.ixlmath.obveLin.SpoSkillRepository;
import com.talteto.ixlmath.obveLin.model.Skill;
import com.talteto.ixlmath.navigation.PracticeLauncher;
import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.tracking.events.LinkClickEvent;
import com.talteto.ixlmath.tracking.events.LoginEvent;
import com.talteto.ixlmath.tracking.events.LogoutEvent2;
import com.talteto.ixlmath.tracking.events.SearchRecentPracticeSkillSelectedEvent;
import com.talteto.ixlmath.tracking.events.SearchResultSkillSelectedEvent;
import com.talteto.ixlmath.tracking.events.SkillCodeShownEvent;

import javax.inject.Inject;

import listener.SkillClickedListener;
import tracking.TrackingSource;

public class SkillSearchActivity extends ToolbarActivity<ActivitySearchBinding> implements LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * This is in milliseconds. Results that arrive sooner never show the spinner.
     */
    private static final int LOADING_INDICATOR_MAKE_VISIBLE_DELAY = 400;
    private static final int MAX_SEARCH_LENGTH = 256;
    private static final int MIN_SEARCH_LENGTH = 2;
    private static final String QUERY_KEY = "query";
    private static final int SEARCH_RESULT_LOADER = 0;
    @Inject
    ObveLinController obveLinController;
    /**
     * The handler and the runnable are created in onCreateWithObveLin. The text listener and
     * onLoadFinished both use them.
     */
    private Handler pendingActionHandler;
    /**
     * This is the last query sent to the loader, used by onCreateLoader as its selection argument.
     * It starts empty and can become null after a restore if the bundle has no "query" key.
     */
    private String query = "";
    private SkillListAdapter recentlyPracticedAdapter;
    private SkillSearchResultsAdapter searchAdapter;
    private LinearLayout searchBackground;
    private SearchDisplayAdapter searchDisplayAreaAdapter;
    private TextView searchError;
    private LinearLayout searchIconLayout;
    private TextView searchLearnText;
    private ProgressBar searchLoading;
    private Runnable searchLoadingRunnable;
    @Inject
    public SearchManager searchManager;
    private RecyclerView searchResultRecyclerView;
    private SearchView searchView;
    @Inject
    UserSettings sharedPreferencesHelper;
    @Inject
    public SpoSkillRepository spoSkillController;
    /**
     * Each of these flags lets its tracking event be posted at most once per activity instance.
     * They are not saved in the bundle, so a recreated activity can post the events again.
     */
    private boolean hasShownSearchResults = false;
    private boolean hasShownNoResults = false;

    /**
     * Replaces the list with a single message and hides every other state view, including the
     * spinner.
     */
    private void setErrorMessage(int messageRes) {
        this.searchResultRecyclerView.setVisibility(View.GONE);
        this.searchError.setText(getString(messageRes));
        this.searchError.setVisibility(View.VISIBLE);
        this.searchIconLayout.setVisibility(View.GONE);
        this.searchLearnText.setVisibility(View.GONE);
        this.searchLoading.setVisibility(View.GONE);
    }

    private void setupSearchView() {
        this.searchView.onActionViewExpanded();
        this.searchView.setSearchableInfo(this.searchManager.getSearchableInfo(getComponentName()));
        this.searchView.setIconifiedByDefault(true);
        this.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                int length = newText.length();
                // Cancelling any pending spinner from an earlier keystroke means only the latest
                // query can show it.
                SkillSearchActivity.this.pendingActionHandler.removeCallbacks(SkillSearchActivity.this.searchLoadingRunnable);
                // Example: "f" (length 1) changes nothing, and "fr" (length 2) starts a search.
                // Clearing to "" returns to the preview, while a one-character or 256+ character
                // query leaves the display as it is.
                if (SkillSearchActivity.shouldSearchWithQuerySize(length)) {
                    // The loading indicator only appears if the results take longer than the delay.
                    SkillSearchActivity.this.pendingActionHandler.postDelayed(SkillSearchActivity.this.searchLoadingRunnable, SkillSearchActivity.LOADING_INDICATOR_MAKE_VISIBLE_DELAY);
                    // This must be stored before restartLoader, because onCreateLoader builds the
                    // new CursorLoader from this field.
                    SkillSearchActivity.this.query = newText;
                    SkillSearchActivity.this.getLoaderManager().restartLoader(0, null, SkillSearchActivity.this);
                } else if (length <= 0) {
                    SkillSearchActivity.this.showPreview();
                }
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling; results
                // already update while typing.
                return false;
            }
        });
        // The listener is attached first, so a restored query goes through the same length check
        // and loader restart as typed text.
        if (!TextUtils.isEmpty(this.query)) {
            this.searchView.setQuery(this.query, false);
        }
        // This replaces the close button's own handling: it collapses the view and posts a
        // LoginEvent.
        this.searchView.findViewById(R.id.search_close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SkillSearchActivity.this.searchView.setIconified(true);
                SkillSearchActivity.this.bus.post(new LoginEvent());
            }
        });
        // Both adapters share this listener, and the mode tells which list the tap came from.
        SkillClickedListener skillClickedListener = new SkillClickedListener() {
            @Override
            public void onSkillClicked(Skill skill, SearchMode searchMode) {
                SkillSearchActivity.this.hideKeyboard(SkillSearchActivity.this.searchView);
                // A null skill stops here after hiding the keyboard, with no event and no launch.
                if (skill == null) {
                    return;
                }
                // Modes other than these two still launch practice, just without a tracking event.
                if (searchMode == SearchMode.RECENT_PRACTICE) {
                    SkillSearchActivity.this.bus.post(new SearchRecentPracticeSkillSelectedEvent(skill));
                } else if (searchMode == SearchMode.SEARCH) {
                    SkillSearchActivity.this.bus.post(new SearchResultSkillSelectedEvent(skill));
                }
                PracticeLauncher.startPracticeActivity(SkillSearchActivity.this, skill, TrackingSource.SEARCH, true);
            }

            @Override
            public void onSkillClicked(long skillId, SearchMode searchMode) {
                // Looks the id up in skillProvider, then reuses the Skill overload, including its
                // null check.
                onSkillClicked(SkillSearchActivity.this.skillProvider.getSkill(Long.valueOf(skillId)), searchMode);
            }
        };
        // The results adapter starts with no cursor; showSearchResults hands it one later.
        // initLoader then builds the first loader from the current query, which is either restored
        // or empty.
        this.searchAdapter = new SkillSearchResultsAdapter(getApplicationContext(), this.obveLinController, null, skillClickedListener);
        getLoaderManager().initLoader(0, null, this);
        // This is a snapshot of recently practiced skills; onResume replaces it with a fresh list.
        this.recentlyPracticedAdapter = new SkillListAdapter(this.skillProvider.getRecentlyPracticedSkills(), skillClickedListener, this.sharedPreferencesHelper.isManualLanguageTranslationEnabled(), this.sharedPreferencesHelper.isShowGradeLevels(), getResources().getColor(R.color.light_blue_2));
        this.searchDisplayAreaAdapter = new SearchDisplayAdapter();
        // Both lists go through one RecyclerView via SearchDisplayAdapter, with recently practiced
        // appended first.
        this.searchDisplayAreaAdapter.appendAdapter(this.recentlyPracticedAdapter, SearchDisplayAdapter.DisplayArea.RECENTLY_PRACTICED);
        this.searchDisplayAreaAdapter.appendAdapter(this.searchAdapter, SearchDisplayAdapter.DisplayArea.SEARCH_RESULTS);
        // 1 is LinearLayoutManager.VERTICAL, and the layout is not reversed.
        this.searchResultRecyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        this.searchResultRecyclerView.setAdapter(this.searchDisplayAreaAdapter);
        showPreview();
    }

    private void showLoading() {
        this.searchResultRecyclerView.setVisibility(View.GONE);
        this.searchLoading.setVisibility(View.VISIBLE);
        this.searchError.setVisibility(View.GONE);
    }

    private void showPreview() {
        this.searchDisplayAreaAdapter.showPreview();
        // If the adapter has no items after switching to preview, the search icon and learn text
        // take the list's place. Loading and error views are hidden either way.
        if (this.searchDisplayAreaAdapter.getItemCount() > 0) {
            this.searchIconLayout.setVisibility(View.GONE);
            this.searchLearnText.setVisibility(View.GONE);
            this.searchResultRecyclerView.setVisibility(View.VISIBLE);
        } else {
            this.searchResultRecyclerView.setVisibility(View.GONE);
            this.searchIconLayout.setVisibility(View.VISIBLE);
            this.searchLearnText.setVisibility(View.VISIBLE);
        }
        this.searchLoading.setVisibility(View.GONE);
        this.searchError.setVisibility(View.GONE);
    }

    private void showSearchResults(Cursor cursor) {
        // searchAdapter is null until setupSearchView has run.
        if (this.searchAdapter == null) {
            return;
        }
        // A load can finish after the user deletes text. For example, if the box drops back to
        // "f", the stale cursor is discarded and the preview returns.
        if (this.searchView.getQuery().length() < 2) {
            this.searchAdapter.changeCursor(null);
            showPreview();
            return;
        }
        this.searchDisplayAreaAdapter.showSearchResults();
        if (cursor.getCount() > 0) {
            this.searchResultRecyclerView.scrollToPosition(0);
            this.searchResultRecyclerView.setVisibility(View.VISIBLE);
            this.searchIconLayout.setVisibility(View.GONE);
            this.searchLearnText.setVisibility(View.GONE);
            this.searchLoading.setVisibility(View.GONE);
            this.searchError.setVisibility(View.GONE);
            // SkillCodeShownEvent is posted only for the first non-empty result set.
            if (!this.hasShownSearchResults) {
                this.hasShownSearchResults = true;
                this.bus.post(new SkillCodeShownEvent(this.searchAdapter.shouldShowSkillCodes()));
            }
        } else {
            // Only the first empty result set posts LogoutEvent2; every empty set still shows the
            // no-result message.
            if (!this.hasShownNoResults) {
                this.bus.post(new LogoutEvent2());
                this.hasShownNoResults = true;
            }
            setErrorMessage(R.string.search_no_result);
        }
        // The adapter receives the cursor in both branches, after the visible state has been set.
        this.searchAdapter.changeCursor(cursor);
    }

    @Override
    protected TrackingSource getSourceForTracking() {
        return TrackingSource.SEARCH;
    }

    @Override
    public void hideKeyboard(View view) {
        SearchView searchView2 = this.searchView;
        // searchView is null until onCreateOptionsMenu runs, so focus is cleared only once it
        // exists.
        if (searchView2 != null) {
            searchView2.clearFocus();
        }
        super.hideKeyboard(view);
    }

    @Override
    protected void injectComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected boolean isPortraitOnly() {
        // Read from a boolean resource, so the value can differ by device configuration.
        return getResources().getBoolean(R.bool.skill_search_activity_portrait_only);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Kiwi sees the result first. Only when it returns false does normal handling run, and
        // result code 400 is then passed to this activity's caller before the screen closes.
        if (!Kiwi.onActivityResult(this, requestCode, resultCode, intent)) {
            super.onActivityResult(requestCode, resultCode, intent);
            if (resultCode == 400) {
                setResult(resultCode, intent);
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // LinkClickEvent is posted before the default back handling finishes the screen.
        this.bus.post(new LinkClickEvent());
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle bundle) {
        // Only loader id 0, the id used by initLoader and restartLoader here, is supported. The
        // query goes in only as a selection argument with a null selection, and any other id logs
        // and returns null.
        if (id == 0) {
            return new CursorLoader(this, SkillSearchContract.SKILLS_CONTENT_URI, SkillSearchContract.SEARCH_LIST_VIEW_COLUMNS, null, new String[]{this.query}, null);
        }
        Log.e("IXLMath", "Invalid Cursor loader SkillSearchActivity -onCreateLoader");
        return null;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.action_bar_search, menu);
        setupActionBarUpButton(true);
        // Any ClassCastException here, such as search_view not being a SearchView, is rethrown
        // with a message naming this screen and the menu.
        try {
            MenuItem searchMenuItem = menu.findItem(R.id.action_bar_custom_search);
            this.customActionBar.setBackgroundColor(getResources().getColor(R.color.white));
            this.customActionBar.setTitle("");
            this.searchView = (SearchView) MenuItemCompat.getActionView(searchMenuItem).findViewById(R.id.search_view);
            // MAX_VALUE removes the SearchView's width cap so it can fill the toolbar.
            this.searchView.setMaxWidth(Integer.MAX_VALUE);
            Transition slideTransition = new Slide(Gravity.END);
            slideTransition.setDuration(300);
            // The transition starts before the expand, so the expansion slides in from the end
            // side over 300 ms.
            TransitionManager.beginDelayedTransition((ViewGroup) findViewById(R.id.custom_toolbar), slideTransition);
            MenuItemCompat.expandActionView(searchMenuItem);
        } catch (ClassCastException ignored) {
            StringBuilder sb = new StringBuilder();
            sb.append("");
            sb.append("SkillSearchActivity");
            sb.append(" - ");
            sb.append("SearchView not found on action_bar_search");
            throw new ClassCastException(sb.toString());
        }
        // This must run after searchView is assigned above, because setupSearchView uses it to
        // build the adapters and start the loader.
        setupSearchView();
        showPreview();
        return true;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public void onCreateWithObveLin(Bundle bundle) {
        super.onCreateWithObveLin(bundle);
        // Touches on the list, the background or the error text hide the keyboard. Each listener
        // returns false, so scrolling and clicks still get the touch.
        this.searchResultRecyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
                SkillSearchActivity.this.hideKeyboard(recyclerView);
                return false;
            }
        });
        this.searchBackground.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                SkillSearchActivity.this.hideKeyboard(view);
                return false;
            }
        });
        this.searchError.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                SkillSearchActivity.this.hideKeyboard(view);
                return false;
            }
        });
        // The no-argument Handler uses the current thread's looper, so showLoading runs on the
        // thread that created the activity.
        this.pendingActionHandler = new Handler();
        this.searchLoadingRunnable = new Runnable() {
            @Override
            public void run() {
                SkillSearchActivity.this.showLoading();
            }
        };
        // Only a non-empty bundle restores the query. getString returns null if the key is absent,
        // and the TextUtils.isEmpty check in setupSearchView handles that.
        if (bundle != null && !bundle.isEmpty()) {
            this.query = bundle.getString("query");
        }
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        // Cancelling first stops a late spinner. If the spinner already appeared, each branch
        // below hides it again.
        this.pendingActionHandler.removeCallbacks(this.searchLoadingRunnable);
        if (cursor == null) {
            // A null cursor is treated as a connectivity failure rather than an empty result.
            setErrorMessage(R.string.connectivity_error_msg);
        } else {
            showSearchResults(cursor);
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Drops the old cursor from the adapter and shows the preview again.
        this.searchAdapter.changeCursor(null);
        showPreview();
    }

    @Override
    protected void onPause() {
        Kiwi.onPause(this);
        hideKeyboard(getCurrentFocus());
        super.onPause();
    }

    @Override
    protected void onResume() {
        Kiwi.onResume(this);
        super.onResume();
        // Refreshes the recently practiced skills when the screen returns, for example after a
        // practice launched from here. The adapter is null until setupSearchView has run.
        SkillListAdapter skillListAdapter = this.recentlyPracticedAdapter;
        if (skillListAdapter != null) {
            skillListAdapter.setSkills(this.skillProvider.getRecentlyPracticedSkills());
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle bundle) {
        // Saved so onCreateWithObveLin can restore the query after recreation.
        bundle.putString("query", this.query);
        super.onSaveInstanceState(bundle);
    }

    @Override
    @NonNull
    protected ActivitySearchBinding inflateViewBinding() {
        // Caches the view references used throughout the activity; onCreateWithObveLin depends on
        // them being set here.
        ActivitySearchBinding inflate = ActivitySearchBinding.inflate(getLayoutInflater());
        this.searchResultRecyclerView = inflate.searchRecyclerView;
        this.searchError = inflate.searchError;
        this.searchLoading = inflate.searchLoading;
        this.searchBackground = inflate.searchBackground;
        this.searchIconLayout = inflate.searchIconLayout;
        this.searchLearnText = inflate.searchLearnText;
        return inflate;
    }

    @Override
    protected void setupProgressBarBinding(@NonNull ActivitySearchBinding activitySearchBinding) {
        // The base class gets no progress bar here; searchLoading serves that role instead.
        this.progressBar = null;
    }

    @Override
    public void setupToolbarBinding(@NonNull ViewDataBinding activitySearchBinding) {
        this.customActionBar = ((ActivitySearchBinding) activitySearchBinding).customToolbar.getToolbar();
    }

    /**
     * Example: lengths 2 through 255 return true, while 0, 1 and 256 return false.
     */
    public static boolean shouldSearchWithQuerySize(int querySize) {
        return 2 <= querySize && querySize < 256;
    }
}
