package response;

/**
 * The playground's question generator session, from its setup call: the session id and the
 * generator's name.
 */
public class PracticeSetupResponse {
    private String pgsId;
    private String generatorId;

    public String getPgsId() {
        return pgsId;
    }

    public String getGeneratorId() {
        return generatorId;
    }
}
