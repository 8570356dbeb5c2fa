// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves: the app's configuration and the SDK's own one.
package io.didomi.sdk.config;

public class AppContext {
    private final DidomiConfig appConfiguration;
    private final SdkConfiguration sdkConfiguration;

    public AppContext(DidomiConfig appConfiguration, SdkConfiguration sdkConfiguration) {
        this.appConfiguration = appConfiguration;
        this.sdkConfiguration = sdkConfiguration;
    }

    public DidomiConfig getAppConfiguration() {
        return appConfiguration;
    }

    /** Legitimate interest is a legal basis of the IAB framework: it counts only when that framework is on. */
    public boolean shouldCheckLegitimateInterest() {
        return appConfiguration.getApp().getVendors().getIab().getEnabled();
    }

    public SdkConfiguration getSdkConfiguration() {
        return sdkConfiguration;
    }
}
