/*
 * Shows the avatar of the active sub-account, or of a sub-account handed in by a parent screen,
 * and lets the user pick a new one from a grid of default avatars. A click fetches the default
 * avatar list into avatarInfos and then builds a dialog whose grid adapter reads that same list.
 * Saving sends the checked avatar's large path either as a sub-user list update or as a profile
 * avatar change, stores the new paths locally and reloads the image. The view is disabled while
 * the fetch, dialog or save runs, and each way of closing the dialog re-enables it. The host
 * activity must implement FragmentHostCallbacks, which supplies progress bars, network error
 * handling and toasts.
 */
package com.talteto.ixlmath.settings.custompreferences;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.SquaredImageView;
import com.talteto.ixlmath.dagger.base.InjectingImageView;
import com.talteto.ixlmath.dagger.component.ActivityComponent;
import com.talteto.ixlmath.network.ApiRepository;
import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.settings.preferences.PreferencesFragment;
import com.talteto.ixlmath.tracking.events.ActivityPausedEvent;
import com.talteto.ixlmath.usermodel.AvatarFiles;
import com.talteto.ixlmath.usermodel.SubAccount;
import com.talteto.ixlmath.usermodel.SubUserList;
import com.talteto.ixlmath.util.PicassoHelper;
import com.talteto.ixlmath.util.UiUtils;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

