/*
 * Entry point installed in the activity component; Hilt_TopupInterstitialActivity casts its
 * component to this type and calls the one method to fill the activity's fields.
 */
package fr.velbemex.sdkidfm.features.install.presentation.topup.loading;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TopupInterstitialActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TopupInterstitialActivity_GeneratedInjector {
  void injectTopupInterstitialActivity(TopupInterstitialActivity topupInterstitialActivity);
}
