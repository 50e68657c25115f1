package com.talteto.ixlmath.testing

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.talteto.ixlmath.R
import com.talteto.ixlmath.application.BottomNavigationActivity
import com.talteto.ixlmath.dagger.component.AppComponent
import com.talteto.ixlmath.obveLin.model.Subject
import org.robolectric.Robolectric

/**
 * For tests: a signed-in student (user 77) subscribed to the subjects, with the grade trees loaded, on the main screen
 * (BottomNavigationActivity) with the tab of the given menu item selected, against the test server.
 */
fun studentMainScreen(api: ApiRoutes, graph: AppComponent, tab: Int, vararg subjects: Subject): BottomNavigationActivity {
    val settings = graph.sharedPreferencesHelper()
    settings.setAccountType(2)
    settings.setUserId(77)
    settings.setSubscribedSubjectInfo(arrayOf(*subjects))
    settings.setVisibleSubjects(arrayOf(*subjects))
    api.loadGradeTrees(graph, """[{"skillId":5,"skillNumber":"A.1","skillName":"Add","minimumAndroidBuildNumber":1}]""")
    // The bitmap cache opens its disk cache on the main thread's queue; on a device the sign-in screens made it.
    graph.bitmapCacheProvider()
    TestHost.settle(1000) { false }
    val activity = Robolectric.buildActivity(BottomNavigationActivity::class.java).setup().get()
    TestHost.settle(500) { false }
    activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = tab
    return activity
}
