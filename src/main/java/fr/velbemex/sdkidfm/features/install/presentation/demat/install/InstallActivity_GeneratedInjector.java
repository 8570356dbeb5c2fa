/*
 * Entry point installed in ActivityComponent, which Hilt_InstallActivity.inject() retrieves from
 * the component. Its single method fills an InstallActivity's injected fields.
 */
package fr.velbemex.sdkidfm.features.install.presentation.demat.install;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InstallActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InstallActivity_GeneratedInjector {
  void injectInstallActivity(InstallActivity installActivity);
}
