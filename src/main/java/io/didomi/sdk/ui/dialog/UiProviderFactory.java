/*
 * Chooses the UI provider for the device: a TvUiProvider when the context helper reports a TV,
 * otherwise a BottomSheetUiProvider built with the app configuration. Each create call builds a
 * new provider with its own visibility flags, so two calls give providers that share no state.
 */
package io.didomi.sdk.ui.dialog;

import io.didomi.sdk.ContextHelper;
import io.didomi.sdk.config.DidomiConfig;

import kotlin.jvm.internal.Intrinsics;

public final class UiProviderFactory {
    private final DidomiConfig appConfiguration;
    private final ContextHelper contextHelper;

    public UiProviderFactory(ContextHelper contextHelper, DidomiConfig appConfiguration) {
        Intrinsics.checkNotNullParameter(contextHelper, "contextHelper");
        Intrinsics.checkNotNullParameter(appConfiguration, "appConfiguration");
        this.contextHelper = contextHelper;
        this.appConfiguration = appConfiguration;
    }

    public final UiProvider create() {
        if (this.contextHelper.isTv()) {
            return new TvUiProvider();
        }
        BottomSheetUiProvider bottomSheetUiProvider = new BottomSheetUiProvider(this.appConfiguration);
        return bottomSheetUiProvider;
    }
}
