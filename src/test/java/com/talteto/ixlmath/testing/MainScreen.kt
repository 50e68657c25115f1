package com.talteto.ixlmath.testing

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.talteto.ixlmath.R
import com.talteto.ixlmath.application.BottomNavigationActivity
import com.talteto.ixlmath.obveLin.model.Subject
import org.robolectric.Robolectric

/**
 * For tests: a student (user 77) of the US edition signed in with the subjects against the skill server (see
 * SkillServer.signInStudent), on the main screen (BottomNavigationActivity) with the tab of the given menu item selected.
 */
fun studentMainScreen(skills: SkillServer, tab: Int, vararg subjects: Subject): BottomNavigationActivity {
    val graph = skills.signInStudent("US", *subjects)
    graph.sharedPreferencesHelper().setUserId(77)
    // The bitmap cache opens its disk cache on the main thread's queue; on a device the sign-in screens made it.
    graph.bitmapCacheProvider()
    TestHost.settle(1000) { false }
    val activity = Robolectric.buildActivity(BottomNavigationActivity::class.java).setup().get()
    TestHost.settle(500) { false }
    activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = tab
    return activity
}
