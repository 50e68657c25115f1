package com.evtatec.iink;

import com.evtatec.util.IAutoCloseable;

import org.jetbrains.annotations.NotNull;

/**
 * A parameter set is a group of parameter key/value pairs, organized in
 * sections.
 * <p>
 * The top-level section of a parameter set is a section itself, the "root
 * section". Sections may contain key/value pairs and sub-sections
 * (recursively).
 *
 * <pre>
 * {@link com.evtatec.iink.ParameterSet} physicalRenderingParams =
 *         editor.getParameterSet(ParameterSetName.PHYSICAL_RENDERING);
 *
 * // Disable drop shadow.
 * physicalRenderingParams.getSection(Sections.DROP_SHADOW).setBoolean(Keys.ENABLED,
 *         false);
 *
 * // Increase margins.
 * physicalRenderingParams.getSection(Sections.MARGIN).setNumber(Keys.TOP, 96);
 * physicalRenderingParams.getSection(Sections.MARGIN).setNumber(Keys.RIGHT,
 *         96);
 * physicalRenderingParams.getSection(Sections.MARGIN).setNumber(Keys.BOTTOM,
 *         96);
 * physicalRenderingParams.getSection(Sections.MARGIN).setNumber(Keys.LEFT, 48);
 *
 * editor.setParameterSet(physicalRenderingParams);
 * </pre>
 */
public class ParameterSet implements IAutoCloseable {
    /**
     * Native handle; 0 means closed. Every accessor calls checkNotClosed before using it.
     */
    long nativeRef;

    ParameterSet(long nativeRef) {
        this.nativeRef = nativeRef;
    }

    /**
     * Throws IllegalStateException once close has set the handle to 0.
     */
    protected final void checkNotClosed() {
        if (nativeRef == 0l) {
            throw new IllegalStateException(getClass().getName() + " closed");
        }
    }

    /**
     * Safe to call twice; the second call does nothing. Sections obtained through getSection keep
     * their own handle, so this does not set their nativeRef to 0.
     */
    @Override
    public final void close() {
        if (nativeRef != 0l) {
            NativeFunctions.destroyParameterSet(nativeRef);
            nativeRef = 0l;
        }
    }

    /**
     * Get a `Boolean` from the parameter set. If the `key` does not exist or if
     * the value associated with it is not a boolean, null is returned.
     *
     * @param key the key that refers to the boolean value to fetch
     * @return the boolean value at `key`, otherwise null.
     */
    public final Boolean getBoolean(@NotNull String key) {
        checkNotClosed();
        return NativeFunctions.getBoolean(nativeRef, key);
    }

    /**
     * Get a `Number` from the parameter set. If the `key` does not exist or if
     * the value associated with it is not a number, null is returned.
     *
     * @param key the key that refers to the number value to fetch
     * @return A {@link java.lang.Number} if one exists at `key`, otherwise null.
     */
    public final Number getNumber(@NotNull String key) {
        checkNotClosed();
        return NativeFunctions.getNumber(nativeRef, key);
    }

    /**
     * Get a `ParameterSet` section from the parameter set.
     *
     * @param key the key that refers to the section to fetch
     * @return A {@link com.evtatec.iink.ParameterSet} wrapping the section at `key`.
     */
    @NotNull
    public final ParameterSet getSection(@NotNull String key) {
        checkNotClosed();
        // Each call wraps the returned handle in a new object, so two calls with the same key give
        // two objects. Each one is closed separately.
        long res = NativeFunctions.getSection(nativeRef, key);
        return new ParameterSet(res);
    }

    /**
     * Get a `String` from the parameter set. If the `key` does not exist or if
     * the value associated with it is not a string, null is returned.
     *
     * @param key the key that refers to the string value to fetch
     * @return A `java.lang.String` if one exists at `key`, otherwise null.
     */
    public final String getString(@NotNull String key) {
        checkNotClosed();
        return NativeFunctions.getString(nativeRef, key);
    }

    /**
     * Get an array of `String` from the parameter set. If the `key` does not
     * exist or if the value associated with it is not a array of string, null
     * is returned.
     *
     * @param key the key that refers to the string array to fetch
     * @return an array of `java.lang.String` if one exists at `key`,
     * otherwise null.
     */
    public final String[] getStringArray(@NotNull String key) {
        checkNotClosed();
        return NativeFunctions.getStringArray(nativeRef, key);
    }

    /**
     * Inject `json` in this parameter set.
     * <p>
     * The JSON structure should be composed of nested objects and values of
     * type string, number and boolean. Only keys supported in current parameter
     * set are considered.
     *
     * @param json the JSON string containing values to replace in this parameter
     *             set.
     */
    public final void inject(@NotNull String json) {
        checkNotClosed();
        NativeFunctions.injectJson(nativeRef, json);
    }

