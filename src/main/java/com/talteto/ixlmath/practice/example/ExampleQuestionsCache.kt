/*
 * Keeps SampleFeedback objects in a HashMap keyed by skill id for the instance's lifetime; an
 * unset id reads as null and setting an id again replaces its entry.
 */
package com.talteto.ixlmath.practice.example

import com.talteto.ixlmath.practice.model.SampleFeedback
import javax.inject.Inject

/**
 * A transient in-memory cache of sample questions, keyed by Skill-Id.
 */
class ExampleQuestionsCache
@Inject constructor() {

    private val exampleQuestions: MutableMap<Long, SampleFeedback> = HashMap()

    fun clearExampleQuestions() = exampleQuestions.clear()

    fun getExampleQuestionJson(skillId: Long): SampleFeedback? = exampleQuestions[skillId]

    fun setExampleQuestionJson(skillId: Long, example: SampleFeedback) {
        exampleQuestions[skillId] = example
    }
}
