package com.selbevia.libhce;

/**
 * The library's build settings: the wallet apps (and their HCE service) it may bind to. No wallet is
 * known to this build, so the lists are empty and the client reports NO_WALLET.
 */
public final class BuildConfig {
    public static final String[] WALLET_PACKAGE_NAME_LIST = {};
    public static final String[] WALLET_SERVICE_NAME = {};

    private BuildConfig() {
    }
}
