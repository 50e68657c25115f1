package auth;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.amazon.A3L.authentication.appauth.AppAuthStateStore;
import com.amazon.A3L.authentication.api.signin.A3LStatusCodes;
import com.amazon.A3L.authentication.common.api.AuthException;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import discovery.DiscoveryDocs;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationServiceConfiguration;

import org.json.JSONException;

/**
 * Auth Manager to get current Auth service.
 */
public class AuthManager {

  private static boolean appAuthDefault;
  private static String serverClientId;

  public static String getCurrentService(@NonNull Context context) {
    // Play Services must be present and App Auth not forced as default. Before init the flag is
    // false, so availability alone decides.
    if (isGMSAvailable(context) && !appAuthDefault) {
      return "Google Sign In";
    }
    return "App Auth";
  }

  /** Return the serverClient ID set by {@code setServerClientId(String)} API. */
  public static String getServerClientId() {
    // Null until setServerClientId is called; init does not set it.
    return serverClientId;
  }

  /**
   * Initialize Auth with provided client id, Auth service is provided by device's capability.
   */
  public static void init(@NonNull String clientId) throws AuthException {
    // App Auth is not forced, so Play Services availability picks the service.
    init(clientId, false);
  }

  private static void initializeAuthConfig() throws AuthException {
    AuthState appAuthConfiguration;
    try {
      AuthorizationServiceConfiguration serviceConfiguration =
          AuthorizationServiceConfiguration.fromJson(DiscoveryDocs.DISCOVER_DOC.toString());
      appAuthConfiguration = new AuthState(serviceConfiguration);
    } catch (JSONException e) {
      Log.e("A3L_Authentication", "Initializing App Auth Failed" + e.getMessage());
      // A parse failure becomes AuthException with code 8, keeping the JSON error as its cause.
      throw new AuthException(A3LStatusCodes.INTERNAL_ERROR, e.getMessage(), e);
    }
    AppAuthStateStore.setCurrentState(appAuthConfiguration);
  }

  private static boolean isGMSAvailable(Context context) {
    // Reads Play Services constants; a failure means the library is missing.
    try {
      int unknownResult = ConnectionResult.UNKNOWN;
      int versionCode = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE;
    } catch (Exception e) {
      Log.e("A3L_Authentication", "Google play service is not available");
      return false;
    }
    // The constants loaded, so the library is present; this asks whether the device can use it.
    return new com.amazon.A3L.authentication.googlesignin.PlayServicesChecker()
        .isGoogleSignPlayServicesAvailable(context);
  }

  /**
   * Set serverClientId to AuthManager.
   *
   * @param serverClientId String of server
   */
  public static void setServerClientId(String serverClientId) {
    AuthManager.serverClientId = serverClientId;
  }

  /**
   * Initialize Auth with provided client id and Auth service.
   *
   * @param clientId User provided client id.
   * @param setAppAuthAsDefault True for setting App Auth as DefaultService.
   * @throws AuthException if the discovery document cannot be parsed.
   */
  public static void init(@NonNull String clientId, boolean setAppAuthAsDefault)
      throws AuthException {
    // The config is built first, so if parsing throws, the client id and default flag keep their
    // previous values.
    initializeAuthConfig();
    AppAuthStateStore.setAppClientId(clientId);
    appAuthDefault = setAppAuthAsDefault;
  }
}
