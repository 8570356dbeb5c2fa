package com.wl.sips.inapp.sdk.pojo;

/**
 * Initialize response. This class contains the parameters sent by the server
 * during the initialization step<br>
 * <br>
 * <code>getPublicKeyValue()</code><br>
 * <code>getRedirectionData()</code><br>
 * <code>getRedirectionUrl()</code><br>
 * <code>getRedirectionVersion()</code><br>
 *
 */
public class InitializeResponse {

    /**
     * Public fields and setters let the response be filled field by field. No value is checked.
     */
    public String publicKeyValue;
    public String redirectionData;
    public String redirectionUrl;
    public String redirectionVersion;

    /**
     * All four fields stay null until they are set.
     */
    public InitializeResponse() {

    }

    /**
     * Get the data stored in the InitializeResponse instance
     *
     * @see InitializeResponse#getRedirectionUrl()
     * @see InitializeResponse#getRedirectionData()
     * @see InitializeResponse#getRedirectionVersion()
     *
     * @return A <code>String</code> containing the public key
     *
     */
    public String getPublicKeyValue() {
        // Returns the key text exactly as stored. It is not parsed or validated here.
        return publicKeyValue;
    }

    /**
     * Get the data stored in the InitializeResponse instance
     *
     * @see InitializeResponse#getRedirectionUrl()
     * @see InitializeResponse#getPublicKeyValue()
     * @see InitializeResponse#getRedirectionVersion()
     *
     * @return A <code>String</code> containing the redirection data
     */
    public String getRedirectionData() {
        // Returned unchanged. Null if it was never set.
        return redirectionData;
    }

    /**
     * Get the data stored in the InitializeResponse instance
     *
     * @see InitializeResponse#getRedirectionData()
     * @see InitializeResponse#getPublicKeyValue()
     * @see InitializeResponse#getRedirectionVersion()
     *
     * @return A <code>String</code> containing the redirection url
     */
    public String getRedirectionUrl() {
        return redirectionUrl;
    }

    /**
     * Get the data stored in the InitializeResponse instance
     *
     * @see InitializeResponse#getRedirectionUrl()
     * @see InitializeResponse#getPublicKeyValue()
     * @see InitializeResponse#getRedirectionData()
     *
     * @return A <code>String</code> containing the redirection version
     */
    public String getRedirectionVersion() {
        return redirectionVersion;
    }

    /**
     *Set the data stored in the InitializeResponse instance
     *
     *
     * @param publicKeyValue A <code>String</code> instance containing the value of the public key
     *
     *
     */
    public void setPublicKeyValue(String publicKeyValue) {
        this.publicKeyValue = publicKeyValue;
    }

    /**
     *Set the data stored in the InitializeResponse instance
     *
     *
     * @param redirectionData A <code>String</code> instance containing the value of the redirection data
     *
     *
     */
    public void setRedirectionData(String redirectionData) {
        this.redirectionData = redirectionData;
    }

    /**
     *Set the data stored in the InitializeResponse instance
     *
     *
     * @param redirectionUrl A <code>String</code> instance containing the value of the redirection url
     *
     *
     */
    public void setRedirectionUrl(String redirectionUrl) {
        this.redirectionUrl = redirectionUrl;
    }

    /**
     *Set the data stored in the InitializeResponse instance
     *
     *
     * @param redirectionVersion A <code>String</code> instance containing the value of the redirection version
     *
     *
     */
    public void setRedirectionVersion(String redirectionVersion) {
        this.redirectionVersion = redirectionVersion;
    }

    /**
     *InitializeResponse class constructor
     *
     *
     * @param publicKeyValue A <code>String</code> instance containing the value of the public key
     * @param redirectionData A <code>String</code> instance containing the value of the redirection data
     * @param redirectionUrl A <code>String</code> instance containing the value of the redirection url
     * @param  redirectionVersion A <code>String</code> instance containing the value of the redirection version
     *
     *
     */
    public InitializeResponse(String publicKeyValue, String redirectionData,
                              String redirectionUrl, String redirectionVersion) {
        // Assigns the four values as given, nulls included.
        super();
        this.publicKeyValue = publicKeyValue;
        this.redirectionData = redirectionData;
        this.redirectionUrl = redirectionUrl;
        this.redirectionVersion = redirectionVersion;
    }

}
