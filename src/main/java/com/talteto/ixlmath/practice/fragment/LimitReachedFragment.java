/*
 * Shows the practice-limit screen for one skill, with a sign-in path for guests and a done path
 * for members. newInstance stores the skill id in the arguments, and onCreateView turns it into
 * the skill through skillProvider. onViewCreated copies views out of the f3 binding into fields
 * and wires both buttons, and onActivityCreated fills the texts and posts a q2 event. The fragment
 * lifecycle runs these three in that order, so skill and the view fields are set before
 * onActivityCreated reads them.
 */
package com.talteto.ixlmath.practice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.b.b.e.a.a_2;
import b.b.b.f.f3;
import b.b.b.j.c0;
import b.b.b.j.e0.p;
import b.b.b.n.i.l2;
import b.b.b.n.i.q2;
import b.b.b.p.q;
import b.d.a.b_2;

import butterknife.BindView;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.application.i0;
import com.talteto.ixlmath.application.u;
import com.talteto.ixlmath.application.w;
import com.talteto.ixlmath.customcomponent.IxlDefaultButton;
import com.talteto.ixlmath.login.l1;
import com.talteto.ixlmath.settings.f_2;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class LimitReachedFragment extends w<f3> {

    @Inject public i0 threadPoolManager;
    @Inject public b.b.b.l.d_2 rxApiService;
    @Inject public c0 skillProvider;
    @Inject public f_2 sharedPreferencesHelper;
    @Inject b.b.b.l.b_2 mobileWebHelper;
    @Inject public b_2 bus;
    @Inject public l1 logoutNetworkController;

    @Nullable
    IxlDefaultButton doneButton;
    RelativeLayout fragmentView;
    LinearLayout nonGuestMessageContainer;
    TextView guestMessageTextView;
    TextView nonGuestMessageTextView;
    TextView titleTextView;
    IxlDefaultButton signInButton;
    /**
     * Carries a ButterKnife annotation, yet onViewCreated also assigns it from the f3 binding;
     * onActivityCreated hides it only for members.
     */
    @BindView(R.id.limit_reached_memberships_not_available_text) TextView membershipUnavailebleText;
    private p skill;


    /**
     * Example: newInstance(42) stores 42 under "skillId", and onCreateView later reads it back and
     * asks skillProvider for skill 42.
     */
    public static LimitReachedFragment newInstance(long skillId){
        Bundle args = new Bundle();
        args.putLong("skillId", skillId);
        LimitReachedFragment fragment = new LimitReachedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void injectComponent(a_2 appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        titleTextView.setText(R.string.practice_limit_reached_title);
        // Guests see the guest message and a sign-in button. Members instead get a message naming
        // the skill's subject and the done button, with the guest message and membership text
        // hidden.
        if (sharedPreferencesHelper.isGuest()) {
            guestMessageTextView.setText(R.string.practice_limit_reached_message_guest);
            signInButton.setVisibility(View.VISIBLE);
        } else {
            String messageText = getString(R.string.practice_limit_reached_message_member, getString(skill.getSubject().getTextDisplayNameRes()));
            nonGuestMessageTextView.setText(messageText);
            nonGuestMessageContainer.setVisibility(View.VISIBLE);
            doneButton.setVisibility(View.VISIBLE);
            guestMessageTextView.setVisibility(View.GONE);
            membershipUnavailebleText.setVisibility(View.GONE);
            }

        // Posted in both branches, after the texts are set, with the skill resolved in
        // onCreateView.
        bus.post(new q2(skill));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args!= null) {
            // -1 is the default when the key is missing, and a stored -1 is treated the same way,
            // leaving skill unset.
            long skillId = args.getLong("skillId", -1);
            if (skillId != -1)
                skill = skillProvider.getSkill(skillId);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        titleTextView = this.getBinding().limitReachedTitle;
        guestMessageTextView = this.getBinding().limitReachedGuestMessage;
        nonGuestMessageContainer = this.getBinding().limitReachedNonGuestMessageContainer;
        nonGuestMessageTextView = this.getBinding().limitReachedNonGuestMessage;
        doneButton = this.getBinding().limitReachedDoneButton;
        signInButton = this.getBinding().limitReachedSignInButton;
        fragmentView = this.getBinding().practiceLimitFragmentView;
        membershipUnavailebleText = this.getBinding().limitReachedMembershipsNotAvailableText;

        this.getBinding().limitReachedDoneButton.setOnClickListener((view1) -> onDoneButtonClick());
        this.getBinding().limitReachedSignInButton.setOnClickListener((view1) -> onSignInButtonClick());
    }

    public void onDoneButtonClick() {
        getActivity().finish();
    }

    public void onSignInButtonClick() {
        bus.post(new l2(skill));
        // The cast requires the host activity to be a u, which is then handed to
        // logoutAndClearAllAndMoveToLogin.
        u unmActivity = (u) getActivity();
        logoutNetworkController.logoutAndClearAllAndMoveToLogin(unmActivity, false);
    }

    @Override
    protected f3 inflateViewBinding() {
        return f3.inflate(this.getLayoutInflater());
    }

    @Override public void onStop() {
        // Hides the keyboard for whichever view has focus before the base class stops.
        q.hideKeyboard(getActivity(), getActivity().getCurrentFocus());
        super.onStop();
    }
}
