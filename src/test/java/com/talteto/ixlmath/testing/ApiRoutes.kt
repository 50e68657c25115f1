package com.talteto.ixlmath.testing

import com.talteto.ixlmath.dagger.component.AppComponent
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.util.concurrent.CopyOnWriteArrayList

/** For tests: answers each request to the server by the last route whose path prefix it matches, and keeps the requests. */
class ApiRoutes(server: MockWebServer) : Dispatcher() {
    private val routes = CopyOnWriteArrayList<Triple<String, Int, String>>()
    val requests = CopyOnWriteArrayList<RecordedRequest>()

    init {
        server.setDispatcher(this)
    }

    fun on(path: String, body: String, code: Int = 200) = apply { routes.add(Triple(path, code, body)) }

    /** The requests whose path (without the leading slash) starts with the prefix, in order. */
    fun to(path: String) = requests.filter { it.path.removePrefix("/").startsWith(path) }

    override fun dispatch(request: RecordedRequest): MockResponse {
        requests.add(request)
        val route = routes.lastOrNull { request.path.removePrefix("/").startsWith(it.first) }
        return route?.let { MockResponse().setResponseCode(it.second).setBody(it.third) } ?: MockResponse().setResponseCode(404)
    }

    /**
     * Serves a math grade tree (grade 3, one category holding the skills, a JSON array) and empty trees for the other
     * subjects, and loads them into the app's grade trees as sign-in does.
     */
    fun loadGradeTrees(graph: AppComponent, skills: String) {
        on("api/v1/nav/", """{"grades":[]}""")
        on("api/v1/nav/math/", """{"grades":[{"gradeId":3,"order":3,"levelNames":{"letterName":"C","abbrNavTitle":"3"},
                "units":[],"supercategories":[],"categories":[{"nodeId":30,"name":"Addition","skills":$skills}]}]}""")
        var loaded = false
        graph.obveLinController().loadGradeTrees("US").subscribe({ loaded = true }, { throw it })
        check(TestHost.settle(5000) { loaded })
    }
}
