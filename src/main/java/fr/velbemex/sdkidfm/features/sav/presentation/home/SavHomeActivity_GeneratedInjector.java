/*
 * Hilt entry point in ActivityComponent. Hilt_SavHomeActivity casts the component to this
 * interface to inject a SavHomeActivity.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SavHomeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SavHomeActivity_GeneratedInjector {
  void inject(SavHomeActivity savHomeActivity);
}
