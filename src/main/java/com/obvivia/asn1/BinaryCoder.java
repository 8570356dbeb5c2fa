package com.obvivia.asn1;

/**
 * The compatibility switches of the coders that produce binary encodings (PER, OER).
 */
public interface BinaryCoder {

    void disableOldPERExtendedRestrictedKMCString();

    void disablePERIntervalFraction_1_999();

    void disableTruncatedZeroSecondsInGeneralizedTime();

    void disableTruncatedZeroSecondsInUTCTime();

    void enableOldPERExtendedRestrictedKMCString();

    void enablePERIntervalFraction_1_999();

    void enableTruncatedZeroSecondsInGeneralizedTime();

    void enableTruncatedZeroSecondsInUTCTime();
}
