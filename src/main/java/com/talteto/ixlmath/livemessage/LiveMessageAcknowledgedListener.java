/*
 * Callback contract that receives a live message id together with its acknowledgement status.
 */
package com.talteto.ixlmath.livemessage;

import org.jetbrains.annotations.NotNull;

public interface LiveMessageAcknowledgedListener {
    void onLiveMessageAcknowledged(@NotNull String id, @NotNull LiveMessage.AcknowledgementStatus action);
}
