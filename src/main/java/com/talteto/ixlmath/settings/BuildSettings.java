package com.talteto.ixlmath.settings;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Properties;

/**
 * This class uses a series of properties files to load build settings local to the current
 * development environment.
 */
public class BuildSettings {

    // Properties file names
    private static final String DEFAULT_CONFIG_FILE = "/assets/buildConfig_production.properties";
    private static final String BITRISE_CONFIG_FILE = "/assets/buildConfig_bitrise.properties";
    private static final String LOCAL_CONFIG_FILE = "/assets/buildConfig.properties";

    // Properties keys
    private static final String PRODUCTION_KEY = "Production";
    private static final String DOMAIN_KEY = "TopLevelDomain";
    private static final String DEFAULT_USER_KEY = "UseDefaultUser";
    private static final String DEFAULT_USERNAME = "Username";
    private static final String DEFAULT_PASSWORD = "Password";
    private static final String DEBUG_PASSWORD = "DebugPassword";
    private static final String REPORT_TO_CRASHLYTICS_KEY = "ReportToCrashlytics";
    private static final String DEBUG_MENU_ENABLED_KEY = "DebugMenuEnabled";
    private static final String GCM_SENDER_ID_KEY = "GcmSenderId";
    private static final String GUEST_KEY = "GuestKey";
    private static final String HTTPS_PORT_KEY = "HTTPSPort";
    private static final String BASE_PORT_KEY = "BasePort";
    private static final String GIT_SHA_KEY = "gitSHA";
    private static final String BITRISE_BUILD_BRANCH = "BitriseBuildBranch";
    private static final String BITRISE_BUILD_NUMBER = "BitriseBuildNumber";

    // Properties objects
    private static Properties properties;

    /**
     * Return the production domain.
     */
    public static String getProductionDomain() {
        return "com";
    }

    /**
     * Return the default (dev) domain to connect to if an override isn't provided.
     */
    public static String getDefaultDomain() {
        // In production the TopLevelDomain key is ignored entirely.
        if (isProductionSetting()) {
            return getProductionDomain();
        }

        String defaultDomain = getInstance().getProperty(DOMAIN_KEY);

        return defaultDomain != null ? defaultDomain : getProductionDomain();
    }

    /**
     * Determines if the production settings should be used.
     */
    public static boolean isProductionSetting() {
        // parseBoolean gives false for a missing key or any text other than "true" (case ignored),
        // so an absent key means non-production.
        return Boolean.parseBoolean(getInstance().getProperty(PRODUCTION_KEY));
    }

    /**
     * Determines if the default user settings should be used
     */
    public static boolean doesUseDefaultUser() {
        // Production always disables the default user, whatever the key says.
        return !isProductionSetting() && Boolean.parseBoolean(getInstance().getProperty(
                DEFAULT_USER_KEY));
    }

    /**
     * Determines if the errors should be reported to Crashlytics.
     */
    public static boolean doesReportToCrashlytics() {
        // Production always reports; otherwise the key decides.
        return isProductionSetting() ||
                (Boolean.parseBoolean(getInstance().getProperty(REPORT_TO_CRASHLYTICS_KEY)));
    }

    /**
     * Return the default user username if set.
     */
    public static String getDefaultUsername() {
        return getInstance().getProperty(DEFAULT_USERNAME);
    }

    /**
     * Return the default user password if set.
     */
    public static String getDefaultPassword() {
        return getInstance().getProperty(DEFAULT_PASSWORD);
    }


    /**
     * Determines if the debug menu is enabled
     */
    public static boolean isDebugMenuEnabled() { return Boolean.parseBoolean(getInstance().getProperty(DEBUG_MENU_ENABLED_KEY));
    }

    /**
     * Returns the password required to enter the debug menu
     * @return Password required to enable debug menu
     */
    public static String getDebugPassword() {
        // Returns "" rather than null when the key is absent.
        return getInstance().getProperty(DEBUG_PASSWORD , "");
    }

    /**
     * Return GCM sender id
     */
    public static String getGcmSenderId() {
        return getInstance().getProperty(GCM_SENDER_ID_KEY);
    }

    /**
     * Return the key sent with guest logins
     */
    public static String getGuestKey() {
        return getInstance().getProperty(GUEST_KEY);
    }

    /**
     * Returns the default HTTPs port to be used by the app, or null if it was not provided.
     */
    public static String getDefaultHTTPSPort() {
        return getInstance().getProperty(HTTPS_PORT_KEY);
    }

    /**
     * Returns the default Base port to be used by the app, or null if it was not provided.
     */
    public static String getDefaultBasePort() {
        return getInstance().getProperty(BASE_PORT_KEY);
    }

    /**
     * Detects the git SHA of the build
     * @return The git SHA of the build, or "Local build" if none found
     */
    public static String getGitSHA() {
        String sha = getInstance().getProperty(GIT_SHA_KEY);

        if (sha == null) {
            return "Local build";
        } else {
            return sha;
        }
    }

    /**
     * Returns the maximum supported skill build number.
     */
    public static int getMaxSkillBuildNumber() {
        return 49;
    }

    /**
     * Get the Bitrise branch name and the build number. If the build number is
     *  not found, local build will be returned.
     */
    public static String getBitriseBuildInformation() {
        String branch = getInstance().getProperty(BITRISE_BUILD_BRANCH);
        String buildNumber = getInstance().getProperty(BITRISE_BUILD_NUMBER);

        // For example, "main" and "12" give "main #12". With no branch, only the number (or "Local
        // build") is returned. A branch with no number gives "main #Local build".
        if (buildNumber == null) {
            buildNumber = "Local build";
        }
        if (branch == null) {
            return buildNumber;
        }
        return branch + " #" + buildNumber;
    }

    /**
     * Lazy-loads stored build config file properties.
     */
    private static Properties getInstance() {

        // Filled once on first use; every later call returns the same object.
        if (properties == null) {
            properties = new Properties();

            //noinspection ConstantConditions
            Log.i("BUILD_CONFIG", "Loading config: " + DEFAULT_CONFIG_FILE);
            // The production file is the base. Each later load replaces only the keys it defines,
            // so the local file overrides production, and BITRISE_CONFIG_FILE, loaded last,
            // overrides both.
            load(BuildSettings.class.getResourceAsStream(DEFAULT_CONFIG_FILE));

            // Override with Local properties file if it exists
            InputStream localConfigIs = BuildSettings.class.getResourceAsStream(LOCAL_CONFIG_FILE);
            if (localConfigIs != null) {
                load(localConfigIs);
            }

            // Override with Bitrise properties file if it exists
            InputStream bitriseConfigIs = BuildSettings.class.getResourceAsStream(
                    BITRISE_CONFIG_FILE);
            if (bitriseConfigIs != null) {
                load(bitriseConfigIs);
            }

            // Log the settings, keeping passwords out of the log
            for (String key : properties.stringPropertyNames()) {
                // Both password keys are masked so their values never reach the log.
                String value = DEFAULT_PASSWORD.equals(key) || DEBUG_PASSWORD.equals(key)
                        ? "***" : properties.getProperty(key);
                Log.d("PROPERTIES", key + " = " + value);
            }
        }

        return properties;
    }

    private static void load(InputStream ins) {

        try {
            // A Reader decodes with the platform default charset, not the ISO-8859-1 that
            // load(InputStream) assumes.
            Reader reader = new InputStreamReader(ins);
            properties.load(reader);
            ins.close();
        } catch (IOException e) {
            // Only the stack trace is printed. Keys read before the failure stay in properties.
            e.printStackTrace();
        }
    }
}
