/*
 * Hilt entry point installed in the activity component; Hilt calls its single method to fill the
 * injected fields of an ErrorDiscoveringActivity.
 */
package fr.velbemex.sdkidfm.features.discovery.presentation.error;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ErrorDiscoveringActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ErrorDiscoveringActivity_GeneratedInjector {
  void injectErrorDiscoveringActivity(ErrorDiscoveringActivity errorDiscoveringActivity);
}
