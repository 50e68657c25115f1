/*
 * Callback for four kinds of press; only the skill press takes a non-null Skill, while the quiz
 * press passes a QuizModel with no nullness annotation.
 */
package com.talteto.ixlmath.suggestedSkills.adapter;

import com.talteto.ixlmath.obveLin.model.Skill;
import com.talteto.ixlmath.quizzes.model.QuizModel;

import org.jetbrains.annotations.NotNull;

public interface SuggestedSkillClickListener {
    void onSuggestedSkillPressed(@NotNull Skill skill);
    void onDiagnosticCardPressed();
    void onQuizCardPressed(QuizModel quiz);
    void onPriorityAssessmentsPressed();
}
