package response;

/**
 * The question generator URL that a playground URL id stands for.
 */
public class PlaygroundUrlResponse {
    private String playgroundUrl;

    public String getPlaygroundUrl() {
        return playgroundUrl;
    }
}
