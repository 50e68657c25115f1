/*
 * Immutable pair of an HTTP status code and a response body string, both fixed in the constructor.
 */
package http;

public class HttpResponse {

    private final int code;

    private final String body;

    public HttpResponse(int code, String body) {
        this.code = code;
        this.body = body;
    }

    public String body() {
        return body;
    }

    public int code() {
        return code;
    }
}
