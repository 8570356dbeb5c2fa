/*
 * Holds the status the wallet reports, which Gson maps field by field. The JSON keys must match
 * the field names, such as mCardStatus and mCard, and the enum values must match the constant
 * names.
 */
package com.selbevia.libhce.model;

/**
 * The wallet's status (Gson-mapped), to which the library adds its own version.
 */
public class SdkStatus {

    /**
     * Under Gson's default enum handling, a status name that matches no constant here is read as
     * null, so each status getter may return null.
     */
    public enum DeviceStatus { OK, NOT_TRUSTED, SYNC_NEEDED }

    public enum ServerStatus { OK, NOT_AUTHORIZED, NOT_AVAILABLE }

    public enum WalletStatus { OK, WALLET_UPDATE_NEEDED }

    public enum MCardStatus { ACTIVE, NOT_INITIALIZED, NOT_PRESENT, EXPIRED, SUSPENDED, REVOKED }

    /**
     * This is the only field with a setter; every other field is filled only by deserialization.
     */
    private String libHceVersion;
    private String sdkVersion;
    private String walletName;
    private String walletVersion;
    private DeviceStatus device;
    private ServerStatus server;
    private WalletStatus walletStatus;
    private MCardStatus mCardStatus;
    private Mcard mCard;

    public String getSdkVersion() {
        return sdkVersion;
    }

    public String getWalletName() {
        return walletName;
    }

    public String getWalletVersion() {
        return walletVersion;
    }

    public DeviceStatus getDevice() {
        return device;
    }

    public ServerStatus getServer() {
        return server;
    }

    public WalletStatus getWalletStatus() {
        return walletStatus;
    }

    public MCardStatus getmCardStatus() {
        return mCardStatus;
    }

    public Mcard getmCard() {
        return mCard;
    }

    public String getLibHceVersion() {
        return libHceVersion;
    }

    public void setLibHceVersion(String libHceVersion) {
        this.libHceVersion = libHceVersion;
    }
}
