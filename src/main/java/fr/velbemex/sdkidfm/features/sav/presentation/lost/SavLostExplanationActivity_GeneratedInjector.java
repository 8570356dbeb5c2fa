/*
 * Entry point in ActivityComponent that Hilt_SavLostExplanationActivity.inject() calls with a
 * SavLostExplanationActivity so that the component can fill its injectable fields.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.lost;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(
    topLevelClass = SavLostExplanationActivity.class
)
@GeneratedEntryPoint
public interface SavLostExplanationActivity_GeneratedInjector {
  void injectSavLostExplanationActivity(SavLostExplanationActivity savLostExplanationActivity);
}
