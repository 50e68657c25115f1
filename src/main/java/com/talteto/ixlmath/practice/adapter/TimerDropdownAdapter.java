package com.talteto.ixlmath.practice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.talteto.ixlmath.R;

/**
 * Dropdown with a timer row and a problems row. When the practice timer is hidden, only the
 * problems row remains. Rows are identified by position alone, which is why getItem returns null.
 */
public class TimerDropdownAdapter extends BaseAdapter {

    private final Context context;
    private final LayoutInflater inflater;
    private boolean isShowPracticeTimer = true;
    private final TimerDropdownCallback callback;

    public TimerDropdownAdapter(Context context, TimerDropdownCallback callback) {
        super();
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.callback = callback;
    }

    /**
     * Gets dropdown name for position.
     *
     * @param position the position
     * @return the string
     */
    private String getDropdownNameForPosition(int position) {
        return isPositionTimer(position) ? context.getString(R.string.timer_name) : context.getString(R.string.problems_name);
    }

    /**
     * Get icon int for position.
     *
     * @param position position
     * @return the int
     */
    private int getIconForPosition(int position) {
        return isPositionTimer(position) ? R.drawable.ic_timer : R.drawable.ic_question_answered;
    }

    @Override
    public int getCount() {
        // With the timer shown, position 0 is the timer and position 1 is problems. Without it,
        // the single row at position 0 is problems.
        return isShowPracticeTimer ? 2 : 1;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Gets show practice timer.
     *
     * @return the show practice timer
     */
    public boolean getShowPracticeTimer() {
        return isShowPracticeTimer;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A recycled row keeps the text, icon and colors of its last use. For that reason, all
        // four are set on every call, whichever way selection goes.
        View rowView = convertView;

        if (rowView == null) {
            rowView = inflater.inflate(R.layout.view_timer_problems_dropdown, parent, false);
        }

        TextView mainTextView = (TextView) rowView.findViewById(R.id.name);
        mainTextView.setText(getDropdownNameForPosition(position));

        ImageView mainImageView = (ImageView) rowView.findViewById(R.id.icon);
        mainImageView.setImageResource(getIconForPosition(position));

        boolean selected = isPositionTimer(position) == callback.getShowingTimer(); //the timer is showing, and the timer position, or
        // the problems are showing and not the timer position

        rowView.setBackgroundColor(ContextCompat.getColor(context, selected ? R.color.sky_10 : R.color.white));

        mainTextView.setTextColor(ContextCompat.getColor(context, selected ? R.color.sky_50 : R.color.gray_2));

        return rowView;

    }

    /**
     * Is position timer boolean.
     *
     * @param position the position
     * @return the boolean
     */
    public boolean isPositionTimer(int position) {
        // Checks the flag before the position, because with the timer hidden, position 0 is the
        // problems row.
        return isShowPracticeTimer && position == 0;
    }

    /**
     * Set show practice timer.
     *
     * @param showPracticeTimer the show practice timer
     */
    public void setShowPracticeTimer(boolean showPracticeTimer) {
        // Only stores the flag; the adapter is not notified. An attached list keeps its old row
        // count until notifyDataSetChanged is called.
        isShowPracticeTimer = showPracticeTimer;
    }

    public interface TimerDropdownCallback {

        boolean getShowingTimer();

        void setShowTimer(boolean showTimer);
    }
}
