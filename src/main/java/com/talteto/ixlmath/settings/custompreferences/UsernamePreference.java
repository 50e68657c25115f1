/*
 * Read-only settings row that shows the signed-in username after
 * EmailDomainUtils.stripCustomDomain is applied. For SSO-only users, init only hides the row and
 * sets no key, title, summary or layout. onBindViewHolder styles the bound title and summary and
 * keeps the holder so setEnabled can update them later. The summary stays disabled in every case,
 * while the title follows the enabled state.
 */
package com.talteto.ixlmath.settings.custompreferences;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.preference.PreferenceViewHolder;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.dagger.base.InjectingPreference;
import com.talteto.ixlmath.dagger.component.ActivityComponent;
import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.util.EmailDomainUtils;

import javax.inject.Inject;

public class UsernamePreference extends InjectingPreference {
    @Inject UserSettings sharedPreferencesHelper;
    /**
     * Null until onBindViewHolder runs, and setEnabled only touches the views once it is set.
     */
    private PreferenceViewHolder holder;

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public UsernamePreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public UsernamePreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public UsernamePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UsernamePreference(Context context) {
        super(context);
        init();
    }


    private void init() {
        if (sharedPreferencesHelper.getIsSsoOnly()) {
            setVisible(false);
        } else {
            setKey(getContext().getString(R.string.settings_username_preference_key));
            setTitle(R.string.settings_username_title);
            // The summary is computed once, at construction, and the row does not read the
            // username again.
            setSummary(EmailDomainUtils.stripCustomDomain(sharedPreferencesHelper.getUsername()));
            setLayoutResource(R.layout.preference_no_left_margin);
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
        // The summary is always given disabled styling, while the item itself is made focusable
        // and clickable so the row still takes focus and clicks.
        holder.findViewById(android.R.id.summary).setEnabled(false);
        holder.itemView.setFocusable(true);
        holder.itemView.setClickable(true);
        ((TextView) holder.findViewById(android.R.id.title)).setTextAppearance(getContext(),
                android.R.style.TextAppearance_Small);
        ((TextView) holder.findViewById(android.R.id.summary)).setTextAppearance(getContext(),
                android.R.style.TextAppearance_Medium);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (holder != null) {
            // The summary stays disabled whatever the argument is; only the title follows the
            // enabled flag.
            holder.findViewById(android.R.id.summary).setEnabled(false);
            holder.findViewById(android.R.id.title).setEnabled(enabled);
        }
    }
}