    /**
     * Only inspects the handle and never throws, unlike the other accessors.
     */
    public final boolean isClosed() {
        return nativeRef == 0l;
    }

    /**
     * Set the `value` in this parameter set at `key`.
     *
     * @param key   the key to associate with `value`
     * @param value the boolean value (including `true` and `false`) to save at
     *              `key` in the parameter set
     */
    public final void setBoolean(@NotNull String key, Boolean value) {
        checkNotClosed();
        // value is a boxed Boolean and is passed on unchanged, null included.
        NativeFunctions.setBoolean(nativeRef, key, value);
    }

    /**
     * Set the `number` in this parameter set at `key`.
     *
     * @param key    the key to associate with `number`
     * @param number the number value to save at `key` in the parameter set
     */
    public final void setNumber(@NotNull String key, @NotNull Number number) {
        checkNotClosed();
        // Every Number is stored as a double, so longs above 2^53 lose precision. For example,
        // 9_007_199_254_740_993L is stored as 9_007_199_254_740_992.
        NativeFunctions.setNumber(nativeRef, key, number.doubleValue());
    }

    /**
     * Set the `value` in this parameter set at `key`.
     *
     * @param key   the key to associate with `value`
     * @param value the string value to save at `key` in the parameter set
     */
    public final void setString(@NotNull String key, @NotNull String value) {
        checkNotClosed();
        NativeFunctions.setString(nativeRef, key, value);
    }

    /**
     * Set the `values` in this parameter set at `key`.
     *
     * @param key    the key to associate with `values`
     * @param values the string array to save at `key` in the parameter set
     */
    public final void setStringArray(@NotNull String key, @NotNull String[] values) {
        checkNotClosed();
        NativeFunctions.setStringArray(nativeRef, key, values);
    }

    /**
     * Get a `Boolean` from the parameter set. If the `key` does not exist or if
     * the value associated with it is not a boolean, `defaultValue` is
     * returned.
     *
     * @param key          the key that refers to the boolean value to fetch
     * @param defaultValue the fall-back boolean value if `key` does not refer to a
     *                     boolean value
     * @return the boolean value at `key`, otherwise `defaultValue`.
     */
    public final Boolean getBoolean(@NotNull String key, boolean defaultValue) {
        checkNotClosed();
        // The defaulted getters call separate native functions (getBoolean2 and so on), not the
        // null-returning ones.
        return NativeFunctions.getBoolean2(nativeRef, key, defaultValue);
    }

    /**
     * Get a `Number` from the parameter set. If the `key` does not exist or if
     * the value associated with it is not a number, `defaultValue` is
     * returned.
     *
     * @param key          the key that refers to the number value to fetch
     * @param defaultValue the fall-back number value if `key` does not refer to a
     *                     {@link java.lang.Number}
     * @return A {@link java.lang.Number} if one exists at `key`, otherwise
     * `defaultValue`.
     */
    public final Number getNumber(@NotNull String key, @NotNull Number defaultValue) {
        checkNotClosed();
        // The default is converted to double too, so a Long default comes back as the same
        // double-precision value.
        return NativeFunctions.getNumber2(nativeRef, key, defaultValue.doubleValue());
    }

    /**
     * Get a `String` from the parameter set. If the `key` does not exist or if
     * the value associated with it is not a string, `defaultValue` is
     * returned.
     *
     * @param key          the key that refers to the string value to fetch
     * @param defaultValue the fall-back string value to return if `key` does not refer to a
     *                     {@link java.lang.String}
     * @return A {@link java.lang.String} if one exists at `key`, otherwise
     * `defaultValue`.
     */
    public final String getString(@NotNull String key, @NotNull String defaultValue) {
        checkNotClosed();
        return NativeFunctions.getString2(nativeRef, key, defaultValue);
    }

    /**
     * Get an array of `String` from the parameter set. If the `key` does not
     * exist or if the value associated with it is not an array of string,
     * `defaultValues` is returned.
     *
     * @param key           the key that refers to the string array to fetch
     * @param defaultValues the fall-back string array to return if `key` does not refer to a
     *                      string array
     * @return an array of `java.lang.String` if one exists at `key`,
     * otherwise `defaultValues`.
     */
    public final String[] getStringArray(@NotNull String key, @NotNull String[] defaultValues) {
        checkNotClosed();
        // defaultValues is handed to the native side as is; the returned array may be that same
        // instance.
        return NativeFunctions.getStringArray2(nativeRef, key, defaultValues);
    }
}
