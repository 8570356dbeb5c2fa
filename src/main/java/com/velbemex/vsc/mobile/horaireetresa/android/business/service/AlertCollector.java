/*
 * Collects the alerts one call receives. createAlertCollector pairs a fresh list with a listener
 * that converts each batch of web-service alerts into model alerts and appends them to that list.
 * A caller registers the listener before a request and reads getAlerts afterwards.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.business.service;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.AlertListeners;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;

import java.util.ArrayList;
import java.util.List;

/**
 * This is a helper class to factorize the way alerts are collected in the different services.
 */
class AlertCollector {

    static AlertCollector.Session createAlertCollector() {
        final List<Alert> alerts = new ArrayList<>();

        AlertListeners.AlertListener listener = new AlertListeners.AlertListener() {
            @Override
            public void onAlerts(Iterable<com.velbemex.resaclient.Alert> alertsws) {
                alerts.addAll(Adapters.fromIterable(alertsws, new Alert.ConvertFromResaAlert()));
            }
        };

        return new AlertCollector.Session(alerts, listener);
    }

    /**
     * Holds the list by reference, not as a copy, so alerts delivered after getAlerts is called
     * still show up in the list already returned.
     */
    static class Session {
        private List<Alert> alerts;
        private AlertListeners.AlertListener listener;

        Session(List<Alert> alerts, AlertListeners.AlertListener listener) {
            this.alerts = alerts;
            this.listener = listener;
        }

        public List<Alert> getAlerts() {
            return alerts;
        }

        public AlertListeners.AlertListener getListener() {
            return listener;
        }
    }
}
