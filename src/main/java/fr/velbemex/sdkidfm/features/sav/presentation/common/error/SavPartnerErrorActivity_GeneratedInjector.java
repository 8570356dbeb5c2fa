/*
 * Entry point installed in ActivityComponent. Hilt_SavPartnerErrorActivity.inject casts the
 * component to this interface and calls injectSavPartnerErrorActivity on the activity.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.common.error;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SavPartnerErrorActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SavPartnerErrorActivity_GeneratedInjector {
  void injectSavPartnerErrorActivity(SavPartnerErrorActivity savPartnerErrorActivity);
}
