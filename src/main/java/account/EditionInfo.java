/*
 * Read-only holder of four strings for an edition: its identifier, its name and two flag image
 * URLs, with getters but no setters or constructor.
 */
package account;

public class EditionInfo {
    private String edition;
    private String editionName;
    private String flagImageURL;
    private String retinaFlagImageURL;

    public String getEdition() {
        return edition;
    }

    public String getEditionName() {
        return editionName;
    }

    public String getFlagImageURL() {
        return flagImageURL;
    }

    public String getRetinaFlagImageURL() {
        return retinaFlagImageURL;
    }
}
