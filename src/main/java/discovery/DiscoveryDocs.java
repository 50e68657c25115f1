/*
 * Builds, once at class load, a fixed OpenID Connect discovery JSON for Google's endpoints. The
 * static block first fills the lists of supported values. It then copies the endpoints and those
 * lists, as JSON arrays, into a nested document under standard snake_case metadata keys. Finally
 * it places that nested document in the public outer document beside camelCase authorization and
 * token endpoint keys. AuthManager passes the outer document's string form to
 * AuthorizationServiceConfiguration.fromJson. JSON errors are only logged, so class loading does
 * not fail here, but the document can then be incomplete.
 */
package discovery;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static OpenID Connect discovery document for Google's endpoints.
 */
public class DiscoveryDocs {

  /**
   * Snake_case keys name the OpenID Connect discovery metadata fields and are used only in the
   * nested document.
   */
  private static final String ISSUER_KEY = "issuer";
  private static final String AUTH_ENDPOINT_KEY = "authorization_endpoint";
  /**
   * The camelCase _PRE keys appear only at the top level of the outer document, so the
   * authorization and token endpoints are stored twice, once per naming.
   */
  private static final String AUTH_ENDPOINT_KEY_PRE = "authorizationEndpoint";
  private static final String DEVICE_AUTH_ENDPOINT_KEY = "device_authorization_endpoint";
  private static final String TOKEN_ENDPOINT_KEY = "token_endpoint";
  private static final String TOKEN_ENDPOINT_KEY_PRE = "tokenEndpoint";
  private static final String USER_INFO_ENDPOINT_KEY = "userinfo_endpoint";
  private static final String REVOCATION_ENDPOINT_KEY = "revocation_endpoint";
  private static final String JWKS_URI_KEY = "jwks_uri";
  private static final String RESPONSE_TYPES_SUPPORTED_KEY = "response_types_supported";
  private static final String SUBJECT_TYPES_SUPPORTED_KEY = "subject_types_supported";
  private static final String ALG_VALUES_SUPPORTED_KEY = "id_token_signing_alg_values_supported";
  private static final String SCOPES_SUPPORTED_KEY = "scopes_supported";
  /**
   * Top-level key holding the nested metadata document.
   */
  private static final String DISCOVERY_DOC_KEY = "discoveryDoc";

  // Token endpoint authentication methods supported
  private static final String TOKEN_ENDPOINT_AUTH_METHODS_SUPPORTED_KEY =
      "token_endpoint_auth_methods_supported";
  // Claim types supported
  private static final String CLAIMS_SUPPORTED_KEY = "claims_supported";

  // PKCE supported
  private static final String CODE_CHALLENGE_METHODS_SUPPORTED_KEY =
      "code_challenge_methods_supported";
  // Grant types supported
  private static final String GRANT_TYPE_SUPPORTED_KEY = "grant_types_supported";

  /**
   * Fixed endpoint values; nothing in this class fetches them over the network.
   */
  private static final String ISSUER = "https://accounts.google.com";
  private static final String AUTHORIZATION_ENDPOINT =
      "https://accounts.google.com/o/oauth2/v2/auth";
  private static final String DEVICE_AUTH_ENDPOINT = "https://oauth2.googleapis.com/device/code";
  private static final String TOKEN_ENDPOINT = "https://oauth2.googleapis.com/token";
  private static final String USER_INFO_ENDPOINT = "https://openidconnect.googleapis.com/v1/userinfo";
  private static final String REVOCATION_ENDPOINT = "https://oauth2.googleapis.com/revoke";
  private static final String JWKS_URI = "https://www.googleapis.com/oauth2/v3/certs";
  /**
   * These lists exist only as sources for the JSON arrays built in the static block; insertion
   * order becomes array order.
   */
  private static final List<String> RESPONSE_TYPES_SUPPORTED = new ArrayList<>();
  private static final List<String> SUBJECT_TYPES_SUPPORTED = new ArrayList<>();
  private static final List<String> ALG_VALUES_SUPPORTED = new ArrayList<>();
  private static final List<String> SCOPES_SUPPORTED = new ArrayList<>();
  private static final List<String> TOKEN_ENDPOINT_AUTH_METHODS_SUPPORTED = new ArrayList<>();
  private static final List<String> CLAIMS_SUPPORTED = new ArrayList<>();
  private static final List<String> CODE_CHALLENGE_METHODS_SUPPORTED = new ArrayList<>();
  private static final List<String> GRANT_TYPES_SUPPORTED = new ArrayList<>();

  /**
   * Final fixes the reference only; every put below runs in the static block before other classes
   * can read this document.
   */
  public static final JSONObject DISCOVER_DOC = new JSONObject();
  /**
   * Private nested document, reachable from outside only under the discoveryDoc key of
   * DISCOVER_DOC.
   */
  private static final JSONObject SUB_DISCOVERY_DOC = new JSONObject();

