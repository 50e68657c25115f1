package com.talteto.ixlmath.testing

import com.talteto.ixlmath.dagger.component.AppComponent
import com.talteto.ixlmath.obveLin.model.Subject
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList

private const val PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="

/** For tests: answers each request to the server by the last route whose path prefix it matches, and keeps the requests. */
class ApiRoutes(server: MockWebServer) : Dispatcher() {
    private val routes = CopyOnWriteArrayList<Pair<String, () -> MockResponse>>()
    val requests = CopyOnWriteArrayList<RecordedRequest>()

    init {
        server.setDispatcher(this)
    }

    fun on(path: String, body: String, code: Int = 200) = apply { routes.add(path to { MockResponse().setResponseCode(code).setBody(body) }) }

    /** Answers with a 1x1 PNG image. */
    fun image(path: String) = apply {
        routes.add(path to { MockResponse().setBody(Buffer().write(Base64.getDecoder().decode(PNG))) })
    }

    /** The requests whose path (without the leading slash) starts with the prefix, in order. */
    fun to(path: String) = requests.filter { it.path.removePrefix("/").startsWith(path) }

    override fun dispatch(request: RecordedRequest): MockResponse {
        requests.add(request)
        val route = routes.lastOrNull { request.path.removePrefix("/").startsWith(it.first) }
        return route?.second?.invoke() ?: MockResponse().setResponseCode(404)
    }

    /**
     * Serves grade trees (math: grade 3, one category holding the skills, a JSON array; the other subjects: one grade
     * without skills), all at the starting level D, and loads them into the app's grade trees as sign-in does.
     */
    fun loadGradeTrees(graph: AppComponent, skills: String) {
        Subject.values().forEachIndexed { i, subject ->
            val math = subject == Subject.MATH
            on("api/v1/nav/${subject.shortName}/", """{"grades":[{"gradeId":${if (math) 3 else 100 + i},"order":3,
                "gradeNames":{"name":"Grade 3","shortName":"3","shortNavTitle":"Grade 3","abbrNavTitle":"3","letterName":"3"},
                "levelNames":{"name":"Level D","shortName":"D","shortNavTitle":"Level D","abbrNavTitle":"D","letterName":"D"},"units":[],"supercategories":[],
                "categories":[{"nodeId":${30 + i},"name":"Skills","categoryLetter":"A","skills":${if (math) skills else "[]"}}]}]}""")
        }
        var loaded = false
        graph.obveLinController().loadGradeTrees("US").subscribe({ loaded = true }, { throw it })
        check(TestHost.settle(5000) { loaded })
    }
}
