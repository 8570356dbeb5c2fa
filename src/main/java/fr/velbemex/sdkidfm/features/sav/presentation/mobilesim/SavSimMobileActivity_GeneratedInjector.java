/*
 * Declares a Hilt entry point in the activity component whose only method has the component inject
 * the fields of a SavSimMobileActivity.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.mobilesim;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SavSimMobileActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SavSimMobileActivity_GeneratedInjector {
  void injectSavSimMobileActivity(SavSimMobileActivity savSimMobileActivity);
}
