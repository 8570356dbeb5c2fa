/*
 * Declares a Hilt entry point installed in the activity component, whose single method asks that
 * component to inject the fields of a SavInformationActivity.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.mobilesim;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SavInformationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SavInformationActivity_GeneratedInjector {
  void injectSavInformationActivity(SavInformationActivity savInformationActivity);
}
