package com.talteto.ixlmath.navigation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.list.BaseListItemViewHolder;
import com.talteto.ixlmath.customcomponent.list.ListViewType;
import com.talteto.ixlmath.customcomponent.list.PlainTextViewHolder;
import com.talteto.ixlmath.customcomponent.list.adapter.BaseListAdapter;
import com.talteto.ixlmath.databinding.ItemSelectGradeDropdownBinding;
import com.talteto.ixlmath.databinding.ItemSelectRosterDropdownBinding;
import com.talteto.ixlmath.navigation.RosterUserListener;
import com.talteto.ixlmath.subjectfilter.TeacherFilter;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * An adapter for a teacher-picker spinner
 */
public class TeacherAdapter extends BaseListAdapter {

  static class TeacherViewHolder extends BaseListItemViewHolder {
    private final TextView textView;
    /**
     * Rows use the roster dropdown layout.
     */
    TeacherViewHolder(ItemSelectRosterDropdownBinding binding){
      super(binding.getRoot());
      textView = binding.textViewListItem;
    }

    @NonNull
    @Override
    protected TextView getTextView() {
      return textView;
    }
  }

  private List<TeacherFilter> roster;
  private RosterUserListener teacherListener;
  private int selectedIndex;

  public TeacherAdapter(List<TeacherFilter> roster, long selectedUserId) {
    super();
    this.roster = roster;
    this.selectedIndex = getRosterSpinnerIndex(selectedUserId);
    this.notifyDataSetChanged();
  }
  // get the index of the roster spinner to use based on a user id
  private int getRosterSpinnerIndex(long userId) {
    for (int i = 0; i < roster.size(); i++) {
      // Matches on the teacher's user id inside each filter entry.
      if (userId == roster.get(i).getTeacher().getUserId()) {
        return i;
      }
    }
    return 0;
  }

  @Override
  public int getItemCount() {
    return (roster != null) ? roster.size() : 0;
  }

  public int getMaxWidth(ViewGroup parent) {
    List<String> userNames = new ArrayList<>();
    for (TeacherFilter user : roster) {
      userNames.add(user.getTeacherListName());
    }
    int maxWidth = 0;
    PlainTextViewHolder viewHolder = new PlainTextViewHolder(
      ItemSelectGradeDropdownBinding.inflate(
              LayoutInflater.from(parent.getContext()),
              parent, false
      )
    );
    // The longest name's width is capped by teacher_pulldown_item_maxwidth, which is rounded from
    // a pixel dimension. For example, a 400px name with a 300px cap returns 300.
    maxWidth = Math.min(
            Math.round(parent.getContext().getResources().getDimension(R.dimen.teacher_pulldown_item_maxwidth)),
            getMaxWidth(viewHolder, userNames));
    return maxWidth;
  }

  /**
   * Get the currently selected teacher
   *
   * @return The current teacher, or null if the list has no entry at the selected index
   */
  @Nullable
  public TeacherFilter getSelectedRosterUser() {
    // selectedIndex is never negative, so only the upper bound is checked. An empty or null list
    // yields null.
    if (selectedIndex < getItemCount()) {
      return this.roster.get(this.selectedIndex);
    }
    return null;
  }

  /**
   * @return the user id for the currently selected roster user
   */
  public long getSelectedUserId() {
    TeacherFilter currentTeacher = getSelectedRosterUser();
    // -1 means no teacher is selected.
    return currentTeacher != null ? currentTeacher.getTeacher().getUserId() : -1;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    onBindViewHolder((BaseListItemViewHolder) holder, position);
  }

  protected void onTeacherClicked(TeacherFilter teacherFilter) {
    if (null != teacherListener) {
      teacherListener.onRosterUserClicked(teacherFilter);
    }
  }

  /**
   * Set the listener that is notified when a teacher is clicked.
   *
   * @param listener The listener to notify
   */
  public void setOnTeacherClickedListener(RosterUserListener listener) {
    teacherListener = listener;
  }

  /**
   * Set the new roster user data list for the adapter.
   *
   * @param rosterData New user list data for the adapter
   */
  public void setRosterData(List<TeacherFilter> rosterData) {
    // The id is read before the list is swapped, so the same teacher stays selected. If that
    // teacher is missing, selection falls back to index 0.
    final long currentUserId = getSelectedUserId();
    roster = rosterData;
    setSelectedId(currentUserId);
  }

  /**
   * Set the current user in the roster list. This can be useful when this adapter needs to be
   * swapped into a roster spinner after the currently selected user has been set.
   *
   * @param userId The user id whose user will be used as the currently-selected user in the roster
   *               list
   */
  public void setSelectedId(long userId) {
    selectedIndex = getRosterSpinnerIndex(userId);
    this.notifyDataSetChanged();
  }

  public void onBindViewHolder(BaseListItemViewHolder holder, int position) {
    // The index is captured at bind time. A click stores it and reports the whole filter entry,
    // not just an id, without rebinding rows.
    final int index = holder.getAdapterPosition();
    holder.setText(roster.get(index).getTeacherListName(), position == selectedIndex);
    holder.setBackgroundColor(position == selectedIndex);
    holder.setOnClickListener(view ->  {
        selectedIndex = index;
        onTeacherClicked(roster.get(index));
    });
  }

  @Override
  public BaseListItemViewHolder onCreateViewHolder(ViewGroup parent, int rawViewType) {
    // Only the text row type is built here.
    switch (ListViewType.fromInt(rawViewType)) {
      case TEXT_VIEW:
        return new TeacherViewHolder(
          ItemSelectRosterDropdownBinding.inflate(
            LayoutInflater.from(parent.getContext()),
            parent, false
          )
        );
    }
    return null;
  }

}
