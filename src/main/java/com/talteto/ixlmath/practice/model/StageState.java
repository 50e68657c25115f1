/*
 * Lists the stage lifecycle states; StageProgress groups them into begin, continue, passed, failed
 * and summary checks.
 */
package com.talteto.ixlmath.practice.model;

public enum StageState {
    BEGIN_STAGE,
    CONTINUE_STAGE,
    PASS_STAGE,
    FAIL_STAGE,
    BEGIN_BONUS,
    CONTINUE_BONUS,
    COMPLETE_BONUS,
    HIGH_STAKES,
    PASS_HIGH_STAKES,
    FAIL_HIGH_STAKES,
    MASTERY_SUMMARY,
    NON_MASTERY_SUMMARY
}
