/*
 * Two stateless converters used through Adapters.Convert: one turns the alert of a JSONRestResult
 * into a client Alert from its code and label, the other turns a DefaultJSONRestResult warning
 * into one from its code and message.
 */
package com.velbemex.resaclient.retrofit;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.Alert;

/**
 * Converts the alerts and warnings of the service responses into client alerts.
 */
public final class AlertsAdapter {

    /**
     * Only holds the nested converters, so it cannot be instantiated from outside.
     */
    private AlertsAdapter() {
    }

    public static class CreateFromJsonObject implements Adapters.Convert<JSONRestResult.Alert, Alert> {
        @Override
        public Alert from(JSONRestResult.Alert alert) {
            return new Alert(alert.code, alert.label);
        }
    }

    public static class CreateFromDefaultJsonObject implements Adapters.Convert<DefaultJSONRestResult.Warning, Alert> {
        @Override
        public Alert from(DefaultJSONRestResult.Warning warning) {
            return new Alert(warning.code, warning.message);
        }
    }
}
