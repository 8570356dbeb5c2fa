package io.didomi.sdk.legal;

/**
 * Callbacks fired when the user steps between disclosures.
 */
public interface DisclosureListener {

    /**
     * We moved to previous step
     */
    void onPreviousDisclosure();

    /**
     * We moved to next step
     */
    void onNextDisclosure();
}
