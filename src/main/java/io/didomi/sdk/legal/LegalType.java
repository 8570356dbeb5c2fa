/*
 * Four legal bases that select which purpose list and title are built.
 */
package io.didomi.sdk.legal;

public enum LegalType {
    CONSENT,
    LEGINT,
    ADDITIONAL,
    REQUIRED
}
