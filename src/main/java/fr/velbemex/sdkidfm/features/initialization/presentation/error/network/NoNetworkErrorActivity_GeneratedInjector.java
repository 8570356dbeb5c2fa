/*
 * Entry point installed in the activity component; Hilt_NoNetworkErrorActivity casts the component
 * to this interface and calls its one method to fill a NoNetworkErrorActivity's fields.
 */
package fr.velbemex.sdkidfm.features.initialization.presentation.error.network;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NoNetworkErrorActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NoNetworkErrorActivity_GeneratedInjector {
  void injectNoNetworkErrorActivity(NoNetworkErrorActivity noNetworkErrorActivity);
}
