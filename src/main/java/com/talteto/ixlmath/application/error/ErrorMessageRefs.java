/*
 * Supplies the string resource ids for an error's title and message.
 */
package com.talteto.ixlmath.application.error;

public interface ErrorMessageRefs {
    int getMessageRef();
    int getTitleRef();
}
