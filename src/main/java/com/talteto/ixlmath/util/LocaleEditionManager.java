package com.talteto.ixlmath.util;

import android.content.res.Configuration;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

/**
 * Maps the country of a locale to a product edition and holds the locale used for the current
 * edition. Unknown countries fall back to the US edition.
 */

public class LocaleEditionManager {

    /**
     * Keys are two-letter country codes as returned by Locale.getCountry(). Values are edition
     * codes, so "GB" maps to "UK". Countries not listed fall back to US in mapLocaleToEdition.
     */
    private static final Map<String, String> countryToProductEditionMap;
    static {
        Map<String, String> builder = new HashMap<>();
        builder.put("US", "US");
        builder.put("CA", "CA");
        builder.put("GB", "UK");
        builder.put("IE", "IE");
        builder.put("AU", "AU");
        builder.put("NZ", "NZ");
        builder.put("ZA", "ZA");
        builder.put("EU", "EU");
        builder.put("SG", "SG");
        builder.put("IN", "IN");

        // Countries and territories mapped to the US edition
        // American Samoa
        builder.put("AS", "US");
        // Anguilla
        builder.put("AI", "US");
        // Bermuda
        builder.put("BM", "US");
        // British Indian Ocean Territory
        builder.put("IO", "US");
        // Guam
        builder.put("GU", "US");
        // Montserrat
        builder.put("MS", "US");
        // Northern Mariana Islands (the)
        builder.put("MP", "US");
        // Puerto Rico
        builder.put("PR", "US");
        // Turks and Caicos Islands (the)
        builder.put("TC", "US");
        // United States Minor Outlying Islands (the)
        builder.put("UM", "US");
        // Virgin Islands (British)
        builder.put("VG", "US");
        // Virgin Islands (US)
        builder.put("VI", "US");

        // Mapped to the UK edition
        // Falkland Islands (the)
        builder.put("FK", "UK");
        // Gibraltar
        builder.put("GI", "UK");
        // South Georgia and the South Sandwich Islands
        builder.put("GS", "UK");
        // Cayman Islands (the)
        builder.put("KY", "UK");
        // Saint Helena, Ascension and Tristan da Cunha
        builder.put("SH", "UK");

        // Mapped to the AU edition
        // Cocos (Keeling) Islands (the)
        builder.put("CC", "AU");
        // Christmas Island
        builder.put("CX", "AU");
        // Heard Island and McDonald Islands
        builder.put("HM", "AU");
        // Norfolk Island
        builder.put("NF", "AU");

        // Mapped to the NZ edition
        // Pitcairn, Henderson, Ducie and Oeno Islands
        builder.put("PN", "NZ");

        // Mapped to the EU edition
        // Andorra
        builder.put("AD", "EU");
        // Austria
        builder.put("AT", "EU");
        // Belgium
        builder.put("BE", "EU");
        // Saint Barthélemy
        builder.put("BL", "EU");
        // Cyprus
        builder.put("CY", "EU");
        // Estonia
        builder.put("EE", "EU");
        // Spain
        builder.put("ES", "EU");
        // Finland
        builder.put("FI", "EU");
        // France
        builder.put("FR", "EU");
        // Germany
        builder.put("DE", "EU");
        // French Guiana
        builder.put("GF", "EU");
        // Guadeloupe
        builder.put("GP", "EU");
        // Greece
        builder.put("GR", "EU");
        // Italy
        builder.put("IT", "EU");
        // Luxembourg
        builder.put("LU", "EU");
        // Latvia
        builder.put("LV", "EU");
        // Monaco
        builder.put("MC", "EU");
        // Montenegro
        builder.put("ME", "EU");
        // Martinique
        builder.put("MQ", "EU");
        // Malta
        builder.put("MT", "EU");
        // Netherlands
        builder.put("NL", "EU");
        // Saint Pierre and Miquelon
        builder.put("PM", "EU");
        // Portugal
        builder.put("PT", "EU");
        // Slovenia
        builder.put("SI", "EU");
        // Slovakia
        builder.put("SK", "EU");
        // San Marino
        builder.put("SM", "EU");
        // Holy See (the)
        builder.put("VA", "EU");
        // Kosovo
        builder.put("XK", "EU");
        // Mayotte
        builder.put("YT", "EU");
        // Réunion
        builder.put("RE", "EU");
        // French Southern Territories (the)
        builder.put("TF", "EU");

        // Mapped to the IN edition
        // Bhutan
        builder.put("BT", "IN");
        // Nepal
        builder.put("NP", "IN");

        // Wrapped read-only so the shared static map cannot change after class initialization.
        countryToProductEditionMap = Collections.unmodifiableMap(builder);
    }

    /**
     * The locale matching the current edition.
     */
    protected Locale currentLocale;

    /**
     * Upper-cased country of the last locale passed to mapLocaleToEdition. It is kept even when
     * that country fell back to US.
     */
    protected String countryString;

    /**
     * Reads Locale.getDefault() once here. A later change to the default applies only after
     * setEditionFromDefaultLocale is called again.
     */
    @Inject
    public LocaleEditionManager() {
        setEditionFromDefaultLocale();
    }

    public boolean checkIfLocaleIsCA() {
        // Uses the edition locale, not the device locale, without upper-casing. Locales built by
        // mapEditionToLocale already carry upper-case countries.
        String edition = countryToProductEditionMap.get(currentLocale.getCountry());
        return "CA".equals(edition);
    }

    protected Locale mapEditionToLocale(@NonNull String edition) {
        // UK needs its own case. "en-UK" would carry country "UK", which is not a map key and
        // would map back to US, while Locale.UK carries "GB". Other editions use their code as the
        // country, so "CA" gives en_CA. A null edition throws NullPointerException at the switch.
        switch(edition) {
            case "UK":
                return Locale.UK;
            default:
                return new Locale("en", edition);
        }
    }

    /**
     * Mapping of locale to edition.
     */
    protected String mapLocaleToEdition(Locale locale) {
        countryString = locale.getCountry().toUpperCase();

        String edition = countryToProductEditionMap.get(countryString);
        // Unknown or empty country codes fall back to US.
        return edition != null ? edition : "US";
    }

    public Configuration setConfigLocale(Configuration config) {
        // Mutates and returns the same Configuration object.
        config.setLocale(currentLocale);
        return config;
    }

    public void setEditionFromDefaultLocale() {
        setLocaleFromEdition(mapLocaleToEdition(Locale.getDefault()));
    }

    protected void setLocale(Locale locale) {
        currentLocale = locale;
    }

    public void setLocaleFromEdition(String edition) {
        setLocale(mapEditionToLocale(edition));
    }

}
