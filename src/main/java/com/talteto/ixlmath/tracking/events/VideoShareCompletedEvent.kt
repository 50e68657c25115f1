/*
 * Built from an optional subject and a grade string instead of a Skill, using that SkillEvent
 * constructor, and it also carries a nullable share type.
 */
package com.talteto.ixlmath.tracking.events

import com.talteto.ixlmath.obveLin.model.Subject

class VideoShareCompletedEvent
constructor(
    subject: Subject?,
    skillGradeForTracking: String,
    val shareType: String?
) : SkillEvent(subject, skillGradeForTracking) {

    override val eventName: String
        get() = "Video_Share_Completed"
}
