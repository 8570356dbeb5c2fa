/*
 * Entry point installed on ActivityComponent; Hilt_SdkInterstitialActivity.inject() casts the
 * activity's component to this interface and calls it to fill the activity's fields.
 */
package fr.velbemex.sdkidfm.features.initialization.presentation.interstitial;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SdkInterstitialActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SdkInterstitialActivity_GeneratedInjector {
  void injectSdkInterstitialActivity(SdkInterstitialActivity sdkInterstitialActivity);
}
