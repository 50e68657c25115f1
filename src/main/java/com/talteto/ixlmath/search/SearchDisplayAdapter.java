/*
 * Shows one of two child list adapters at a time inside a single RecyclerView: the recently
 * practiced sections, gathered in a SectionedAdapter, or the single search results SectionAdapter.
 * currentDisplayArea picks the child that item counts, view types, view creation and binding are
 * forwarded to. Only the shown child carries the shared data observer, which turns any change in
 * it into a full refresh here. Children arrive through appendAdapter, and showPreview or
 * showSearchResults switch the area, replaying detach and attach callbacks on every RecyclerView
 * this adapter is attached to.
 */
package com.talteto.ixlmath.search;

import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.talteto.ixlmath.customcomponent.list.adapter.BaseListAdapter;
import com.talteto.ixlmath.customcomponent.list.adapter.SectionAdapter;

import java.util.HashSet;
import java.util.Set;

public class SearchDisplayAdapter extends BaseListAdapter {

    public enum DisplayArea {
        SEARCH_RESULTS, RECENTLY_PRACTICED
    }

    private final String TAG = SearchDisplayAdapter.class.getName();

    /**
     * Appended recently practiced sections accumulate in this one final instance, so switching
     * areas back and forth keeps them.
     */
    private final SectionedAdapter recentlyPracticedAdapter = new SectionedAdapter();
    /**
     * Remembered from onAttachedToRecyclerView so that a switch of area can pass attach and detach
     * calls on to the child adapters, which RecyclerView itself only sends to this outer adapter.
     */
    private final Set<RecyclerView> attachedRecyclerViews = new HashSet<>();

    /**
     * Replaced rather than accumulated: each SEARCH_RESULTS append swaps in the new adapter. Until
     * the first one arrives it is null and the search area shows zero items.
     */
    private SectionAdapter searchResultAdapter;
    private DisplayArea currentDisplayArea;
    /**
     * Registered only on the displayed child; since outer positions map one to one onto that
     * child, any change there invalidates the whole outer list.
     */
    private final RecyclerView.AdapterDataObserver dataSetObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }
    };

    /**
     * Null for a null area, or for SEARCH_RESULTS before any search adapter is set; every caller
     * treats null as an empty list.
     */
    private BaseListAdapter getAdapterForDisplayArea(DisplayArea displayArea) {
        if (displayArea != null) {
            switch (displayArea) {
                case RECENTLY_PRACTICED:
                    return recentlyPracticedAdapter;
                case SEARCH_RESULTS:
                    return searchResultAdapter;
            }
        }
        return null;
    }

    private void removeAreaFromDisplay(DisplayArea displayArea) {
        final RecyclerView.Adapter adapter = getAdapterForDisplayArea(displayArea);
        if (adapter == null) {
            return;
        }

        // RecyclerView's observable throws IllegalStateException when unregistering an observer it
        // does not hold, so a child that was never shown is tolerated here.
        try {
            adapter.unregisterAdapterDataObserver(dataSetObserver);
        } catch (IllegalStateException e) {
            Log.d(TAG, "adapter was not on display - " + e.getLocalizedMessage());
        }
    }

    private void setupAreaForDisplay(DisplayArea displayArea) {
        final RecyclerView.Adapter adapter = getAdapterForDisplayArea(displayArea);
        if (adapter == null) {
            return;
        }

        // Registering the same observer twice also throws, so catching it makes repeated setup
        // harmless.
        try {
            adapter.registerAdapterDataObserver(dataSetObserver);
        } catch (IllegalStateException e) {
            Log.d(TAG, "adapter is already on display - " + e.getLocalizedMessage());
        }
    }

    private void updateDisplayedArea(DisplayArea newDisplayArea) {
        // Without this check, switching to the area already shown would re-register and re-attach
        // the same child.
        if (currentDisplayArea == newDisplayArea) {
            return;
        }

        if (currentDisplayArea != null) {
            removeAreaFromDisplay(currentDisplayArea);
        }

        if (newDisplayArea != null) {
            setupAreaForDisplay(newDisplayArea);
        }

        FirebaseCrashlytics.getInstance().log("Update search results");
        // currentDisplayArea still holds the old area at this point, so this is the outgoing
        // child; the detach calls must run before the assignment below.
        final RecyclerView.Adapter adapter = getAdapterForDisplayArea(currentDisplayArea);
        if (adapter != null) {
            for (RecyclerView view : attachedRecyclerViews) {
                adapter.onDetachedFromRecyclerView(view);
            }
        }

        currentDisplayArea = newDisplayArea;
        final RecyclerView.Adapter newAdapter = getAdapterForDisplayArea(currentDisplayArea);
        if (newAdapter != null) {
            for (RecyclerView view : attachedRecyclerViews) {
                newAdapter.onAttachedToRecyclerView(view);
            }
        }

        // Item counts and view types now come from a different child, so every position is stale.
        notifyDataSetChanged();
    }

    public void appendAdapter(@NonNull SectionAdapter adapter,
            @NonNull DisplayArea displayArea) {
        switch (displayArea) {
            case RECENTLY_PRACTICED:
                recentlyPracticedAdapter.appendAdapter(adapter);
                break;
            case SEARCH_RESULTS:
                // The observer moves from the outgoing search adapter to the incoming one only
                // while search results are on screen; otherwise showSearchResults registers it
                // later.
                if (currentDisplayArea == DisplayArea.SEARCH_RESULTS) {
                    removeAreaFromDisplay(DisplayArea.SEARCH_RESULTS);
                }
                searchResultAdapter = adapter;
                if (currentDisplayArea == DisplayArea.SEARCH_RESULTS) {
                    setupAreaForDisplay(DisplayArea.SEARCH_RESULTS);
                    notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        final RecyclerView.Adapter adapter = getAdapterForDisplayArea(currentDisplayArea);
        return adapter != null ? adapter.getItemCount() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        final RecyclerView.Adapter adapter = getAdapterForDisplayArea(currentDisplayArea);
        return adapter != null ? adapter.getItemViewType(position) : 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        attachedRecyclerViews.add(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final BaseListAdapter adapter = getAdapterForDisplayArea(currentDisplayArea);
        if (adapter != null) {
            adapter.onBindViewHolder(holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final RecyclerView.Adapter adapter = getAdapterForDisplayArea(currentDisplayArea);
        return adapter != null ? adapter.onCreateViewHolder(parent, viewType) : null;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        attachedRecyclerViews.remove(recyclerView);
    }

    /**
     * Dropping the search adapter leaves the search area showing zero items.
     */
    public void removeAdapter(@NonNull SectionAdapter adapter, @NonNull DisplayArea displayArea) {
        switch (displayArea) {
            case RECENTLY_PRACTICED:
                recentlyPracticedAdapter.removeAdapter(adapter);
                break;
            case SEARCH_RESULTS:
                searchResultAdapter = null;
                break;
        }
    }

    public void showPreview() {
        updateDisplayedArea(DisplayArea.RECENTLY_PRACTICED);
    }

    public void showSearchResults() {
        updateDisplayedArea(DisplayArea.SEARCH_RESULTS);
    }
}
