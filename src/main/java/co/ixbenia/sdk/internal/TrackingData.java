/*
 * Groups five strings (cid, ddk, ddvc, request, ua) and an event list into one value object whose
 * final fields are read directly inside the package.
 */
package co.ixbenia.sdk.internal;

import co.ixbenia.sdk.IxbeNiaEvent;

import java.util.List;

class TrackingData {
    final String ua;
    final String ddk;
    final String request;
    final String ddvc;
    final String cid;
    final List<IxbeNiaEvent> events;

    TrackingData(String cid, String ddk, String ddvc, String request, String ua, List<IxbeNiaEvent> events) {
        this.cid = cid;
        this.ddk = ddk;
        this.ddvc = ddvc;
        this.request = request;
        this.ua = ua;
        this.events = events;
    }

    /**
     * Variant without events; events is left null, so readers must handle a missing list.
     */
    TrackingData(String cid, String ddk, String ddvc, String request, String ua) {
        this.cid = cid;
        this.ddk = ddk;
        this.ddvc = ddvc;
        this.request = request;
        this.ua = ua;
        this.events = null;
    }
}
