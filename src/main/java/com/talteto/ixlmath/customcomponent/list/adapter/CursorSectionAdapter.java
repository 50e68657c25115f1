package com.talteto.ixlmath.customcomponent.list.adapter;

import android.database.Cursor;
import android.database.DataSetObserver;

import androidx.recyclerview.widget.RecyclerView;

public abstract class CursorSectionAdapter extends SectionAdapter {
    /**
     * Section adapter backed by a Cursor. The item count and ids come from the cursor, while
     * binding first moves the cursor to the row the subclass maps the position to and then passes
     * it to the three-argument onBindViewHolder. A DataSetObserver registered on the current
     * cursor keeps mDataValid in step with cursor changes and invalidation, and triggers a full
     * refresh. swapCursor moves the observer to the new cursor and returns the old one;
     * changeCursor also closes it.
     */
    private Cursor mCursor;
    private final DataSetObserver mDataSetObserver;
    private boolean mDataValid;
    private int mRowIdColumn;

    public CursorSectionAdapter(Cursor cursor) {
        mCursor = cursor;
        mDataValid = mCursor != null;
        // getColumnIndex gives -1 here when there is no "_id" column, whereas swapCursor uses
        // getColumnIndexOrThrow and throws instead.
        mRowIdColumn = mDataValid ? mCursor.getColumnIndex("_id") : -1;
        mDataSetObserver = new CursorSectionAdapter.CursorObserver();

        if (mCursor != null) {
            mCursor.registerDataSetObserver(mDataSetObserver);
        }
    }

    @Override
    public abstract int getTitle();

    @Override
    public abstract String getTitleString();

    @Override
    public abstract int getTitleTextColor();

    @Override
    public abstract boolean shouldHideSection();

    /**
     * Maps an adapter position to a cursor row; onBindViewHolder moves the cursor there before
     * binding.
     */
    public abstract int getCursorPosition(int position);

    /**
     * Bind an existing view to a SectionAdapter.
     *
     * @param holder the ViewHolder that represents the view at this position.
     * @param cursor the cursor containing data for this view.
     * @param position the adapter position for this entry in the Section.
     */
    public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, Cursor cursor, int position);

    public void changeCursor(Cursor cursor) {
        // swapCursor returns null when the same cursor is passed again, so the current cursor is
        // never closed here.
        Cursor old = swapCursor(cursor);
        if (old != null) {
            old.close();
        }
    }

    public Cursor getCursor() {
        return mCursor;
    }

    @Override
    public int getItemCount() {
        if (mDataValid && mCursor != null) {
            return mCursor.getCount();
        }
        return 0;
    }

    @Override
    public long getItemId(int position) {
        // Returns 0 both when there is no valid data and when the row can't be reached.
        if (mDataValid && mCursor != null) {
            if (mCursor.moveToPosition(position)) {
                return mCursor.getLong(mRowIdColumn);
            }
            return 0;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        if (!mDataValid) {
            throw new IllegalStateException("this should only be called when the cursor is valid");
        }
        // The subclass mapping must give a row inside the cursor, or binding fails.
        if (!mCursor.moveToPosition(getCursorPosition(position))) {
            throw new IllegalStateException("couldn't move cursor to position " + getCursorPosition(position));
        }

        onBindViewHolder(vh, mCursor, position);
    }

    public Cursor swapCursor(Cursor newCursor) {
        // Passing the current cursor again does nothing: the observer stays registered and no
        // refresh happens.
        if (newCursor == mCursor) {
            return null;
        }
        Cursor oldCursor = mCursor;
        // Unregistering first stops the old cursor's notifications from changing mDataValid for
        // the new one.
        if (oldCursor != null && mDataSetObserver != null) {
            oldCursor.unregisterDataSetObserver(mDataSetObserver);
        }
        mCursor = newCursor;
        if (newCursor != null) {
            if (mDataSetObserver != null) {
                newCursor.registerDataSetObserver(mDataSetObserver);
            }
            mRowIdColumn = newCursor.getColumnIndexOrThrow("_id");
            mDataValid = true;
            notifyDataSetChanged();
        } else {
            mRowIdColumn = -1;
            mDataValid = false;
            notifyDataSetChanged();
        }
        return oldCursor;
    }

    private class CursorObserver extends DataSetObserver {
        CursorObserver() {
        }

        @Override
        public void onChanged() {
            super.onChanged();
            // A content change marks the data valid again, even after an earlier invalidation.
            mDataValid = true;
            notifyDataSetChanged();
        }

        @Override
        public void onInvalidated() {
            super.onInvalidated();
            // After invalidation getItemCount reports 0 and onBindViewHolder throws until the next
            // change or swap.
            mDataValid = false;
            notifyDataSetChanged();
        }
    }
}
