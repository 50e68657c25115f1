/*
 * Holds the UserView from a data-bound user row and forwards the user and both selection flags to
 * it for drawing; clicks come from ClickableViewHolder.
 */
package com.talteto.ixlmath.customcomponent.list;

import com.talteto.ixlmath.databinding.UserViewItemBinding;
import com.talteto.ixlmath.navigation.customcomponent.UserView;
import com.talteto.ixlmath.usermodel.SubAccount;

public class UserViewHolder extends ClickableViewHolder {

    private UserView userView;

    public UserViewHolder(UserViewItemBinding binding) {
        super(binding.getRoot());
        userView = binding.userViewItem;
    }

    public void setUser(SubAccount user, boolean isWidgetSelectedUser, boolean isAtSelectedMode) {
        userView.setUser(user, isWidgetSelectedUser, isAtSelectedMode);
    }

}
