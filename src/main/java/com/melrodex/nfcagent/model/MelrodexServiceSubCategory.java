package com.melrodex.nfcagent.model;

/**
 * Sub-category of a service, used to pick its default instance; NOT_SPECIFIED matches any.
 */
public enum MelrodexServiceSubCategory {
    NOT_SPECIFIED
}
