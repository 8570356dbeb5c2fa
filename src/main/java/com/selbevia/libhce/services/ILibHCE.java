/*
 * Every request except init and isServiceRunning returns void, so its outcome arrives later rather
 * than as a return value. Ten of the fourteen methods take the calling application's ID.
 */
package com.selbevia.libhce.services;

/**
 * The requests an app makes to the HCE wallet; answers arrive through HceClient's listener.
 */
public interface ILibHCE {
    int init();

    String isServiceRunning();

    void Connect();

    void checkStatus(String applicationID);

    /**
     * The token-carrying requests are these endpoint calls and the mCard creation and
     * deactivation.
     */
    void activateEndpoint(String applicationID, String token);

    void deactivateEndpoint(String applicationID, String token);

    void checkEligibility(String applicationID, String sdkKey);

    void createMcard(String applicationID, String token);

    void getmCardStatus(String applicationID);

    void deactivateMcard(String applicationID, String token);

    void sync(String operationID, String applicationID, String registrationId);

    void enableValidationMode(String applicationID, boolean validation);

    void getCardContents(String applicationID);

    void startIntent();
}
