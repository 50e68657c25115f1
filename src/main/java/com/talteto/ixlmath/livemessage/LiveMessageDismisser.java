/*
 * Callback contract with a single no-argument method for closing the live message.
 */
package com.talteto.ixlmath.livemessage;

public interface LiveMessageDismisser {
    void closeLiveMessage();
}
