/*
 * Contract for filling a view or holder from one non-null teacher entry.
 */
package com.talteto.ixlmath.suggestedSkills.adapter;

import org.jetbrains.annotations.NotNull;

import teacher.entry.FromYourTeacherEntry;

public interface SuggestedSkillBinder {
    void bind(@NotNull FromYourTeacherEntry entry);
}
