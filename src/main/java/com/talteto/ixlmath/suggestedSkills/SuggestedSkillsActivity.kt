/*
 * Hosts one fragment, and the base class i0 drives setup through overrides for binding, injection,
 * progress bar, orientation and banner. On creation it adds the fragment from newInstance under a
 * fixed tag, unless a fragment with that tag already exists. A child result with code 400 is
 * passed back to this activity's caller unchanged, and then the activity finishes.
 */
package com.talteto.ixlmath.suggestedSkills

import android.content.Intent
import android.os.Bundle
import b.b.b.e.l0
import com.talteto.ixlmath.R
import com.talteto.ixlmath.application.i0
import b.b.b.d.a.a_2 as AppComponent
import b.b.b.n.j.a_2 as TrackingSource
import com.talteto.ixlmath.suggestedSkills.z as PopoverSuggestedSkillsFragment

/**
 * This is the Activity that is the container for the [PopoverSuggestedSkillsFragment]
 */
class SuggestedSkillsActivity : i0<l0>() {
    override val sourceForTracking: TrackingSource
        get() = TrackingSource.SUGGESTED_SKILLS
    private val TAG = "Suggested_Skills_Fragment"

    override fun inflateViewBinding(): l0 = l0.inflate(layoutInflater)

    override fun injectComponent(component: AppComponent?) {
        // When the component is null, nothing is injected.
        component?.inject(this)
    }

    override fun setupProgressBarBinding(binding: l0) {
        // SuggestedSkillsActivity doesn't have a progress bar
        progressBar = null
    }

    override fun isPortraitOnly(): Boolean = resources.getBoolean(R.bool.suggested_skills_activity_portrait_only)

    override fun shouldShowGroupJamBanner(): Boolean = true

    override fun onCreateWithObveLin(savedInstanceState: Bundle?) {
        val fragmentManager = supportFragmentManager
        // After recreation, the fragment manager restores the tagged fragment, so adding it again
        // would create a duplicate.
        if (fragmentManager.findFragmentByTag(TAG) != null) return
        val transaction = fragmentManager.beginTransaction()
        val fragment = PopoverSuggestedSkillsFragment.newInstance()
        transaction.add(R.id.suggested_skills_container, fragment, TAG)
        transaction.commit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only code 400 is forwarded; any other result leaves this activity open.
        if (resultCode == 400) {
            setResult(400, data)
            finish()
        }
    }
}
