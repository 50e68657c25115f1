/*
 * Settings row that combines the screen name, secret word and avatar child views and keeps their
 * configuration in sync. The flags come from XML attributes in init and can be changed later
 * through setters. Each setter always stores its value and, once a view holder is bound, also
 * pushes it into the matching child view. onBindViewHolder replays every stored value onto freshly
 * bound views, so state set before binding or before a rebind is not lost. The layout is chosen
 * once, based on whether the user is a family account user.
 */
package com.talteto.ixlmath.settings.custompreferences;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.preference.PreferenceViewHolder;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.StyleableAttributes;
import com.talteto.ixlmath.dagger.base.InjectingPreference;
import com.talteto.ixlmath.dagger.component.ActivityComponent;
import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.usermodel.SubAccount;

import javax.inject.Inject;

/**
 * Shows the user's screen name, secret word and avatar.
 */
public class UserInfoPreference extends InjectingPreference {
    @Inject UserSettings sharedPreferencesHelper;
    /**
     * These three flags and subAccount hold the state that onBindViewHolder reapplies to the
     * views.
     */
    private boolean isChildAccount = false;
    private boolean isScreenNameEditable = true;
    private boolean isAvatarEditable = true;
    private SubAccount subAccount;
    // Null until onBindViewHolder
    private PreferenceViewHolder holder;

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public UserInfoPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    public UserInfoPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public UserInfoPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public UserInfoPreference(Context context) {
        super(context);
        init(context, null);
    }

    private void init(Context context, AttributeSet attrs) {
        // Defaults used when an attribute is absent or attrs is null: not a child account, screen
        // name editable, avatar editable.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttributes.IxlPreference);
        setIsChildAccount(typedArray.getBoolean(R.styleable.IxlPreference_isChildAccount, false));
        setIsScreenNameEditable(typedArray.getBoolean(R.styleable.IxlPreference_screenNameEditable, true));
        setIsAvatarEditable(typedArray.getBoolean(R.styleable.IxlPreference_avatarEditable, true));
        // recycle must come after all reads, because the TypedArray cannot be used afterwards.
        typedArray.recycle();
        setKey(getContext().getString(R.string.settings_user_info_preference_key));
        if (sharedPreferencesHelper.isFamilyAccountUser()) {
            setLayoutResource(R.layout.preference_family_user_info);
        } else {
            setLayoutResource(R.layout.preference_user_info);
        }
    }

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        this.holder = holder;
        // Each setter is called with its own current value just to push that value into the newly
        // bound views.
        setIsChildAccount(isChildAccount);
        setIsScreenNameEditable(isScreenNameEditable);
        setIsAvatarEditable(isAvatarEditable);
        // A null sub account is never pushed, so in that case the child views keep whatever they
        // loaded themselves.
        if (subAccount != null) {
            setSubAccount(subAccount);
        }
    }

    public void scrollAvatarDialogToSelection() {
        if (holder != null) {
            final View avatarView = holder.findViewById(R.id.settings_avatar);
            if (avatarView instanceof AvatarImageView) {
                // Waits 300 ms before scrolling; if nothing is bound or the view found is not an
                // AvatarImageView, the call does nothing.
                avatarView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((AvatarImageView) avatarView).scrollToSelection();
                    }
                }, 300);
            }
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Each child lookup is null-checked, so a layout that lacks one of these views is
        // tolerated here.
        if (holder != null) {
            View screenNameView = holder.findViewById(R.id.settings_screen_name);
            if (screenNameView != null) {
                screenNameView.setEnabled(enabled);
            }
            View secretWordView = holder.findViewById(R.id.settings_secret_word);
            if (secretWordView != null) {
                secretWordView.setEnabled(enabled);
            }
            View avatarView = holder.findViewById(R.id.settings_avatar);
            if (avatarView != null) {
                avatarView.setEnabled(enabled);
            }
        }

    }

    public void setIsAvatarEditable(boolean isAvatarEditable) {
        this.isAvatarEditable = isAvatarEditable;
        // These setters cast without null checks, so once a holder is bound the layout must
        // contain each id with the matching view type.
        if (holder != null) {
            ((AvatarImageView) holder.findViewById(R.id.settings_avatar)).setIsEditable(isAvatarEditable);
        }
    }

    public void setIsChildAccount(boolean isChildAccount) {
        this.isChildAccount = isChildAccount;
        if (holder != null) {
            ((ScreenNameLayout) holder.findViewById(R.id.settings_screen_name)).setIsChildAccount(isChildAccount);
        }
    }

    public void setIsScreenNameEditable(boolean isScreenNameEditable) {
        this.isScreenNameEditable = isScreenNameEditable;
        if (holder != null) {
            ((ScreenNameLayout) holder.findViewById(R.id.settings_screen_name)).setIsEditable(isScreenNameEditable);
        }
    }

    /**
     * The same SubAccount object is handed to all three child views, and SecretWordLayout treats
     * this as switching to parent-managed saving.
     */
    public void setSubAccount(SubAccount subAccount) {
        this.subAccount = subAccount;
        if (holder != null) {
            ((ScreenNameLayout) holder.findViewById(R.id.settings_screen_name)).setSubAccount(subAccount);
            ((SecretWordLayout) holder.findViewById(R.id.settings_secret_word)).setSubAccount(subAccount);
            ((AvatarImageView) holder.findViewById(R.id.settings_avatar)).setSubAccount(subAccount);
        }
    }
}
