/*
 * Entry point installed in ActivityComponent. Hilt_InstallationSuccessActivity.inject() casts the
 * component to this type, and its single method fills an InstallationSuccessActivity's injected
 * fields.
 */
package fr.velbemex.sdkidfm.features.install.presentation.demat.finish;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InstallationSuccessActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InstallationSuccessActivity_GeneratedInjector {
  void injectInstallationSuccessActivity(InstallationSuccessActivity installationSuccessActivity);
}
