package com.selbevia.libhce;

/**
 * The library's build settings: the wallet apps (and their HCE service) it may bind to: the HCE wallet whose package
 * the SDK checks (VersionCodePackageDataSource) and whose start broadcast the client sends, and its wallet service.
 */
public final class BuildConfig {
    public static final String[] WALLET_PACKAGE_NAME_LIST = {"com.worldline.wallet"};
    public static final String[] WALLET_SERVICE_NAME = {"com.worldline.wallet.hce.WalletService"};

    private BuildConfig() {
    }
}
