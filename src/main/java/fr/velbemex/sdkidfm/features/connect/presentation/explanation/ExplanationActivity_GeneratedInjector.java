/*
 * Entry point, installed in the activity component, through which Hilt_ExplanationActivity.inject
 * hands an ExplanationActivity to the component so that its injected fields get filled.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.explanation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExplanationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ExplanationActivity_GeneratedInjector {
  void injectExplanationActivity(ExplanationActivity explanationActivity);
}
