/*
 * Hilt entry point in ActivityComponent. Hilt_SavDematSummaryActivity casts its component to this
 * interface to inject a SavDematSummaryActivity.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.summary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SavDematSummaryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SavDematSummaryActivity_GeneratedInjector {
  void inject(SavDematSummaryActivity savDematSummaryActivity);
}
