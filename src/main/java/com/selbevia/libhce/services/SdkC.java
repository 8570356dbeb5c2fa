package com.selbevia.libhce.services;

/**
 * The eligibility server of an environment: its URL, certificate (Base64 X.509, for pinning), API
 * key and basic-auth credentials. They are settings, read from the system properties
 * "libhce.&lt;environment&gt;.url", ".certificate", ".apiKey", ".user" and ".password"; the URL
 * defaults to this machine.
 */
public final class SdkC {
    public final String hceServerURL;
    public final String hceServerCertificate;
    public final String hceServerAPIKEY;
    public final String hceServerBAUSER;
    public final String hceServerBAPWD;

    private SdkC(String environment) {
        String prefix = "libhce." + environment + ".";
        hceServerURL = System.getProperty(prefix + "url", "http://localhost/");
        hceServerCertificate = System.getProperty(prefix + "certificate", "");
        hceServerAPIKEY = System.getProperty(prefix + "apiKey", "");
        hceServerBAUSER = System.getProperty(prefix + "user", "");
        hceServerBAPWD = System.getProperty(prefix + "password", "");
    }

    public static SdkC getInstance(String environment) {
        return new SdkC(environment);
    }
}
