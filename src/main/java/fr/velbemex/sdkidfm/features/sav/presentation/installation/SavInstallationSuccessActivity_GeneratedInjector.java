/*
 * Entry point installed in the activity component. Hilt_SavInstallationSuccessActivity.inject()
 * casts the component to this interface and calls its single method to fill the success activity's
 * fields.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.installation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SavInstallationSuccessActivity.class
)
@GeneratedEntryPoint
public interface SavInstallationSuccessActivity_GeneratedInjector {
  void injectSavInstallationSuccessActivity(
      SavInstallationSuccessActivity savInstallationSuccessActivity);
}
