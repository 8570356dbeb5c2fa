/*
 * Hilt entry point installed in ActivityComponent, whose single method injects a
 * SavTopupRedirectActivity once the component is cast to this interface.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.topup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SavTopupRedirectActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SavTopupRedirectActivity_GeneratedInjector {
  void injectSavTopupRedirectActivity(SavTopupRedirectActivity savTopupRedirectActivity);
}
