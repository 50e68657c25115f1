package com.talteto.ixlmath.util;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Utility class which centralizes all edition access rules.
 *
 * This file makes HEAVY-use and RELIES-on the countries that must have specific edition access.
 * Those countries are the strings defined below.
 */
public final class EditionAccess {

    private static final String AU = "AU";
    private static final String CA = "CA";
    private static final String EU = "EU";
    private static final String IE = "IE";
    private static final String IN = "IN";
    private static final String NZ = "NZ";
    private static final String SG = "SG";
    private static final String UK = "UK";
    private static final String US = "US";
    private static final String ZA = "ZA";

    /**
     * Edition codes, not country codes: Britain is "UK" here. Each feature set below is a subset
     * of this one.
     */
    private static final Set<String> supportedEditions = new HashSet<>(Arrays.asList(US, CA, UK, IE, AU, NZ, ZA, EU, SG, IN));
    /**
     * Only the US edition has translated questions.
     */
    private static final Set<String> translationSupportedEditions = new HashSet<>(Collections.singletonList(US));
    private static final Set<String> recommendationsSupportedEditions = new HashSet<>(Arrays.asList(US, CA, UK, AU));
    private static final Set<String> diagnosticSupportedEditions = new HashSet<>(Arrays.asList(US, CA, UK, AU));

    private EditionAccess() {
        // prevent this class from being instantiable
    }

    /**
     * Get an array of all supported editions.
     *
     * @return An array of edition strings
     */
    public static String[] getSupportedEditionsAsArray() {
        // A HashSet keeps no order, so the array order is unspecified and may differ from the
        // declaration order.
        return supportedEditions.toArray(new String[supportedEditions.size()]);
    }

    /**
     * Check to see if students DO HAVE access to the diagnostic screen based on their edition
     */
    public static boolean hasDiagnosticAccess(String edition) {
        // Lookups here and below are case-sensitive; null or unknown editions give false.
        return diagnosticSupportedEditions.contains(edition);
    }

    /**
     * Check to see if students DO HAVE access to the recommendations screen based on their edition
     */
    public static boolean hasRecommendationsAccess(String edition) {
        return recommendationsSupportedEditions.contains(edition);
    }

    /**
     * Check to see if this edition DOES HAVE support for translated questions
     */
    public static boolean hasTranslatedQuestionSupport(String edition) {
        return translationSupportedEditions.contains(edition);
    }

    /**
     * Check to see if the edition is supported
     */
    public static boolean isSupportedEdition(String edition) {
        return supportedEditions.contains(edition);
    }

    /**
     * Check to see if this is the US edition
     */
    public static boolean isUSEdition(String edition) {
        // Null-safe because the constant is the receiver.
        return US.equals(edition);
    }

}
