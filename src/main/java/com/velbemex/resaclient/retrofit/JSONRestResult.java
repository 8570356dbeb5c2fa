package com.velbemex.resaclient.retrofit;

import java.util.List;

/**
 * A non-null exceptionType turns this result into a ResaRestError in ConversionInterceptor. Alerts
 * are forwarded to the alert listeners.
 */
public class JSONRestResult {
    public List<Alert> alerts;
    public String exceptionType; // exception wrapper class
    public String message; // Message (formatted for end-user display)
    public String code;
    public String service; // name of the webservice that was called
    public String alternativeUrl;
    
    /**
     * An alert that can be display to the user.
     */
    final static class Alert {
        public String label; // message (formatted for display)
        public String code; // technical code of the error
    }
}
