/*
 * Enumerates learning aids, now one constant, and exposes them as Kotlin EnumEntries built once
 * from values().
 */
package com.talteto.ixlmath.practice.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum LearningAid {
	LEARN_WITH_EXAMPLE;

	private static final EnumEntries<LearningAid> entries = EnumEntriesKt.enumEntries(values());

	@NotNull
	public static EnumEntries<LearningAid> getEntries() {
		return entries;
	}
}
