/*
 * Shows a dialog with an award's icon and buttons to select or cancel. newInstance stores the
 * Award in the arguments bundle, and onViewCreated reads it back and loads its icon into the bound
 * avatar view through the injected PicassoHelper. That step needs picassoHelper injected through
 * injectComponent and avatar bound before it runs. Selecting passes the award to an optional
 * listener set with setAwardsActionListener and then dismisses; cancelling only dismisses.
 */
package com.talteto.ixlmath.award;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.shared.core.dagger.component.FragmentComponent;
import com.shared.core.util.PicassoHelper;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.application.BaseDialogFragment;
import com.talteto.ixlmath.award.model.Award;

import javax.inject.Inject;

/**
 * A fragment for selecting an avatar
 */

public class AvatarContextMenuFragment extends BaseDialogFragment {

    @BindView(R.id.avatar)
    ImageView avatar;

    @Inject
    public PicassoHelper picassoHelper;

    private Award award;
    private AwardsActionListener awardsActionListener;

    /**
     * Creates AvatarContextMenuFragment instance.
     */
    public static AvatarContextMenuFragment newInstance(Award award) {
        AvatarContextMenuFragment fragment = new AvatarContextMenuFragment();
        Bundle args = new Bundle();
        // Keeping the award in the arguments rather than only in a field lets it come back when
        // the framework recreates the fragment, because arguments are restored.
        args.putSerializable("Award", award);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_award_context_menu;
    }

    @Override
    protected void injectComponent(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @OnClick(R.id.cancel_button)
    public void onCancelButtonClick() {
        dismiss();
    }

    @Override
    public View onCreateView(
            final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        removeTitleAndSetListener(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Read from the arguments on each view creation, so a recreated fragment gets its award
        // back.
        award = (Award) getArguments().getSerializable("Award");

        // Screen density (for example 2.0 on an xhdpi display) is passed so the award can pick an
        // icon path suited to that density.
        final float density = getActivity().getResources().getDisplayMetrics().density;
        picassoHelper.prependBaseUrlAndLoad(award.getIconPath(density)).into(avatar);
    }

    @OnClick(R.id.select_button)
    public void onSelectButtonClick() {
        // The listener is optional; without one, the dialog still closes.
        if (awardsActionListener != null) {
            awardsActionListener.updateAvatarImage(award);
        }
        dismiss();
    }

    public void setAwardsActionListener(AwardsActionListener awardsActionListener) {
        this.awardsActionListener = awardsActionListener;
    }
}
