/*
 * Declares the call an activity-level component provides to fill the dependencies of a
 * SavSummaryActivity.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.summary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SavSummaryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SavSummaryActivity_GeneratedInjector {
  /**
   * Hilt_SavSummaryActivity.inject invokes this at most once per activity.
   */
  void injectSavSummaryActivity(SavSummaryActivity savSummaryActivity);
}
