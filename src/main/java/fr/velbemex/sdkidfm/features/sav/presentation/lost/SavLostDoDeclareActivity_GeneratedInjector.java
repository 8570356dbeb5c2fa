/*
 * Hilt entry point in ActivityComponent. Hilt_SavLostDoDeclareActivity uses it to inject a
 * SavLostDoDeclareActivity's fields.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.lost;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SavLostDoDeclareActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SavLostDoDeclareActivity_GeneratedInjector {
  void inject(SavLostDoDeclareActivity savLostDoDeclareActivity);
}
