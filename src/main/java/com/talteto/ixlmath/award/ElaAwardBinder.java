/*
 * Contract for binding one ELA awards entry, which is marked not null.
 */
package com.talteto.ixlmath.award;

import com.talteto.ixlmath.award.model.ElaAwardsEntry;

import org.jetbrains.annotations.NotNull;

public interface ElaAwardBinder {
    void bind(@NotNull ElaAwardsEntry awardCategory);
}
