/*
 * Entry point installed in ActivityComponent. Hilt_SavGenericErrorActivity.inject casts the
 * activity's component to this interface and calls injectSavGenericErrorActivity to fill the
 * activity's fields.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.common.error;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SavGenericErrorActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SavGenericErrorActivity_GeneratedInjector {
  void injectSavGenericErrorActivity(SavGenericErrorActivity savGenericErrorActivity);
}
