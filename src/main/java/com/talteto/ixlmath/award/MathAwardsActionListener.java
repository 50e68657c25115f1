/*
 * Callbacks for math award squares: a click, a long press, and updateAvatarImage, which
 * AwardDialogFragment calls on Select.
 */
package com.talteto.ixlmath.award;

import android.view.View;

import com.talteto.ixlmath.award.model.AwardSquare;

public interface MathAwardsActionListener {
  void onAwardsSquareClicked(View view, AwardSquare awardSquare);

  void updateAvatarImage(AwardSquare awardSquare);

  void onAwardsSquareLongPressed(AwardSquare awardSquare);
}
