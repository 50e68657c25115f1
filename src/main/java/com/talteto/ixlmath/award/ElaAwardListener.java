/*
 * Callback contract for ELA award views covering entry clicks and long presses, finished
 * prize-reveal animations, and avatar updates; every parameter except avatarId is marked non-null.
 */
package com.talteto.ixlmath.award;

import android.view.View;

import com.talteto.ixlmath.award.model.ElaAwardsCategory;
import com.talteto.ixlmath.award.model.ElaAwardsEntry;

import org.jetbrains.annotations.NotNull;

public interface ElaAwardListener {
    void onElaAwardClicked(@NotNull View view, @NotNull ElaAwardsEntry elaAward);
    void updateAvatarImage(long avatarId, @NotNull ElaAwardsCategory category);
    void onRevealPrizeAnimationCompleted(@NotNull ElaAwardsEntry entry);
    void onElaAwardsLongPressed(@NotNull ElaAwardsEntry elaAwardsEntry);
}
