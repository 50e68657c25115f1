/*
 * Previews one award image with Select and Cancel buttons, for either a math award or an ELA
 * award. Each newInstance overload packs its award into the fragment arguments, and onViewCreated
 * unpacks them, loads the image through PicassoHelper and wires the buttons. Select passes the
 * choice to whichever listener is set, checking the math listener first, then dismisses. Cancel
 * only dismisses. The listeners live only in fields set by the host, not in the arguments.
 */
package com.talteto.ixlmath.award;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.talteto.ixlmath.application.DataBindingFragment;
import com.talteto.ixlmath.award.model.AwardSquare;
import com.talteto.ixlmath.award.model.ElaAwardsCategory;
import com.talteto.ixlmath.dagger.component.ActivityComponent;
import com.talteto.ixlmath.databinding.AwardContextMenuBinding;
import com.talteto.ixlmath.util.PicassoHelper;

import javax.inject.Inject;

public class AwardDialogFragment extends DataBindingFragment<AwardContextMenuBinding> {
  /**
   * Argument key for the serialized AwardSquare; onViewCreated loads the math icon when this
   * argument is present.
   */
  public static final String ARG_AWARD = "Award";

  /**
   * The three ELA keys are written together by the second newInstance and read together in
   * onViewCreated.
   */
  public static final String ARG_ELA_AWARD_ID = "ElaAwardId";
  public static final String ARG_ELA_AWARD_CATEGORY = "ElaAwardCategory";
  public static final String ARG_ELA_AWARD_IMAGE_URL = "ElaAwardImageUrl";

  @Inject public PicassoHelper picassoHelper;

  ImageView avatar;

  private AwardSquare award;

  /**
   * Read with getLong, so in math mode, where the key is absent, it becomes 0 rather than null.
   */
  private Long elaAwardId;
  private ElaAwardsCategory elaAwardCategory;
  private String elaAwardImageUrl;

  private MathAwardsActionListener mathAwardsActionListener;
  private ElaAwardListener elaAwardsActionListener;

  public static AwardDialogFragment newInstance(AwardSquare award) {
    AwardDialogFragment awardDialogFragment = new AwardDialogFragment();
    Bundle args = new Bundle();
    args.putSerializable(ARG_AWARD, award);
    awardDialogFragment.setArguments(args);

    return awardDialogFragment;
  }

  public static AwardDialogFragment newInstance(
      Long elaAwardId, ElaAwardsCategory elaAwardCategory, String elaAwardImageUrl) {

    AwardDialogFragment awardDialogFragment = new AwardDialogFragment();
    Bundle args = new Bundle();
    // putLong unboxes elaAwardId, so a null id throws NullPointerException here.
    args.putLong(ARG_ELA_AWARD_ID, elaAwardId);
    args.putParcelable(ARG_ELA_AWARD_CATEGORY, elaAwardCategory);
    args.putString(ARG_ELA_AWARD_IMAGE_URL, elaAwardImageUrl);
    awardDialogFragment.setArguments(args);

    return awardDialogFragment;
  }

  private void onCancelButtonClick() {
    dismiss();
  }

  /**
   * If both listeners are set the math listener wins; if neither is set, Select just closes the
   * fragment.
   */
  private void onSelectButtonClick() {
    if (mathAwardsActionListener != null) {
      mathAwardsActionListener.updateAvatarImage(award);
    } else if (elaAwardsActionListener != null) {
      elaAwardsActionListener.updateAvatarImage(elaAwardId, elaAwardCategory);
    }
    dismiss();
  }

  @Override
  protected void injectComponent(ActivityComponent activityComponent) {
    activityComponent.inject(this);
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    final View view = super.onCreateView(inflater, container, savedInstanceState);
    removeTitleAndSetListener(view);
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    avatar = getBinding().avatar;

    // In math mode the ELA reads give 0 for the id and null for the other two; in ELA mode award
    // is null.
    award = (AwardSquare) getArguments().getSerializable(ARG_AWARD);
    elaAwardId = getArguments().getLong(ARG_ELA_AWARD_ID);
    elaAwardCategory = getArguments().getParcelable(ARG_ELA_AWARD_CATEGORY);
    elaAwardImageUrl = getArguments().getString(ARG_ELA_AWARD_IMAGE_URL);

    // The density is passed to getIconPath, while the ELA URL is used as given.
    float density = getActivity().getResources().getDisplayMetrics().density;

    // The math award is checked first; if there is neither an award nor a URL, the avatar is left
    // empty.
    if (award != null) {
      picassoHelper.prependBaseUrlAndLoad(award.getIconPath(density)).into(avatar);
    } else if (elaAwardImageUrl != null) {
      picassoHelper.prependBaseUrlAndLoad(elaAwardImageUrl).into(avatar);
    }

    // The buttons are wired only after the arguments are read, so the click handlers see the
    // unpacked award.
    getBinding().selectButton.setOnClickListener(v -> onSelectButtonClick());
    getBinding().cancelButton.setOnClickListener(v -> onCancelButtonClick());
  }

  public void setAwardsActionListener(MathAwardsActionListener mathAwardsActionListener) {
    this.mathAwardsActionListener = mathAwardsActionListener;
  }

  public void setElaAwardsActionListener(ElaAwardListener elaAwardsActionListener) {
    this.elaAwardsActionListener = elaAwardsActionListener;
  }

  @NonNull
  @Override
  protected AwardContextMenuBinding inflateViewBinding() {
    return AwardContextMenuBinding.inflate(getLayoutInflater());
  }
}
