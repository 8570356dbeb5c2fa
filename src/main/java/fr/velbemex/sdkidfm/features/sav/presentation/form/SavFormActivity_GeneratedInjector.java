/*
 * Declares the one entry point, installed in the activity component, through which
 * Hilt_SavFormActivity.inject() hands a SavFormActivity over to have its fields filled.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.form;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SavFormActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SavFormActivity_GeneratedInjector {
  void injectSavFormActivity(SavFormActivity savFormActivity);
}
