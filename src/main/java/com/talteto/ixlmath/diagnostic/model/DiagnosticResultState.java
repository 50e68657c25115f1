package com.talteto.ixlmath.diagnostic.model;

import org.jetbrains.annotations.NotNull;

/**
 * Result of a diagnostic answer: whether it is outdated, whether it was correct, and the state
 * that follows it
 */
public final class DiagnosticResultState {
    public static final int $stable = 0;
    private final ArenaState next;
    private final boolean outdated;
    private final boolean correct;

    public DiagnosticResultState(boolean outdated, boolean correct, ArenaState next) {
        this.outdated = outdated;
        this.correct = correct;
        this.next = next;
    }

    public boolean getCorrect() {
        return correct;
    }

    /**
     * Maps the stored ArenaState to a DiagnosticState through the ArenaState companion on each
     * call; the raw ArenaState has no getter.
     */
    public @NotNull DiagnosticState getNextState() {
        return ArenaState.Companion.getDiagnosticState(next);
    }

    public boolean getOutdated() { return outdated; }
}
