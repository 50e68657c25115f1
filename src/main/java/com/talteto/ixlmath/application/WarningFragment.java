/*
 * Error screen showing either an AppError, whose text and icon come from resource ids, or a
 * ServerDefinedError, whose strings come from the server. newInstance puts the error in the
 * arguments as JSON. onActivityCreated reads it back from saved state or arguments and parses it
 * with the injected Gson into the class chosen by the hasCustomError flag; onSaveInstanceState
 * writes it out again. updateWithError swaps the shown error on a live fragment. Both setupView
 * overloads feed one common setupView that fills the views, and clicks go to the host activity
 * through WarningFragmentActionListener and WarningFragmentBackListener.
 */
package com.talteto.ixlmath.application;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.res.ResourcesCompat;

import com.google.gson.Gson;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.application.error.AppError;
import com.talteto.ixlmath.customcomponent.IxlDefaultButton;
import com.talteto.ixlmath.dagger.base.InjectingDataBindingFragment;
import com.talteto.ixlmath.dagger.component.ActivityComponent;
import com.talteto.ixlmath.databinding.WarningFragmentBinding;
import com.talteto.ixlmath.login.ServerDefinedError;
import com.talteto.ixlmath.util.GeneralUtils;
import com.talteto.ixlmath.util.ViewUtils;

import javax.inject.Inject;

public class WarningFragment extends InjectingDataBindingFragment<WarningFragmentBinding> {

    /**
     * View references are assigned in inflateViewBinding and stay null until the view is inflated.
     */
    RelativeLayout rootView;
    ImageView logo;
    TextView text;
    TextView subText;
    IxlDefaultButton actionButton;
    AppCompatImageButton backButton;
    RelativeLayout warningContentView;
    /**
     * These keys serve both the arguments bundle and saved state, so onActivityCreated reads
     * either through one path.
     */
    public static final String CACHED_ERROR = "WarningCachedError";
    public static final String BACKGROUND_COLOR = "WarningFragmentBackgroundColor";
    public static final String HAS_CUSTOM_ERROR = "WarningHasCustomError";
    /**
     * A color resource id, not a color value; setupView resolves it with getResources().getColor.
     */
    public static final int DEFAULT_BACKGROUND_COLOR = R.color.white;
    public static final String WARNING_FRAGMENT_TAG = "WarningFragment";

    /**
     * The error currently shown; updateWithError compares against it to skip redrawing, and
     * onSaveInstanceState serializes it.
     */
    private Throwable cachedError;
    private int backgroundColor;
    /**
     * True while an AppError is shown and false for a ServerDefinedError; each setupView overload
     * sets it, and it is saved so restored JSON is parsed back into the matching class.
     */
    private boolean hasCustomError = true;

    @Inject
    public Gson gson; //Initialized in injectComponent.

    public interface WarningFragmentActionListener {
        boolean onWarningFragmentRetryButtonClicked(AppError appError);
        boolean onWarningFragmentServerDefinedActionClicked();
    }

    public interface WarningFragmentBackListener {
        void onWarningFragmentBackButtonClicked();
    }

    /**
     * errorJson must be AppError JSON when hasCustomError is true and ServerDefinedError JSON
     * otherwise; backgroundColor is a color resource id.
     */
    public static WarningFragment newInstance(String errorJson, boolean hasCustomError, int backgroundColor) {
        Bundle args = new Bundle();
        args.putString(CACHED_ERROR, errorJson);
        args.putBoolean(HAS_CUSTOM_ERROR, hasCustomError);
        args.putInt(BACKGROUND_COLOR, backgroundColor);
        WarningFragment fragment = new WarningFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected WarningFragmentBinding inflateViewBinding(ViewGroup parent) {
        WarningFragmentBinding binding = WarningFragmentBinding.inflate(getLayoutInflater(), parent, false);
        rootView = binding.warningRootView;
        logo = binding.warningImage;
        text = binding.warningText;
        subText = binding.warningSubText;
        actionButton = binding.warningRetryButton.warningRetryButton;
        warningContentView = binding.warningContentView;
        backButton = binding.backButton;
        backButton.setOnClickListener(v -> onBackButtonClicked());
        return binding;
    }

    @Override
    protected void injectComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retained so cachedError and the other fields survive activity recreation.
        setRetainInstance(true);
    }

