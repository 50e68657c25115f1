/*
 * Holds the in-skill recommendation state for a practice screen and turns it into a list the UI
 * can show. A caller stores a response with setRecommendationsResponse and reports each shown
 * question's skill with setReturnToOriginalQuestionIfNotSet, where the first such skill stays as
 * the original. The two skill ids feed includeReturnToOriginalSkill, which together with the
 * response drives recommendations, and that list then drives inSkillRecsVisible. openDialog fires
 * a tracking event for the current skill and shows the recommendations dialog.
 */
package com.talteto.ixlmath.practice.activity

import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talteto.ixlmath.application.BaseActivity2
import com.talteto.ixlmath.obveLin.SkillRepository
import com.talteto.ixlmath.practice.model.InSkillRecommendation
import com.talteto.ixlmath.recommendations.inskill.InSkillRecommendationsDialog
import com.talteto.ixlmath.recommendations.model.Recommendation
import com.talteto.ixlmath.settings.UserSettings
import com.talteto.ixlmath.tracking.events.RecommendationButtonTappedEvent
import com.talteto.ixlmath.util.EventLiveData
import com.talteto.ixlmath.util.LifecycleViewModel
import com.talteto.ixlmath.util.TransformLiveData
import com.talteto.ixlmath.util.combine
import com.talteto.ixlmath.util.weakReference

class InSkillRecsViewModel(
    val skillProvider: SkillRepository,
    private val sharedPrefsHelper: UserSettings
) : LifecycleViewModel() {
    private var inSkillRecsDialog: DialogFragment? by weakReference(null)

    //if there's no session result, then there shouldn't be any in skill recs
    private val _recommendationsResponse = MutableLiveData<InSkillRecommendation?>(null)
    val recommendationsResponse: LiveData<InSkillRecommendation?> get() = _recommendationsResponse

    private val inSkillOriginalQuestion = MutableLiveData(-1L) //the original question the student sees when they answer a question
    private val currentQuestionSkillId = MutableLiveData(-1L) //the question we are currently seeing
    /**
     * Falls back to -1, the same sentinel that marks the original as not set yet.
     */
    val returnToOriginalSkillId get() = inSkillOriginalQuestion.value ?: -1L
    val includeReturnToOriginalSkill = inSkillOriginalQuestion
        .combine(
            currentQuestionSkillId,
            OriginalSkillChangedPredicate
        )
    /**
     * The lambda's skillId parameter is the response itself. Example: skillIds [3, 5], original 5
     * and addReturn true give [5, 3, 5], and distinct keeps first occurrences, giving [5, 3]. The
     * mapper then drops any ids whose skill is not found.
     */
    val recommendations = includeReturnToOriginalSkill.combine(recommendationsResponse) { addReturn, skillId ->
        if (skillId == null) {
            null
        } else {
            val newRecs = skillId.skillIds.toMutableList().also { list ->
                if (addReturn == true) {
                    list.add(0, returnToOriginalSkillId)
                }
            }
            newRecs.distinct().toRecommendationsList(
                skillProvider,
                sharedPrefsHelper.isShowGradeLevels)
        }
    }

    private val trackingEvent = EventLiveData<Any>()
    val inSkillRecsVisible = TransformLiveData(recommendations, NonEmptyListPredicate)
    val submitButtonVisible = MutableLiveData<Boolean>(true)
    val isLoading = MutableLiveData<Boolean>(true)

    fun reset() {
        _recommendationsResponse.value = null
    }

    fun setRecommendationsResponse(resp: InSkillRecommendation) {
        _recommendationsResponse.value = resp
    }

    fun setReturnToOriginalQuestionIfNotSet(skillId: Long) {
        currentQuestionSkillId.value = skillId
        // Only the first skill after construction is kept as the original, and reset does not
        // touch it, so it survives a new response.
        if(inSkillOriginalQuestion.value == -1L) {
            inSkillOriginalQuestion.value = skillId
        }
    }

    fun getTrackingEvent(): EventLiveData<Any> {
        return trackingEvent
    }

    fun openDialog(context: Context) {
        // Throws ClassCastException if the context is not a BaseActivity2.
        val baseContext = context as BaseActivity2<*>

        currentQuestionSkillId.value?.let { skillId ->
            skillProvider.getSkill(skillId)?.let {
                trackingEvent.fireEvent(RecommendationButtonTappedEvent(it, recommendationsResponse.value?.actionText))
            }
        }

        inSkillRecsDialog = InSkillRecommendationsDialog.show(baseContext.supportFragmentManager)
    }

    private object NonEmptyListPredicate : (List<Recommendation>?) -> Boolean {
        override fun invoke(value: List<Recommendation>?): Boolean {
            return !value.isNullOrEmpty()
        }
    }

    private object OriginalSkillChangedPredicate : (Long?, Long?) -> Boolean {
        override fun invoke(originalSkillId: Long?, currentSkillId: Long?): Boolean {
            // Example: original 5 and current 7 give true, while original 5 and current 5, or
            // original -1, give false.
            return  (originalSkillId == null || originalSkillId != -1L) && originalSkillId  != currentSkillId
        }
    }
}
