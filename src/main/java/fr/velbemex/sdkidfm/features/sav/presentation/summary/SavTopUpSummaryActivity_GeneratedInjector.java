/*
 * Hilt entry point in ActivityComponent. Hilt_SavTopUpSummaryActivity uses it to inject a
 * SavTopUpSummaryActivity.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.summary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SavTopUpSummaryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SavTopUpSummaryActivity_GeneratedInjector {
  void inject(SavTopUpSummaryActivity savTopUpSummaryActivity);
}
