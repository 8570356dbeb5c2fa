/*
 * Entry point installed in the activity component. Hilt_SavInstallationAgentActivity.inject()
 * casts the component to this interface and calls its single method to fill the agent activity's
 * fields.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.installation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SavInstallationAgentActivity.class
)
@GeneratedEntryPoint
public interface SavInstallationAgentActivity_GeneratedInjector {
  void injectSavInstallationAgentActivity(
      SavInstallationAgentActivity savInstallationAgentActivity);
}
