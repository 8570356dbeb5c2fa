/*
 * Hilt entry point installed in ActivityComponent. Hilt_SupportChoiceActivity.inject casts the
 * component to this interface and calls its single method to fill the activity's fields.
 */
package fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SupportChoiceActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SupportChoiceActivity_GeneratedInjector {
  void injectSupportChoiceActivity(SupportChoiceActivity supportChoiceActivity);
}
