/*
 * Builds a navigation drawer list with user rows first, then a fixed sequence of menu options
 * chosen by account type (guest, parent or default). Item count, view types, option labels and
 * binding all come from one position-to-type mapping, which is recomputed on every call from the
 * current UserSettings rather than cached. Clicks are forwarded to a NavigationMenuListener that
 * is looked up when the click happens, so a listener set after binding still receives them.
 * getMaxWidth inflates unattached holders to measure the widest user row and the widest option
 * row.
 */
package com.talteto.ixlmath.navigation.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.list.BaseListItemViewHolder;
import com.talteto.ixlmath.customcomponent.list.ClickableViewHolder;
import com.talteto.ixlmath.customcomponent.list.ListViewType;
import com.talteto.ixlmath.customcomponent.list.TextListItemViewHolder;
import com.talteto.ixlmath.customcomponent.list.UserViewHolder;
import com.talteto.ixlmath.customcomponent.list.adapter.BaseListAdapter;
import com.talteto.ixlmath.databinding.ListItemTextViewBinding;
import com.talteto.ixlmath.databinding.UserViewItemBinding;
import com.talteto.ixlmath.navigation.DisplayNameResolver;
import com.talteto.ixlmath.navigation.NavigationMenuListener;
import com.talteto.ixlmath.navigation.customcomponent.UserView;
import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.usermodel.SubAccount;
import com.talteto.ixlmath.usermodel.UserProfile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NavigationMenuAdapter extends BaseListAdapter {
    /**
     * Each array is the menu sequence shown after the user rows; only the parent order has
     * membership, and only the guest order has sign-in instead of settings and sign-out.
     */
    private static final ListViewType[] DEFAULT_ORDER;
    private static final ListViewType[] GUEST_ORDER;
    private static final ListViewType[] PARENT_ORDER;

    static {
        ListViewType[] listViewTypeArr = new ListViewType[4];
        listViewTypeArr[0] = ListViewType.SETTINGS_VIEW;
        listViewTypeArr[1] = ListViewType.ABOUT_US_VIEW;
        listViewTypeArr[2] = ListViewType.CONTACT_US_VIEW;
        listViewTypeArr[3] = ListViewType.SIGN_OUT_VIEW;
        DEFAULT_ORDER = listViewTypeArr;
        listViewTypeArr = new ListViewType[3];
        listViewTypeArr[0] = ListViewType.SIGN_IN_VIEW;
        listViewTypeArr[1] = ListViewType.ABOUT_US_VIEW;
        listViewTypeArr[2] = ListViewType.CONTACT_US_VIEW;
        GUEST_ORDER = listViewTypeArr;
        listViewTypeArr = new ListViewType[5];
        listViewTypeArr[0] = ListViewType.SETTINGS_VIEW;
        listViewTypeArr[1] = ListViewType.MEMBERSHIP_VIEW;
        listViewTypeArr[2] = ListViewType.ABOUT_US_VIEW;
        listViewTypeArr[3] = ListViewType.CONTACT_US_VIEW;
        listViewTypeArr[4] = ListViewType.SIGN_OUT_VIEW;
        PARENT_ORDER = listViewTypeArr;
    }

    /**
     * Read again on every count, type and bind call, so changes to the account type or sub-users
     * show up on the next layout pass.
     */
    private final UserSettings sharedPreferencesHelper;
    private final DisplayNameResolver subaccountNameUtil;
    /**
     * May stay null; every click handler checks it before calling, so clicks before a listener is
     * set do nothing.
     */
    private NavigationMenuListener clickedListener;

    public NavigationMenuAdapter(UserSettings sharedPreferencesHelper) {
        super();
        this.sharedPreferencesHelper = sharedPreferencesHelper;
        this.subaccountNameUtil = new DisplayNameResolver(sharedPreferencesHelper);
    }

    @Override
    public List<Integer> getDividerPositions() {
        // The divider sits at the index equal to the user count, which is the first menu row; with
        // 3 sub-users it is at position 3.
        return Collections.singletonList(getUserCount());
    }

    @Override
    public int getItemCount() {
        // Example: a parent account with 2 sub-users gives 2 + 5 = 7 rows; a guest whose sub-user
        // list is null gives 1 + 3 = 4.
        int accountType = sharedPreferencesHelper.getAccountType();
        int userCount = getUserCount();
        switch (accountType) {
            case UserProfile.GUEST_ACCOUNT:
                userCount += GUEST_ORDER.length;
                break;
            default:
                userCount += DEFAULT_ORDER.length;
                break;
            case UserProfile.PARENT_ACCOUNT:
                userCount += PARENT_ORDER.length;
                break;
        }
        return userCount;
    }

    @Override
    public int getItemViewType(int position) {
        return getItemViewListItemType(position).getIntConstant();
    }

    // Users come first, followed by the menu options for the account type.
    private ListViewType getItemViewListItemType(int position) {
        // Positions below the user count are user rows; the rest are indexed into an order by
        // subtracting that count.
        ListViewType listViewType = null;
        int userCount = getUserCount();
        int menuPosition = position - userCount;
        if (position < userCount) {
            listViewType = ListViewType.USER_VIEW;
        } else {
            // Example: a parent with 2 users at position 4 gives menuPosition 2, which is
            // ABOUT_US_VIEW in PARENT_ORDER.
            if (sharedPreferencesHelper.isGuest() && menuPosition < GUEST_ORDER.length) {
                listViewType = GUEST_ORDER[menuPosition];
            } else {
                if (sharedPreferencesHelper.isParent() && menuPosition < PARENT_ORDER.length) {
                    listViewType = PARENT_ORDER[menuPosition];
                } else {
                    // UNKNOWN is returned only when menuPosition is at or beyond DEFAULT_ORDER's
                    // length.
                    if (menuPosition < DEFAULT_ORDER.length) {
                        listViewType = DEFAULT_ORDER[menuPosition];
                    } else {
                        listViewType = ListViewType.UNKNOWN;
                    }
                }
            }
        }
        return listViewType;
    }

    /**
     * Returns a pixel width wide enough for the longest user name with its user row layout and for
     * the longest option label.
     */
    public int getMaxWidth(ViewGroup parent) {
        List<String> menuOptions = new ArrayList<>();
        List<String> users = new ArrayList<>();
        Context context = parent.getContext();
        Resources resources = context.getResources();

        // Walks every position so the measured labels match what the list will show for the
        // current account type.
        for (int i = 0; i < getItemCount(); i++) {
            if (i < getUserCount()) {
                users.add(subaccountNameUtil.getNameForDisplay(getUserForPosition(i), context));
            } else {
                // Only reached for menu positions, so getOptionsStringRes here never falls to its
                // zero default for a user row.
                menuOptions.add(resources.getString(getOptionsStringRes(i)));
            }
        }

        // Inflated with attachToParent false, so these holders only serve measurement and are
        // never added to the parent.
        final UserViewHolder userViewHolder =
                new UserViewHolder(UserViewItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        UserView userView = (UserView) userViewHolder.itemView;
        String userNameMaxWidth = getLongestString(userView.getUsernameView(), users);
        // The user row width covers more than the text, so it is computed by the UserView itself
        // from the longest name.
        int userWidth = userView.getCalculatedWidth(userNameMaxWidth);

        final TextListItemViewHolder textViewHolder =
                new TextListItemViewHolder(ListItemTextViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        int textWidth = getMaxWidth(textViewHolder, menuOptions);

        // Return the max of the user name with the profile image and the text view.
        return Math.max(userWidth, textWidth);
    }

    /**
     * Replaces any earlier listener; passing null turns every click into a no-op.
     */
    public void setUserAndSettingsOnClickListener(NavigationMenuListener listener) {
        this.clickedListener = listener;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final ClickableViewHolder clickableViewHolder = (ClickableViewHolder) holder;
        // The base class binding runs first, then the type-specific setup below.
        super.onBindViewHolder(clickableViewHolder, position);
        switch (getItemViewListItemType(position)) {
            case USER_VIEW:
                SubAccount user = getUserForPosition(clickableViewHolder.getAdapterPosition());
                UserViewHolder userViewHolder = (UserViewHolder) clickableViewHolder;
                SubAccount activeSubAccount = sharedPreferencesHelper.getActiveSubAccount();
                // With no active sub-account stored, every user row counts as active.
                boolean isActiveUser = activeSubAccount == null || activeSubAccount.equals(user);
                // The third argument is true only for the active user when there is more than one
                // user row.
                userViewHolder.setUser(user, true, isActiveUser && getUserCount() > 1);
                // The active user row is disabled and gets no click handler, since choosing the
                // already active user has nothing to do.
                if (isActiveUser) {
                    userViewHolder.itemView.setEnabled(false);
                } else {
                    userViewHolder.itemView.setEnabled(true);
                    userViewHolder.setOnClickListener(view -> {
                        if (clickedListener != null) {
                            clickedListener.onUserClicked(user);
                        }
                    });
                }
                break;
            case SETTINGS_VIEW:
                // Each option row gets the label for its position and a handler that calls the
                // matching listener method.
                setupTextViewListItem(clickableViewHolder, position, view -> {
                    if (clickedListener != null) {
                        clickedListener.onSettingsClicked();
                    }
                });
                break;
            case ABOUT_US_VIEW:
                setupTextViewListItem(clickableViewHolder, position, view -> {
                    if (clickedListener != null) {
                        clickedListener.onAboutUsClicked();
                    }
                });
                break;
            case CONTACT_US_VIEW:
                setupTextViewListItem(clickableViewHolder, position, view -> {
                    if (clickedListener != null) {
                        clickedListener.onContactUsClicked();
                    }
                });
                break;
            case SIGN_OUT_VIEW:
                setupTextViewListItem(clickableViewHolder, position, view -> {
                    if (clickedListener != null) {
                        clickedListener.onSignOutClicked();
                    }
                });
                break;
            case SIGN_IN_VIEW:
                setupTextViewListItem(clickableViewHolder, position, view -> {
                    if (clickedListener != null) {
                        clickedListener.onSignInClicked();
                    }
                });
                break;
            case MEMBERSHIP_VIEW:
                setupTextViewListItem(clickableViewHolder, position, view -> {
                    if (clickedListener != null) {
                        clickedListener.onMembershipInformationClicked();
                    }
                });
                break;
        }
    }

    /**
     * Expects a holder built by onCreateViewHolder for a menu type; the cast to
     * BaseListItemViewHolder fails for any other holder.
     */
    private BaseListItemViewHolder setupTextViewListItem(RecyclerView.ViewHolder clickableViewHolder, int position,
                                                         View.OnClickListener listener) {
        BaseListItemViewHolder listItemView = (BaseListItemViewHolder) clickableViewHolder;
        listItemView.setText(getOptionsStringRes(position));
        listItemView.setOnClickListener(listener);
        return listItemView;
    }

    private int getOptionsStringRes(int position) {
        // Stays 0 for USER_VIEW and UNKNOWN, which have no option label.
        int stringRes = 0;
        switch (getItemViewListItemType(position)) {
            case SETTINGS_VIEW:
                stringRes = R.string.action_settings;
                break;
            case ABOUT_US_VIEW:
                stringRes = R.string.action_about_us;
                break;
            case CONTACT_US_VIEW:
                stringRes = R.string.action_contact_us;
                break;
            case SIGN_OUT_VIEW:
                stringRes = R.string.sign_out;
                break;
            case SIGN_IN_VIEW:
                stringRes = R.string.login_sign_in_text;
                break;
            case MEMBERSHIP_VIEW:
                stringRes = R.string.action_membership;
                break;
        }
        return stringRes;
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ClickableViewHolder vh = null;
        ListViewType listViewTypeGivenINT = ListViewType.fromInt(viewType);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // All six menu types share the single text row layout; USER_VIEW uses the user layout; any
        // other type leaves vh null.
        switch (listViewTypeGivenINT) {
            case SETTINGS_VIEW:
            case ABOUT_US_VIEW:
            case CONTACT_US_VIEW:
            case SIGN_OUT_VIEW:
            case SIGN_IN_VIEW:
            case MEMBERSHIP_VIEW:
                vh = new TextListItemViewHolder(ListItemTextViewBinding.inflate(inflater, parent, false));
                break;
            case USER_VIEW:
                vh = new UserViewHolder(UserViewItemBinding.inflate(inflater, parent, false));
                break;
        }
        return vh;
    }

    /**
     * Defaults to one user row when the settings hold no sub-user list; an empty list gives zero
     * user rows and puts the divider at 0.
     */
    private int getUserCount() {
        int users = 1;
        // Fetched again on each call, so it reflects the current settings whenever count or type
        // is computed.
        List<SubAccount> subUsersList = sharedPreferencesHelper.getSubUsers();
        if (subUsersList != null) {
            users = subUsersList.size();
        }
        return users;
    }

    /**
     * Returns null when the list is null or the position is outside it, including the single
     * default row counted when no list exists.
     */
    private SubAccount getUserForPosition(int position) {
        SubAccount user = null;
        List<SubAccount> subUsersList = sharedPreferencesHelper.getSubUsers();
        if (subUsersList != null && position < subUsersList.size() && position >= 0) {
            user = subUsersList.get(position);
        }
        return user;
    }
}