  static {
    // Lists are filled before the puts below, which turn them into JSON arrays.
    RESPONSE_TYPES_SUPPORTED.add("code");
    RESPONSE_TYPES_SUPPORTED.add("token");
    RESPONSE_TYPES_SUPPORTED.add("id_token");
    RESPONSE_TYPES_SUPPORTED.add("code token");
    RESPONSE_TYPES_SUPPORTED.add("code id_token");
    RESPONSE_TYPES_SUPPORTED.add("token id_token");
    RESPONSE_TYPES_SUPPORTED.add("code token id_token");
    RESPONSE_TYPES_SUPPORTED.add("none");
    SUBJECT_TYPES_SUPPORTED.add("public");
    ALG_VALUES_SUPPORTED.add("RS256");
    SCOPES_SUPPORTED.add("openid");
    SCOPES_SUPPORTED.add("email");
    SCOPES_SUPPORTED.add("profile");
    TOKEN_ENDPOINT_AUTH_METHODS_SUPPORTED.add("client_secret_post");
    TOKEN_ENDPOINT_AUTH_METHODS_SUPPORTED.add("client_secret_basic");
    CLAIMS_SUPPORTED.add("aud");
    CLAIMS_SUPPORTED.add("email");
    CLAIMS_SUPPORTED.add("email_verified");
    CLAIMS_SUPPORTED.add("exp");
    CLAIMS_SUPPORTED.add("family_name");
    CLAIMS_SUPPORTED.add("given_name");
    CLAIMS_SUPPORTED.add("iat");
    CLAIMS_SUPPORTED.add("iss");
    CLAIMS_SUPPORTED.add("locale");
    CLAIMS_SUPPORTED.add("name");
    CLAIMS_SUPPORTED.add("picture");
    CLAIMS_SUPPORTED.add("sub");
    CODE_CHALLENGE_METHODS_SUPPORTED.add("plain");
    CODE_CHALLENGE_METHODS_SUPPORTED.add("S256");
    GRANT_TYPES_SUPPORTED.add("authorization_code");
    GRANT_TYPES_SUPPORTED.add("refresh_token");
    GRANT_TYPES_SUPPORTED.add("urn:ietf:params:oauth:grant-type:device_code");
    GRANT_TYPES_SUPPORTED.add("urn:ietf:params:oauth:grant-type:jwt-bearer");

    // One try covers all nested puts, so a JSONException stops the remaining ones and is logged as
    // a warning instead of being thrown.
    try {
      SUB_DISCOVERY_DOC.put(ISSUER_KEY, ISSUER);
      SUB_DISCOVERY_DOC.put(AUTH_ENDPOINT_KEY, AUTHORIZATION_ENDPOINT);
      SUB_DISCOVERY_DOC.put(DEVICE_AUTH_ENDPOINT_KEY, DEVICE_AUTH_ENDPOINT);
      SUB_DISCOVERY_DOC.put(TOKEN_ENDPOINT_KEY, TOKEN_ENDPOINT);
      SUB_DISCOVERY_DOC.put(USER_INFO_ENDPOINT_KEY, USER_INFO_ENDPOINT);
      SUB_DISCOVERY_DOC.put(REVOCATION_ENDPOINT_KEY, REVOCATION_ENDPOINT);
      SUB_DISCOVERY_DOC.put(JWKS_URI_KEY, JWKS_URI);
      SUB_DISCOVERY_DOC.put(RESPONSE_TYPES_SUPPORTED_KEY, new JSONArray(RESPONSE_TYPES_SUPPORTED));
      SUB_DISCOVERY_DOC.put(SUBJECT_TYPES_SUPPORTED_KEY, new JSONArray(SUBJECT_TYPES_SUPPORTED));
      SUB_DISCOVERY_DOC.put(ALG_VALUES_SUPPORTED_KEY, new JSONArray(ALG_VALUES_SUPPORTED));
      SUB_DISCOVERY_DOC.put(SCOPES_SUPPORTED_KEY, new JSONArray(SCOPES_SUPPORTED));
      SUB_DISCOVERY_DOC.put(TOKEN_ENDPOINT_AUTH_METHODS_SUPPORTED_KEY,
          new JSONArray(TOKEN_ENDPOINT_AUTH_METHODS_SUPPORTED));
      SUB_DISCOVERY_DOC.put(CLAIMS_SUPPORTED_KEY, new JSONArray(CLAIMS_SUPPORTED));
      SUB_DISCOVERY_DOC.put(CODE_CHALLENGE_METHODS_SUPPORTED_KEY,
          new JSONArray(CODE_CHALLENGE_METHODS_SUPPORTED));
      SUB_DISCOVERY_DOC.put(GRANT_TYPE_SUPPORTED_KEY, new JSONArray(GRANT_TYPES_SUPPORTED));
    } catch (JSONException e) {
      Log.w("A3LAuth", e.getMessage());
    }

    // A separate try lets the outer document be built even when the nested one failed partway.
    try {
      DISCOVER_DOC.put(AUTH_ENDPOINT_KEY_PRE, AUTHORIZATION_ENDPOINT);
      DISCOVER_DOC.put(TOKEN_ENDPOINT_KEY_PRE, TOKEN_ENDPOINT);
      // Stored as a JSON object, not a string, so the serialized outer document carries the nested
      // metadata inline.
      DISCOVER_DOC.put(DISCOVERY_DOC_KEY, SUB_DISCOVERY_DOC);
    } catch (JSONException e) {
      Log.w("A3LAuth", e.getMessage());
    }
  }
}
