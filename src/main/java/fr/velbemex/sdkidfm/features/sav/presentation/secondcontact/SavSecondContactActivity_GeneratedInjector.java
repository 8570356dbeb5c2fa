/*
 * Declares the single call an activity-level component must offer to fill the dependencies of a
 * SavSecondContactActivity.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.secondcontact;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SavSecondContactActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SavSecondContactActivity_GeneratedInjector {
  /**
   * Hilt_SavSecondContactActivity.inject calls this with the activity cast to its subclass.
   */
  void injectSavSecondContactActivity(SavSecondContactActivity savSecondContactActivity);
}