import okhttp3.ResponseBody;
import rx.Observable;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class AvatarImageView extends InjectingImageView {

    /**
     * Collects the default-avatar fetch subscriptions started by clicks.
     */
    @Inject CompositeSubscription compositeSubscription;
    @Inject ApiRepository rxApiService;
    @Inject UserSettings sharedPreferencesHelper;
    @Inject PicassoHelper picassoHelper;
    @Inject Bus bus;
    /**
     * Activity resolved from getContext(); used for resources, the dialog builder and the layout
     * inflater, which requires it to be an AppCompatActivity.
     */
    private Context activityContext;
    private PreferencesFragment.FragmentHostCallbacks callback;
    /**
     * Set only by setSubAccount; switches saving to a sub-user list update and stops the result
     * from being written into the user's own avatar settings.
     */
    private boolean managedByParent = false;
    /**
     * Once false, setEnabled always passes false to the superclass, so no click can start the
     * picker.
     */
    private boolean isEditable = true;
    /**
     * Grid of the most recently created dialog; null until the first dialog is built, so
     * scrollToSelection does nothing before then.
     */
    private GridView gridView = null;
    /**
     * Null when there is no active sub-account; getAvatarUrl then falls back to the settings
     * value.
     */
    @Nullable private SubAccount subAccount;
    /**
     * List from the last successful fetch, shared by the grid adapter and the save handler, which
     * indexes it by the checked grid position.
     */
    private List<AvatarFiles> avatarInfos;
    /**
     * Subscription of the last save request; the dialog's negative button unsubscribes it.
     */
    private Subscription ongoingNetworkCall = null;

    public AvatarImageView(Context context) {
        super(context);
        init();
    }

    public AvatarImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AvatarImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void injectComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    /**
     * Runs from every constructor and dereferences the injected settings, so injection must
     * already be done when the superclass constructor returns.
     */
    private void init() {
        activityContext = UiUtils.getActivityContext(getContext());

        // Defaults to the active sub-account; setSubAccount may replace it later.
        if (subAccount == null) {
            subAccount = sharedPreferencesHelper.getActiveSubAccount();
        }

        // Construction fails at once if the host activity cannot supply the callbacks used for
        // progress, errors and toasts.
        if (activityContext instanceof PreferencesFragment.FragmentHostCallbacks) {
            callback = (PreferencesFragment.FragmentHostCallbacks) activityContext;
        } else {
            throw new IllegalStateException(activityContext
                    .toString() + " must implement " + PreferencesFragment.FragmentHostCallbacks.class.getSimpleName());
        }

        updateAvatar();
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks repeated clicks while the fetch runs; the error handler below or the
                // dialog's close listeners re-enable the view.
                setEnabled(false);

                // Fetch the default avatars and show the selection dialog
                compositeSubscription.add(rxApiService.getDefaultAvatars()
                        .compose(callback.addProgressBarToMainScreen())
                        .subscribe(new Action1<ArrayList<AvatarFiles>>() {
                            @Override
                            public void call(ArrayList<AvatarFiles> avatarFiles) {
                                // Must be stored before createDialog, because both the adapter and
                                // onDialogSaveClicked read this field.
                                avatarInfos = avatarFiles;
                                createDialog().show();
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable e) {
                                // Re-enabling lets the user retry after a failed fetch.
                                setEnabled(true);
                                callback.handleNetworkError(e);
                            }
                        })
                );
            }
        });
    }

    /**
     * Passing true does not re-enable the view by itself; the next setEnabled(true) call does
     * that.
     */
    public void setIsEditable(boolean isEditable) {
        this.isEditable = isEditable;
        if (!isEditable) {
            setEnabled(false);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Both flags must be true; for example isEditable false with enabled true gives the
        // superclass false.
        super.setEnabled(isEditable && enabled);
    }

    public void scrollToSelection() {
        if (gridView != null) {
            gridView.smoothScrollToPosition(gridView.getCheckedItemPosition());
        }
    }
    
    /**
     * After this call every save goes through the sub-user list instead of the profile avatar
     * endpoint.
     */
    public void setSubAccount(@NonNull SubAccount subAccount) {
        this.managedByParent = true;
        this.subAccount = subAccount;

        // Set the avatar
        updateAvatar();
    }

    /**
     * Picks one of three images: the default drawable for guests or an empty URL, the admin
     * drawable for admins, otherwise the remote image. Only the remote path re-enables the view,
     * from the load target.
     */
    public void updateAvatar() {
        if (sharedPreferencesHelper.isGuest() || TextUtils.isEmpty(getAvatarUrl())) {
            setImageDrawable(ResourcesCompat.getDrawable(activityContext.getResources(), R.drawable.default_avatar, null));
        } else {
            if (sharedPreferencesHelper.isAdmin()) {
                setImageDrawable(ResourcesCompat.getDrawable(
                        activityContext.getResources(), R.drawable.admin_avatar, null
                ));
            } else {
                // Re-enables the view whether the bitmap loads or fails, so a bad URL does not
                // leave it disabled.
                final Target target = new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bmp, Picasso.LoadedFrom from) {
                        setImageBitmap(bmp);
                        setEnabled(true);
                    }

                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {
                        setImageDrawable(placeHolderDrawable);
                    }

                    @Override
                    public void onBitmapFailed(Drawable errorDrawable) {
                        setEnabled(true);
                    }
                };
                // Loads a square of settings_avatar_size on both sides, with a transparent
                // placeholder that onPrepareLoad shows until the bitmap arrives.
                picassoHelper.prependBaseUrlAndLoad(getAvatarUrl())
                        .resizeDimen(R.dimen.settings_avatar_size, R.dimen.settings_avatar_size)
                        .placeholder(new ColorDrawable(Color.TRANSPARENT))
                        .centerInside()
                        .tag(target)
                        .into(target);
            }
        }
    }

    /**
     * Builds a fresh grid and adapter over avatarInfos on every call. The real Save handler is
     * attached in onShow, because AlertDialog buttons exist only once the dialog is shown.
     */
    private Dialog createDialog() {
        final ViewGroup dialogViewGroup = (ViewGroup) ((AppCompatActivity) activityContext).getLayoutInflater().inflate(R.layout.dialog_preference_avatar, null);
        // Overwrites the field, so scrollToSelection always targets the newest dialog.
        gridView = (GridView) dialogViewGroup.findViewById(R.id.preference_avatar_grid_view);
        gridView.setAdapter(new AvatarAdapter(activityContext, picassoHelper, avatarInfos));
        final ViewGroup progressBarContainer = (ViewGroup) dialogViewGroup.findViewById(R.id.progress_bar_container);
        final AlertDialog dialog = new AlertDialog.Builder(activityContext)
                .setView(dialogViewGroup)
                .setPositiveButton(R.string.settings_dialog_positive_button, (DialogInterface.OnClickListener) null)
                .setNegativeButton(R.string.settings_dialog_negative_button, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancels an in-flight save; doOnUnsubscribe then runs endAction to
                        // restore the controls.
                        if (ongoingNetworkCall != null) {
                            ongoingNetworkCall.unsubscribe();
                        }
                        setEnabled(true);
                        dialog.dismiss();
                    }

                })
                .create();

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialog) {
                if (dialog instanceof AlertDialog) {
                    final AlertDialog alertDialog = (AlertDialog) dialog;

                    final Button positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    // Save stays disabled until the user taps an avatar.
                    positiveButton.setEnabled(false);

                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            positiveButton.setEnabled(true);
                        }
                    });

                    // Restores the grid, the view and the Save button after a save. Both
                    // doOnTerminate and doOnUnsubscribe call it, so it may run twice; every step
                    // only re-enables, so a second run changes nothing.
                    final Action0 endAction = new Action0() {
                        @Override
                        public void call() {
                            gridView.setEnabled(true);
                            gridView.setChoiceMode(GridView.CHOICE_MODE_SINGLE);
                            setEnabled(true);
                            positiveButton.setEnabled(true);
                        }
                    };

                    // Replacing the null positive listener keeps the dialog open while the request
                    // runs; only the save result dismisses it.
                    positiveButton.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onDialogSaveClicked(gridView, alertDialog, progressBarContainer, endAction, dialog);
                        }
                    });
                }
            }
        });

        // Cancel and dismiss both re-enable the view, so every way of closing the dialog restores
        // it.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                setEnabled(true);
            }
        });

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                setEnabled(true);
            }
        });

        return dialog;
    }

    /**
     * With nothing checked (INVALID_POSITION) only the view is re-enabled and the dialog stays
     * open. Otherwise one request is chosen: a sub-user list update when managedByParent is true,
     * else a profile avatar change.
     */
    private void onDialogSaveClicked(final GridView gridView, final AlertDialog alertDialog, final ViewGroup progressBarContainer, final Action0 endAction, final DialogInterface dialog) {
        if (gridView.getCheckedItemPosition() != GridView.INVALID_POSITION) {
            final AvatarFiles avatarInfo = avatarInfos.get(gridView.getCheckedItemPosition());

            final Observable<ResponseBody> networkCall;
            // Stored locally only when the request carries the new avatar.
            final boolean storeLocally;
            if (managedByParent) {
                // Builds a sub-user list from the stored sub-users and sets the chosen large path
                // on the entry matching subAccount.
                final SubUserList subUserList = new SubUserList(sharedPreferencesHelper.getSubUsers());
                final SubUserList.SubUserInfo subUserInfo = subUserList.findSubUserInfo(subAccount);
                if (subUserInfo != null) {
                    subUserInfo.setOldAvatarPath(avatarInfo.largeFilePath);
                }
                // If no entry matches, the list is still sent unchanged, but storeLocally is
                // false, so the local sub-account keeps its old avatar.
                storeLocally = subUserInfo != null;
                networkCall = rxApiService.modifySubusers(subUserList);
            } else {
                storeLocally = true;
                networkCall = rxApiService.changeProfileAvatar(avatarInfo.largeFilePath);
            }


            // While subscribed, the grid and the Save button are disabled and a progress bar is
            // shown inside the dialog's container.
            ongoingNetworkCall = networkCall
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            gridView.setEnabled(false);
                            gridView.setChoiceMode(GridView.CHOICE_MODE_SINGLE);
                            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
                        }
                    })
                    .compose(callback.addProgressBar(progressBarContainer))
                    .doOnTerminate(endAction)
                    .doOnUnsubscribe(endAction)
                    .subscribe(new Action1<ResponseBody>() {
                        @Override
                        public void call(ResponseBody response) {
                            // Compares against the current URL before the local values change
                            // below; moving this after the updates would make the two always equal
                            // and the event would never be posted.
                            if (!avatarInfo.largeFilePath.equals(getAvatarUrl())) {
                                bus.post(new ActivityPausedEvent());
                            }
                            // Stores both the large and the regular path so later loads of either
                            // size match the new avatar.
                            if (subAccount != null && storeLocally) {
                                subAccount.setAvatarUrl(avatarInfo.largeFilePath);
                                subAccount.setSmallAvatarUrl(avatarInfo.regularFilePath);
                                sharedPreferencesHelper.updateSubAccount(subAccount);
                            }

                            // Only the user's own profile writes the avatar into settings; a
                            // sub-account managed by a parent is kept in the sub-account only.
                            if (!managedByParent) {
                                sharedPreferencesHelper.setAvatarUrl(avatarInfo.largeFilePath);
                                sharedPreferencesHelper.setSmallAvatarUrl(avatarInfo.regularFilePath);
                            }
                            // Reloads after the stored values change, because getAvatarUrl reads
                            // them.
                            updateAvatar();

                            dialog.dismiss();
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // Shows a toast and closes the dialog; the dismiss listener re-enables
                            // the view.
                            callback.makeToast(activityContext.getString(R.string.settings_avatar_error), Toast.LENGTH_SHORT);
                            dialog.dismiss();
                        }
                    });
        } else {
            setEnabled(true);
        }
    }

    /**
     * The sub-account's URL wins whenever a sub-account exists, even if that URL is empty;
     * updateAvatar then shows the default drawable.
     */
    private String getAvatarUrl() {
        if (subAccount != null) {
            return subAccount.getAvatarUrl();
        }

        return sharedPreferencesHelper.getAvatarUrl();
    }

    /**
     * Grid adapter showing one square image per avatar; the item id is the position.
     */
    private static final class AvatarAdapter extends BaseAdapter {
        private final Context context;
        private final PicassoHelper picassoHelper;
        private final List<AvatarFiles> avatarInfos;

        private AvatarAdapter(Context context, PicassoHelper picassoHelper, List<AvatarFiles> avatarInfos) {
            this.context = context;
            this.picassoHelper = picassoHelper;
            this.avatarInfos = avatarInfos;
        }

        @Override
        public int getCount() {
            return avatarInfos.size();
        }

        @Override
        public Object getItem(int position) {
            return avatarInfos.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final SquaredImageView view;
            // Reuses a recycled view only when it is a SquaredImageView; new views get scaling, a
            // selectable background and padding.
            if (convertView instanceof SquaredImageView) {
                view = (SquaredImageView) convertView;
            } else {
                view = new SquaredImageView(context);
                view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                view.setBackgroundResource(R.drawable.selectable_avatar_background);

                // Adding 0.5 before the int cast rounds to the nearest pixel, for example 7.6
                // becomes 8.
                int padding = (int) (context.getResources().getDimension(R.dimen.settings_avatar_padding) + 0.5);
                view.setPadding(padding, padding, padding, padding);
            }

            // Tags the view with its position so a late load for a recycled view is dropped. For
            // example, a view reused from position 3 to 10 ignores the bitmap for 3, because its
            // tag is now 10.
            final Integer boundPosition = position;
            view.setTag(boundPosition);
            final Target target = new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bmp, Picasso.LoadedFrom from) {
                    if (boundPosition.equals(view.getTag())) {
                        view.setImageBitmap(bmp);
                    }
                }

                // A failed load leaves the view showing whatever it already had.
                @Override
                public void onBitmapFailed(Drawable errorDrawable) {
                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {
                    if (boundPosition.equals(view.getTag())) {
                        view.setImageDrawable(placeHolderDrawable);
                    }
                }
            };

            // Rounds the column width the same way and loads each large image resized to fit a
            // square of that width.
            final int columnWidth = (int) (context.getResources().getDimension(R.dimen.settings_avatar_column_width) + 0.5);
            picassoHelper.prependBaseUrlAndLoad(avatarInfos.get(position).largeFilePath)
                    .placeholder(new ColorDrawable(Color.TRANSPARENT))
                    .resize(columnWidth, columnWidth)
                    .centerInside()
                    .tag(target)
                    .into(target);

            return view;
        }
    }
}
