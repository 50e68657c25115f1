/*
 * Implements the ButterKnife ViewBinder for SkillPreviewFragment by copying a boolean resource
 * into skillPreviewShouldHideArrows, binding no views.
 */
package com.talteto.ixlmath.navigation.fragment

import butterknife.Unbinder
import butterknife.internal.Finder
import butterknife.internal.ViewBinder

import com.talteto.ixlmath.R

class `SkillPreviewFragment$$ViewBinder`: ViewBinder<SkillPreviewFragment> {
    override fun bind(finder: Finder, target: SkillPreviewFragment, source: Any?): Unbinder {
        target.skillPreviewShouldHideArrows = finder.getContext(source).resources.getBoolean(R.bool.skill_preview_hide_arrows)

        // No view references were stored, so the empty unbinder has nothing to release.
        return Unbinder.EMPTY
    }
}