    @Override
    public void onDestroy() {
        // Clearing the click listener drops the lambda that captures the host activity.
        ViewUtils.fadeOutView(rootView);
        if (actionButton != null) {
            actionButton.setOnClickListener(null);
        }
        super.onDestroy();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Saved state takes precedence; on first creation, when savedInstanceState is null, the
        // newInstance arguments are used.
        Bundle argsToUse = savedInstanceState == null ? getArguments() : savedInstanceState;
        // Bundle.getString returns the default "" both when the key is missing and when it holds
        // null, so either case shows no error and skips the fade-in.
        String errorJson = argsToUse.getString(CACHED_ERROR, "");
        backgroundColor = argsToUse.getInt(BACKGROUND_COLOR, DEFAULT_BACKGROUND_COLOR);

        if (!GeneralUtils.isNullOrEmpty(errorJson)) {
            boolean hasCustomError = argsToUse.getBoolean(HAS_CUSTOM_ERROR, true);

            if (hasCustomError) {
                // Gson builds the concrete class named here, which is why the cast on the next
                // line matches.
                cachedError = gson.fromJson(errorJson, AppError.class);
                setupView((AppError) cachedError);
            } else {
                cachedError = gson.fromJson(errorJson, ServerDefinedError.class);
                setupView((ServerDefinedError) cachedError);
            }
            ViewUtils.fadeInView(rootView);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writing null when nothing is shown makes the restore path read "" and show nothing.
        outState.putString(CACHED_ERROR, cachedError == null ? null : gson.toJson(cachedError));
        outState.putInt(BACKGROUND_COLOR, backgroundColor);
        outState.putBoolean(HAS_CUSTOM_ERROR, hasCustomError);
    }

    /**
     * error must be non-null. An error equal to cachedError leaves the view as it is. A Throwable
     * that is neither AppError nor ServerDefinedError is cached but changes nothing on screen.
     */
    public void updateWithError(Throwable error) {

        if (!error.equals(cachedError)) {
            cachedError = error;

            if (error instanceof AppError) {
                setupView((AppError)error);
            } else if (error instanceof ServerDefinedError) {
                setupView((ServerDefinedError)error);
            }
        }

        // Re-enables the button 300 ms later in every case, even for an unchanged error, undoing
        // the disable done by the click handlers; the no-argument Handler binds to the calling
        // thread's Looper, so this must be called from a thread that has one, such as the main
        // thread.
        new Handler().postDelayed(() -> {
            if (actionButton != null) {
                actionButton.setEnabled(true);
            }
        }, 300);
    }

    /**
     * The host activity must implement WarningFragmentBackListener; otherwise the cast throws
     * ClassCastException.
     */
    void onBackButtonClicked() {

        if (getActivity() == null) {
            return;
        }

        try {
            ((WarningFragmentBackListener)getActivity()).onWarningFragmentBackButtonClicked();
        } catch (NullPointerException e) {
            throw new ClassCastException(getActivity().toString() + " must implement WarningFragmentActionListener");
        }
    }

    /**
     * Returns early without a Context because every string for an AppError comes from a resource
     * id.
     */
    private void setupView(AppError appError) {
        Context context = getContext();
        if (context == null) {
            return;
        }

        hasCustomError = true;

        // Throws ClassCastException if the activity does not implement
        // WarningFragmentActionListener; a null activity passes the cast and only skips the
        // callback.
        final WarningFragmentActionListener mainActivity =
                (WarningFragmentActionListener) getActivity();

        setupView(appError.getIconDrawableRes(), context.getString(appError.getErrorMsgRes()),
                context.getString(appError.getErrorSubMsgRes()), context.getString(appError.getRetryButtonText()),
                        v -> {
                            // The AppError decides whether a click disables the button;
                            // updateWithError re-enables it afterwards.
                            if (appError.disableRetryButtonOnClick()) {
                                actionButton.setEnabled(false);
                            }
                            if (mainActivity != null) {
                                mainActivity.onWarningFragmentRetryButtonClicked(appError);
                            }
                        }, appError.shouldShowRetry(), appError.shouldShowBackButton());
    }

    private void setupView(ServerDefinedError serverDefinedError) {

        hasCustomError = false;

        final WarningFragmentActionListener mainActivity =
                (WarningFragmentActionListener) getActivity();

        // Server-defined errors use the fixed logo as their icon, always show the action button
        // and hide the back button.
        setupView(R.drawable.ixl_logo, serverDefinedError.getServerDefinedUserFacingTitle(),
                serverDefinedError.getServerDefinedUserFacingMessage(),
                serverDefinedError.getCallToActionMessage(),
                v -> {
                    // Unlike the AppError path, this click always disables the button until
                    // updateWithError re-enables it.
                    actionButton.setEnabled(false);
                    if (mainActivity != null) {
                        mainActivity.onWarningFragmentServerDefinedActionClicked();
                    }
                }, true, false);
    }

    private void setupView(int drawableRes, String headerText, String subHeaderText,
                           String actionText, View.OnClickListener clickListener, boolean showActionButton,
                           boolean showBackButton) {

        // isDetached is true only after the fragment has been detached from its host, in which
        // case the views are left untouched.
        if (isDetached()) {
            return;
        }

        rootView.setBackgroundColor(getResources().getColor(backgroundColor));

        Drawable drawable = ResourcesCompat.getDrawable(getResources(), drawableRes, null);
        logo.setImageDrawable(drawable);

        text.setText(headerText);

        // Only an exact "" hides the sub text; a null sub text fails the equals check, so the view
        // becomes visible with no text.
        if ("".equals(subHeaderText)) {
            subText.setVisibility(View.GONE);
        } else {
            subText.setText(subHeaderText);
            subText.setVisibility(View.VISIBLE);
        }

        if (showActionButton) {
            try {
                actionButton.setOnClickListener(clickListener);
                actionButton.setVisibility(View.VISIBLE);
                actionButton.setText(actionText);
            } catch (ClassCastException e) {
                throw new ClassCastException(getActivity().toString() + " must implement WarningFragmentActionListener");
            }
        } else {
            // Hidden buttons keep whatever listener they had before, but are not clickable while
            // GONE.
            actionButton.setVisibility(View.GONE);
        }

        // The back button's listener is set once in inflateViewBinding; only its visibility
        // changes here.
        backButton.setVisibility(showBackButton ? View.VISIBLE : View.GONE);
    }
}
