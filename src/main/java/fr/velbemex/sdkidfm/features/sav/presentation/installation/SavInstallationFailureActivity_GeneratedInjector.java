/*
 * Entry point installed in the activity component. Hilt_SavInstallationFailureActivity.inject()
 * casts the component to this interface and calls its single method to fill the failure activity's
 * fields.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.installation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SavInstallationFailureActivity.class
)
@GeneratedEntryPoint
public interface SavInstallationFailureActivity_GeneratedInjector {
  void injectSavInstallationFailureActivity(SavInstallationFailureActivity savInstallationFailureActivity);
}
