package com.talteto.ixlmath.navigation.customcomponent;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.dagger.base.InjectingLinearLayout;
import com.talteto.ixlmath.dagger.component.ActivityComponent;
import com.talteto.ixlmath.databinding.ItemUserDropdownViewBinding;
import com.talteto.ixlmath.navigation.DisplayNameResolver;
import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.usermodel.SubAccount;
import com.talteto.ixlmath.util.PicassoHelper;
import com.talteto.ixlmath.util.ViewUtils;

import javax.inject.Inject;

/**
 * Compound layout showing a sub account's avatar and display name. setUser stores the account,
 * toggles the name, applies selected colors and an accessibility label, then refresh loads the
 * avatar through PicassoHelper or a default drawable and sets the resolved name.
 * configureAvatarAndName rearranges the layout for tablets, and getCalculatedWidth measures the
 * view for a given name. The stored subAccount is read by getAvatarUrl, refresh and the label
 * built in setUser.
 */
public class UserView extends InjectingLinearLayout {
    @Inject
    PicassoHelper picassoHelper;
    @Inject
    UserSettings sharedPreferencesHelper;

    private final boolean displayUsernameAttr;
    private LinearLayout rootView;
    private TextView usernameView;
    private ImageView avatarView;
    private SubAccount subAccount;
    private final DisplayNameResolver subaccountNameUtil;

    public UserView(Context context) {
        this(context, null);
    }

    public UserView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UserView);
        // Reads the first attribute of the UserView styleable; the name is shown unless the
        // attribute is set to false.
        displayUsernameAttr = typedArray.getBoolean(0, true);
        typedArray.recycle();

        ItemUserDropdownViewBinding binding = ItemUserDropdownViewBinding.inflate(LayoutInflater.from(context), this, true);
        rootView = binding.root;
        usernameView = binding.actionbarSpinnerUsername;
        avatarView = binding.actionbarSpinnerAvatar;

        avatarView.setVisibility(View.VISIBLE);

        usernameView.setBackgroundColor(Color.TRANSPARENT);

        setUsernameVisibility(displayUsernameAttr);

        subaccountNameUtil = new DisplayNameResolver(sharedPreferencesHelper);
    }

    @Override
    protected void injectComponent(ActivityComponent component){
        component.inject(this);
    }

    private String getAvatarUrl() {
        if (subAccount != null) {
            return subAccount.getAvatarUrl();
        }
        // Without a sub account, fall back to the stored avatar url
        return sharedPreferencesHelper.getAvatarUrl();
    }

    public void configureAvatarAndName() {
        // The root gets fresh match-parent params with an end margin on every call, discarding any
        // earlier params.
        ViewGroup.MarginLayoutParams rootParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rootParams.setMarginEnd(getResources().getDimensionPixelSize(R.dimen.action_bar_margin_horizontal));
        rootView.setLayoutParams(rootParams);

        // On tablets the avatar and name stack vertically and centered; the first child's padding
        // is cleared, undoing the minimized padding setUsernameVisibility adds when hiding the
        // name.
        if (ViewUtils.isTablet(getContext())) {
            rootView.setOrientation(LinearLayout.VERTICAL);
            rootView.setGravity(Gravity.CENTER_HORIZONTAL);
            getChildAt(0).setPadding(0,0,0,0);
            ViewGroup.MarginLayoutParams usernameParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            usernameParams.setMargins(0, 0, 0, 0);
            usernameView.setLayoutParams(usernameParams);
            usernameView.setGravity(Gravity.CENTER_HORIZONTAL);
            usernameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.action_bar_user_name_size));
            usernameView.setWidth(getResources().getDimensionPixelSize(R.dimen.action_bar_user_name_width));
        }
        // The avatar is made square from one dimension, truncated to whole pixels.
        int size = (int) getContext().getResources().getDimension(R.dimen.action_bar_avatar_size);
        avatarView.getLayoutParams().height = size;
        avatarView.getLayoutParams().width = size;
        avatarView.requestLayout();
    }

    /**
     * Returns the width this view needs to show the given name, with the name capped at the
     * maximum username width. For example, a measured total of 250 px with a 180 px name and a 120
     * px cap gives 250 - 180 + 120 = 190. The name text and its visibility stay changed
     * afterwards.
     */
    public int getCalculatedWidth(String username) {
        usernameView.setText(username);

        setUsernameVisibility(true);

        // Zero for both specs is MeasureSpec.UNSPECIFIED, so each child reports the size it wants
        // without a parent limit.
        measure(0, 0);
        int totalWidth = getMeasuredWidth();
        int nameViewWidth = usernameView.getMeasuredWidth();

        int maxNameViewWidth = getResources().getDimensionPixelSize(R.dimen.action_bar_spinner_username_max_width);
        if (nameViewWidth > maxNameViewWidth) return totalWidth - nameViewWidth + maxNameViewWidth;

        // default to current width
        return totalWidth;
    }


    public Drawable getCurrentAvatar() {
        return avatarView.getDrawable();
    }

    public TextView getUsernameView() {
        return usernameView;
    }

    public void refresh() {
        String avatarUrl = getAvatarUrl();
        // An empty url shows the bundled default avatar instead of a network load.
        if (avatarUrl.isEmpty()) {
            avatarView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.default_avatar));
        } else {
            picassoHelper.prependBaseUrlAndLoad(avatarUrl).into(avatarView);
        }
        usernameView.setText(subaccountNameUtil.getNameForDisplay(subAccount, getContext()));
        // Relayout because the new name can change the view's width.
        requestLayout();
    }

    public void setIsSelected(boolean isSelected) {
        if (isSelected) {
            setBackgroundColor(ContextCompat.getColor(getContext(), R.color.sky_10));
            usernameView.setTextColor(ContextCompat.getColor(getContext(), R.color.sky_50));
        } else {
            setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
            usernameView.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_1));
        }
    }

    public void setUser(SubAccount subAccount, boolean displayUsername, boolean isSelectedUser) {
        this.subAccount = subAccount;
        setUsernameVisibility(displayUsername);
        setIsSelected(isSelectedUser);
        // When the name is hidden the view gets a spoken label built from the display name; when
        // it is visible the label is cleared so the name text is read instead.
        if (!displayUsername) {
            setContentDescription(String.format(getResources().getString(R.string.account_setting_button),
                    subaccountNameUtil.getNameForDisplay(this.subAccount, getContext()))
            );
        } else {
            setContentDescription(null);
        }
        refresh();
    }

    /**
     * Hiding the name gives the first child minimized start and end padding while keeping this
     * view's top and bottom padding; showing it again leaves that padding in place here.
     */
    public void setUsernameVisibility(boolean isVisible) {
        int visibility = isVisible ? VISIBLE : GONE;

        if (visibility == GONE && getChildCount() > 0) {
            int paddingLeft = getContext().getResources().getDimensionPixelOffset(R.dimen.user_settings_dropdown_minimized_padding_left);
            int paddingRight = getContext().getResources().getDimensionPixelOffset(R.dimen.user_settings_dropdown_minimized_padding_right);
            getChildAt(0).setPadding(paddingLeft, this.getPaddingTop(), paddingRight, this.getPaddingBottom());
        }

        usernameView.setVisibility(visibility);
    }
}
