package com.velbemex.resaclient.retrofit;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the response bodies read through {@link DefaultRestClient}; the service reports its
 * warnings beside the payload. Empty when the response has none.
 */
public class DefaultJSONRestResult {
    public List<Warning> warnings = new ArrayList<>();

    /**
     * A warning that can be shown to the user.
     */
    public static class Warning {
        public String code; // technical code of the warning
        public String message; // message (formatted for display)
    }
}
