/*
 * Defines the callbacks for a skill that is tapped, with a flag for whether a modal is enabled,
 * and for a skill that is long-pressed, which also carries its preview data.
 */
package com.talteto.ixlmath.navigation.activity;

import com.talteto.ixlmath.obveLin.model.Skill;

import skillpreview.SkillPreviewData;

public interface SkillActionListener {
    void skillSelected(Skill skill, Boolean isModalEnabled);
    void skillLongPressed(Skill skill, SkillPreviewData skillPreviewData);
}
