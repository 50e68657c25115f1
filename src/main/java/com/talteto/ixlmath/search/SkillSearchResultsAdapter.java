/*
 * Displays the rows of a search results cursor as skill result items, and inserts a sticky subject
 * header before each subject's first row when the controller reports more than one subject.
 * changeCursor rebuilds subjectHeaderPositions, a map from adapter position to subject. Position
 * lookups, view types and binding all consult that map to tell headers from rows and to translate
 * adapter positions into cursor rows. On attach the adapter installs a StickyHeaderDecoration and
 * a touch listener that takes presses on the pinned banner. Skill numbers stay hidden until a
 * bound row matches on its skill code, then show on every bound row until the next cursor.
 */
package com.talteto.ixlmath.search;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.list.ListViewType;
import com.talteto.ixlmath.customcomponent.list.adapter.CursorSectionAdapter;
import com.talteto.ixlmath.databinding.SearchListItemBinding;
import com.talteto.ixlmath.databinding.SearchSubjectHeaderBinding;
import com.talteto.ixlmath.obveLin.ObveLinController;
import com.talteto.ixlmath.obveLin.model.Subject;

import listener.SkillClickedListener;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public class SkillSearchResultsAdapter extends CursorSectionAdapter implements StickyHeaderHandler {

    /**
     * Indexed by Subject.getSortPosition() in bindHeaderData, so every subject's sort position
     * must stay below the length of this array.
     */
    private static final int[] SUBJECT_HEADER_COLORS =
            new int[]{R.color.dark_blue_2, R.color.light_green_2, R.color.dark_orange_2,
                    R.color.purple_2, R.color.yellow_2};
    private StickyHeaderDecoration stickyHeaderDecoration;
    private final Context context;
    /**
     * Holds holders that are bound and not yet recycled; changeCursor hides their skill numbers,
     * and onBindViewHolder reveals them when a skill code match appears.
     */
    private final Set<SkillSearchViewHolder> boundRows = new HashSet<>();
    private boolean showSkillCodes = false;
    /**
     * Read once at construction; headers are built only when this is greater than one.
     */
    private final int subscribedSubjects;
    private final SkillClickedListener skillClickedListener;
    private final RecyclerView.OnItemTouchListener onItemTouchListener;
    /**
     * Keys are kept in descending order so that getHeaderPositionForItem meets the nearest header
     * at or above a position first.
     */
    protected SortedMap<Integer, Subject> subjectHeaderPositions =
            new TreeMap<>(Collections.reverseOrder());

    public SkillSearchResultsAdapter(Context context, ObveLinController obveLinController, Cursor cursor,
            SkillClickedListener skillClickedListener) {
        super(cursor);
        this.context = context;
        subscribedSubjects = obveLinController.getTotalSubjects();
        this.skillClickedListener = skillClickedListener;

        // The listener reads the decoration through the static accessor at event time, because the
        // decoration is only created on attach.
        onItemTouchListener = new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
                // Intercept presses that land on the sticky header banner
                return event.getAction() == MotionEvent.ACTION_DOWN && getStickyHeaderDecoration(SkillSearchResultsAdapter.this).isOnBanner(event.getX(), event.getY());
            }
        };
        changeCursor(cursor);
    }

    static SkillClickedListener getSkillClickedListener(SkillSearchResultsAdapter adapter) {
        return adapter.skillClickedListener;
    }

    static StickyHeaderDecoration getStickyHeaderDecoration(SkillSearchResultsAdapter adapter) {
        return adapter.stickyHeaderDecoration;
    }

    @Override
    public void bindHeaderData(RecyclerView.ViewHolder holder, int adapterPosition) {
        SearchSubjectHeaderViewHolder subjectHeader = (SearchSubjectHeaderViewHolder)holder;
        // adapterPosition must be a header key; any other position yields a null subject.
        Subject subject = subjectHeaderPositions.get(adapterPosition);
        subjectHeader.load(subject.getTabDisplayNameRes(), context.getResources().getColor(SUBJECT_HEADER_COLORS[subject.getSortPosition()]));
    }

    @Override
    public void changeCursor(Cursor cursor) {
        // Reset all views
        for (SkillSearchViewHolder viewHolder : boundRows) {
            viewHolder.setSkillNumberVisible(false);
        }
        boundRows.clear();
        subjectHeaderPositions.clear();
        // showSkillCodes is reset as well, so a new cursor starts with skill numbers hidden until
        // one of its rows matches on skill code.
        showSkillCodes = false;

        // Rebuild header cache
        if (cursor != null) {
            int i = 0;
            // Each subject gets one header at its first row's position, shifted by the headers
            // already placed. Rows with subjects A, A, B give keys 0 and 3, laid out as header A,
            // row 0, row 1, header B, row 2. A subject that appears again after another subject
            // gets no second header.
            while(cursor.moveToPosition(i)) {
                String colSubject = cursor.getString(cursor.getColumnIndexOrThrow("SkillSubject"));
                Subject subject = Subject.fromStringRepresentation(colSubject);
                if (subscribedSubjects > 1 && !subjectHeaderPositions.containsValue(subject)) {
                    subjectHeaderPositions.put(subjectHeaderPositions.size() + i, subject);
                }
                ++i;
            }

            // The scan left the cursor past its end, so it is rewound before the parent takes it.
            cursor.moveToFirst();
        }

        super.changeCursor(cursor);
    }

    @Override
    public void drawHeaderShadow(Canvas canvas, View header) {
        Rect rect = new Rect();
        header.getDrawingRect(rect);
        // Make the drawing rectangle slightly lower to inset the shadow
        rect.offset(0, 3);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(context.getResources().getColor(R.color.gray_6));
        canvas.drawRect(rect, paint);
    }

    @Override
    public int getCursorPosition(int position) {
        // Subtracts one for every header strictly before the position. With headers at 0 and 3,
        // position 4 maps to cursor row 2 and position 1 maps to row 0.
        int posWithoutHeaders = position;
        for (int headerPos : subjectHeaderPositions.keySet()) {
            if (position > headerPos) {
                posWithoutHeaders--;
            }
        }
        return posWithoutHeaders;
    }

    @Override
    public int getHeaderPositionForItem(int position) {
        // Because the keys descend, the first key at or below the position is the nearest header
        // above it. Any non-empty map has a key 0, so -1 comes back only when there are no
        // headers.
        for (int headerPosition : subjectHeaderPositions.keySet()) {
            if (position >= headerPosition) {
                return headerPosition;
            }
        }

        return -1;
    }

    @Override
    public int getItemCount() {
        // The list is longer than the cursor by one item for every subject that has a header.
        return subjectHeaderPositions.size() + super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (subjectHeaderPositions.containsKey(position)) {
            return ListViewType.SUBJECT_STICKY_HEADER.getIntConstant();
        } else {
            return ListViewType.SKILL_SEARCH_RESULT_VIEW.getIntConstant();
        }
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(SearchSubjectHeaderBinding inflatedView) {
        return new SearchSubjectHeaderViewHolder(inflatedView);
    }

    @Override
    public SearchSubjectHeaderBinding inflateHeaderBinding(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return SearchSubjectHeaderBinding.inflate(inflater, parent, false);
    }

    @Override
    public boolean isHeader(int position) {
        return subjectHeaderPositions.containsKey(position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView parent) {
        super.onAttachedToRecyclerView(parent);
        // A new decoration is built on each attach, and onDetachedFromRecyclerView removes the
        // latest one together with the touch listener.
        stickyHeaderDecoration = new StickyHeaderDecoration(this);
        parent.addItemDecoration(stickyHeaderDecoration);
        parent.addOnItemTouchListener(onItemTouchListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (subjectHeaderPositions.containsKey(position)) {
            bindHeaderData(holder, position);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (ListViewType.fromInt(viewType)) {
            case SUBJECT_STICKY_HEADER:
                SearchSubjectHeaderBinding stickyHeader = inflateHeaderBinding(parent);
                return new SearchSubjectHeaderViewHolder(stickyHeader);
            case SKILL_SEARCH_RESULT_VIEW:
                SearchListItemBinding view = SearchListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new SkillSearchViewHolder(view);
        }
        return null;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        recyclerView.removeItemDecoration(stickyHeaderDecoration);
        recyclerView.removeOnItemTouchListener(onItemTouchListener);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Keep track of currently bound rows so that the permacodes can be hidden/shown
        // when changing cursors
        boundRows.remove(holder);
    }

    @Override
    public boolean alwaysShowTitle() {
        return false;
    }

    @Override
    public int getTitle() {
        return R.string.search_recent_result_header;
    }

    @Override
    public String getTitleString() {
        return null;
    }

    @Override
    public int getTitleTextColor() {
        return R.color.search_recent_practice_header;
    }

    @Override
    public boolean shouldHideSection() {
        return false;
    }

    public boolean shouldShowSkillCodes() {
        return showSkillCodes;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final Cursor bindingData,
                                    final int position) {
        // Once skill codes are shown they stay shown for the rest of this cursor, so the column is
        // only checked until the first match.
        if (!showSkillCodes) {
            final String skillCodeMatch = bindingData.getString(bindingData.getColumnIndexOrThrow(
                    "SkillCodeMatch"));
            // Rows bound before the match are updated through boundRows, and rows bound afterwards
            // receive the flag directly.
            if (Boolean.parseBoolean(skillCodeMatch)) {
                // A result matched on its skill code. Display skill numbers for all rows now.
                for (SkillSearchViewHolder skillSearchViewHolder : boundRows) {
                    skillSearchViewHolder.setSkillNumberVisible(true);
                }
                showSkillCodes = true;
            }
        }
        final SkillSearchViewHolder searchHolder = (SkillSearchViewHolder) holder;
        searchHolder.setSkillResult(bindingData, showSkillCodes);
        // The click uses the position captured at bind time, converted to a cursor row before its
        // item id is looked up, and always reports SearchMode.SEARCH.
        searchHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (skillClickedListener != null) {
                    // get cursor position, taking into account header positions
                    skillClickedListener.onSkillClicked(getItemId(getCursorPosition(position)), SearchMode.SEARCH);
                }
            }
        });
        // Recorded so that a later skill code match or cursor change can update this row;
        // onViewRecycled drops it again.
        boundRows.add(searchHolder);
    }
}
