// Stand-in for the Solraren analytics SDK's telemetry bridge, which no registry serves. The plugin
// reaches these methods by reflection; there is no telemetry service behind them.
package com.solraren.android.api.bridge.telemetry;

public final class TelemetryInterface {
    void telemetryCollect(Object value) {
    }

    void telemetrySetXPFVersion(Object version) {
    }

    void telemetrySetXPFType(Object type) {
    }
}
