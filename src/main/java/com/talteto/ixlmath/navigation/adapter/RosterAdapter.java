package com.talteto.ixlmath.navigation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talteto.ixlmath.customcomponent.list.PlainTextViewHolder;
import com.talteto.ixlmath.customcomponent.list.BaseListItemViewHolder;
import com.talteto.ixlmath.customcomponent.list.ListViewType;
import com.talteto.ixlmath.customcomponent.list.adapter.BaseListAdapter;
import com.talteto.ixlmath.databinding.ItemSelectGradeDropdownBinding;
import com.talteto.ixlmath.navigation.RosterUserIdListener;
import com.talteto.ixlmath.usermodel.UserSummary;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * An adapter for a roster user spinner
 */
public class RosterAdapter extends BaseListAdapter {

  private List<UserSummary> rosterUsers;
  private RosterUserIdListener rosterUserListener;
  private int selectedIndex;

  public RosterAdapter(List<UserSummary> rosterUsers, long selectedUserId) {
    super();
    this.rosterUsers = rosterUsers;
    this.selectedIndex = getRosterSpinnerIndex(selectedUserId);
    this.notifyDataSetChanged();
  }
  // get the index of the roster spinner to use based on a user id
  private int getRosterSpinnerIndex(long userId) {
    for (int i = 0; i < getItemCount(); i++) {
      if (userId == rosterUsers.get(i).getUserId()) {
        return i;
      }
    }
    return 0;
  }

  /**
   * Get the currently selected user summary
   *
   * @return The current user summary, or null if no user summary list has been provided
   */
  @Nullable
  private UserSummary getSelectedRosterUser() {
    // selectedIndex is never negative, so only the upper bound is checked. A null or empty list
    // yields null.
    if (selectedIndex < getItemCount()) {
      return this.rosterUsers.get(this.selectedIndex);
    }
    return null;
  }

  @Override
  public int getItemCount() {
    return (rosterUsers != null) ? rosterUsers.size() : 0;
  }

  /**
   * Measures every display name with a throwaway holder of the same layout the rows use, so the
   * width fits the longest name.
   */
  public int getMaxWidth(ViewGroup parent) {
    List<String> userNames = new ArrayList<>();
    for (UserSummary user : rosterUsers) {
      userNames.add(user.getDisplayName());
    }
    PlainTextViewHolder viewHolder = new PlainTextViewHolder(
          ItemSelectGradeDropdownBinding.inflate(
            LayoutInflater.from(parent.getContext()),
            parent, false
          )
    );
    return getMaxWidth(viewHolder, userNames);
  }

  /**
   * @return the user id for the currently selected roster user
   */
  public long getSelectedUserId() {
    UserSummary currentUser = getSelectedRosterUser();
    // -1 means no user is selected.
    return currentUser != null ? currentUser.getUserId() : -1;
  }

  /**
   * @return the user name for the currently selected roster user
   */
  public String getSelectedUserName() {
    UserSummary currentUser = getSelectedRosterUser();
    return currentUser != null ? currentUser.getDisplayName() : "";
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    onBindViewHolder((BaseListItemViewHolder) holder, position);
  }

  protected void onUserClicked(long userId) {
    if (null != rosterUserListener) {
      rosterUserListener.onRosterUserClicked(userId);
    }
  }

  /**
   * Set the listener that is notified when a roster user is clicked.
   *
   * @param listener The listener to notify
   */
  public void setOnRosterUserClickedListener(RosterUserIdListener listener) {
    rosterUserListener = listener;
  }

  /**
   * Set the new roster user data list for the adapter.
   *
   * @param rosterData New user list data for the adapter
   */
  public void setRosterData(List<UserSummary> rosterData) {
    // The selected id is read before the list is replaced, so the same user stays selected in the
    // new list. If that user is gone, selection falls back to index 0.
    final long currentUserId = getSelectedUserId();
    rosterUsers = rosterData;
    setSelectedUserId(currentUserId);
  }

  /**
   * Set the current user in the roster list. This can be useful when this adapter needs to be
   * swapped into a roster spinner after the currently selected user has been set.
   *
   * @param userId The user id whose user will be used as the currently-selected user in the roster
   *               list
   */
  public void setSelectedUserId(long userId) {
    selectedIndex = getRosterSpinnerIndex(userId);
    this.notifyDataSetChanged();
  }

  public void onBindViewHolder(BaseListItemViewHolder holder, int position) {
    // The index is captured at bind time. A click stores it and reports the user id, but does not
    // rebind rows itself.
    final int index = holder.getAdapterPosition();
    holder.setText(rosterUsers.get(index).getDisplayName(), position == selectedIndex);
    holder.setBackgroundColor(position == selectedIndex);
    holder.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        selectedIndex = index;
        onUserClicked(rosterUsers.get(index).getUserId());
      }
    });
  }

  @Override
  public BaseListItemViewHolder onCreateViewHolder(ViewGroup parent, int rawViewType) {
    // Only the text row type is built here.
    switch (ListViewType.fromInt(rawViewType)) {
      case TEXT_VIEW:
        return new PlainTextViewHolder(
          ItemSelectGradeDropdownBinding.inflate(
            LayoutInflater.from(parent.getContext()),
            parent, false
          )
        );
    }
    return null;
  }
}
