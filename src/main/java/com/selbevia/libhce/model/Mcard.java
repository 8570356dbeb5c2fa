package com.selbevia.libhce.model;

/**
 * The HCE card (mCard) of the wallet, as the wallet's status reports it.
 */
public class Mcard {
    private String id;
    private String serialNumber;
    private String status;
    private String expiration;
    private boolean validationMode;

    public String getId() {
        return id;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getStatus() {
        return status;
    }

    public String getExpiration() {
        return expiration;
    }

    public boolean isValidationMode() {
        return validationMode;
    }
}
