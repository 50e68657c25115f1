/*
 * Builds GET requests for a URL and uses an empty parameter map when no query parameters are
 * given.
 */
package http;

import java.util.Collections;
import java.util.Map;

public class HttpRequestFactory {

    public HttpRequest buildHttpGetRequest(String url) {
        return buildHttpGetRequest(url, Collections.emptyMap());
    }

    public HttpRequest buildHttpGetRequest(String url, Map<String, String> queryParams) {
        return new HttpRequest(url, queryParams);
    }
}
