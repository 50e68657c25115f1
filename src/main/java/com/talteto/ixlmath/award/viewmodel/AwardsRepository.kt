/*
 * Picks the grade the awards screens start on for a subject and fetches the roster for parent or
 * instructor accounts. The grade comes from a fixed chain of fallbacks in ObveLinController. The
 * roster comes from ApiRepository, and its result or error is handed to callbacks the caller
 * supplies.
 */
package com.talteto.ixlmath.award.viewmodel

import com.talteto.ixlmath.obveLin.ObveLinController
import com.talteto.ixlmath.obveLin.model.Grade
import com.talteto.ixlmath.obveLin.model.Subject
import com.talteto.ixlmath.network.ApiRepository
import com.talteto.ixlmath.usermodel.UserList
import javax.inject.Inject
import rx.functions.Action1
import rx.schedulers.Schedulers

/**
 * Repository for the awards screens
 */
class AwardsRepository @Inject constructor(
    private val rxApiService: ApiRepository,
    private val obveLinController: ObveLinController
) {

    /**
     * Tries each source in order and returns the first that gives a grade: the recently seen grade
     * ID, only if getGrade resolves it for this subject; then the recently practiced grade; then,
     * for MATH only, the first sorted gameboard grade; then the first grade by order. If the
     * subject has no entry in obveLinMap, it returns a blank Grade().
     */
    fun getDefaultSelectedGradeForSubject(subject: Subject): Grade {
        val defaultGrade = obveLinController.getRecentSeenGradeIDForSubject(subject)

        obveLinController.getGrade(defaultGrade, subject)?.let { validatedGrade ->
            return validatedGrade
        }

        obveLinController.getRecentPracticedGradeForSubject(subject)?.let { mostRecentPracticedGrade ->
            return mostRecentPracticedGrade
        }

        // get gameboard grades for Math
        if (subject == Subject.MATH) {
            obveLinController.obveLinMap[subject]?.sortedGameboardGrades?.get(0)?.let {
                return it
            }
        }

        // fall back to the first grade in order
        return obveLinController.obveLinMap[subject]?.allGradesByOrder?.get(0) ?: Grade()
    }

    fun updateRosterForParentInstructor(
        onRosterUpdated: Action1<UserList>,
        onError: Action1<Throwable>
    ) {
        // observeOn moves both callbacks onto a newly created thread rather than the subscribing
        // one, so callers must post results instead of setting main-thread state directly.
        rxApiService.roster
            .observeOn(Schedulers.newThread())
            .subscribe(
                {
                    onRosterUpdated.call(it)
                },
                {
                    onError.call(it)
                })
    }
}
