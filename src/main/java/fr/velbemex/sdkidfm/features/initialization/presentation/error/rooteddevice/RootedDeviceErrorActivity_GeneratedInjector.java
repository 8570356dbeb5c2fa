/*
 * Entry point installed in the activity component; Hilt_RootedDeviceErrorActivity casts the
 * component to this interface and calls its single method to fill a RootedDeviceErrorActivity's
 * fields.
 */
package fr.velbemex.sdkidfm.features.initialization.presentation.error.rooteddevice;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RootedDeviceErrorActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RootedDeviceErrorActivity_GeneratedInjector {
  void injectRootedDeviceErrorActivity(RootedDeviceErrorActivity rootedDeviceErrorActivity);
}
