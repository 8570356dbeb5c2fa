package com.selbevia.libhce.model;

/**
 * The wallet's status (Gson-mapped), to which the library adds its own version.
 */
public class SdkStatus {
    private String libHceVersion;

    public String getLibHceVersion() {
        return libHceVersion;
    }

    public void setLibHceVersion(String libHceVersion) {
        this.libHceVersion = libHceVersion;
    }
}
