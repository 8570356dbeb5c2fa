/*
 * Entry point installed in ActivityComponent through which Hilt_SavLostActivity.inject() passes a
 * SavLostActivity so that the component can set its fields.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.lost;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(
    topLevelClass = SavLostActivity.class
)
@GeneratedEntryPoint
public interface SavLostActivity_GeneratedInjector {
  void injectSavLostActivity(SavLostActivity savLostActivity);
}
