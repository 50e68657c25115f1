package com.talteto.ixlmath.login.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.talteto.ixlmath.databinding.OnboardingFragmentBinding;
import com.talteto.ixlmath.login.BaseLoginActivity;

/**
 * A single onboarding page showing an icon, a title and a message,
 * each given as a resource id argument:
 * IMG_ICON_KEY - an integer resource id passed when calling newInstance.
 * TITLE_KEY    - an integer resource id passed when calling newInstance.
 * MSG_KEY      - an integer resource id passed when calling newInstance.
 */
public class OnboardingFragment extends Fragment {
    ImageView onboardingLogo;
    TextView onboardingTitle;
    TextView onboardingMessage;

    public static final String IMG_ICON_KEY = "ImgIconKey";
    public static final String TITLE_KEY = "TitleKey";
    public static final String MSG_KEY = "MsgKey";

    /**
     * Marks an absent argument. It is also the default when a key is missing from the arguments.
     */
    private static final int INVALID = -1;

    /**
     * Values go into the arguments Bundle so the system can restore them when it recreates the
     * fragment.
     */
    public static OnboardingFragment newInstance(@DrawableRes int imgIconId, @StringRes int titleId, @StringRes int msgId) {
        Bundle args = new Bundle();
        args.putInt(IMG_ICON_KEY, imgIconId);
        args.putInt(TITLE_KEY, titleId);
        args.putInt(MSG_KEY, msgId);

        OnboardingFragment fragment = new OnboardingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // Creates a page without a message.
    public static OnboardingFragment newInstance(@DrawableRes int imgIconId, @StringRes int titleId) {
        // The message view then keeps whatever text its layout gives it.
        return newInstance(imgIconId, titleId, OnboardingFragment.INVALID);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Collect any arguments we set and use them in populating the widgets.
        Bundle args = getArguments();
        // Requires creation through newInstance. Without arguments, getArguments() returns null
        // and this line throws.
        final int imgIcon = args.getInt(IMG_ICON_KEY, INVALID);
        final int title = args.getInt(TITLE_KEY, INVALID);
        final int msg = args.getInt(MSG_KEY, INVALID);
        // Any view can be missing from the binding, so each widget is only filled when its
        // argument and its view both exist.
        if ((imgIcon != INVALID) && (onboardingLogo != null)) {
            onboardingLogo.setImageResource(imgIcon);
        }
        if ((title != INVALID) && (onboardingTitle != null)) {
            onboardingTitle.setText(title);
            // Hide the title if, once laid out, it is shorter than its unconstrained measured height.
            onboardingTitle.measure(0, 0);
            final float titleMeasuredHeight = onboardingTitle.getMeasuredHeight();
            // Posting defers the check until after the pending layout pass, when getHeight() holds
            // the real height.
            onboardingTitle.post(new Runnable() {
                @Override
                public void run() {
                    if (onboardingTitle.getHeight() < titleMeasuredHeight) {
                        onboardingTitle.setVisibility(View.GONE);
                    }
                }
            });
        }
        if ((msg != INVALID) && (onboardingMessage != null)) {
            onboardingMessage.setText(msg);
        }
        ((BaseLoginActivity)getActivity()).setupDevSettingsDialog(onboardingLogo);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance survives configuration changes. onCreate is skipped on recreation, but
        // onCreateView and onActivityCreated run again and rebind the views.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        OnboardingFragmentBinding binding = OnboardingFragmentBinding.inflate(inflater, container, false);
        onboardingLogo = binding.onboardingLogo;
        onboardingTitle = binding.onboardingTitle;
        onboardingMessage = binding.onboardingMessage;

        return binding.getRoot();
    }
}
