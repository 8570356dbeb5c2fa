package com.melrodex.nfcagent.model;

/**
 * Category of the service an NFC service instance belongs to.
 */
public enum MelrodexServiceCategory {
    TRANSPORT,
    PAYMENT
}
