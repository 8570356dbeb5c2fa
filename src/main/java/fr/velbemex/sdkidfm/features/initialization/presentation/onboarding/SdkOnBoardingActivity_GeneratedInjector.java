/*
 * Entry point installed on ActivityComponent; Hilt_SdkOnBoardingActivity.inject() casts the
 * activity's component to it and calls injectSdkOnBoardingActivity to fill the activity's fields.
 */
package fr.velbemex.sdkidfm.features.initialization.presentation.onboarding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SdkOnBoardingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SdkOnBoardingActivity_GeneratedInjector {
  void injectSdkOnBoardingActivity(SdkOnBoardingActivity sdkOnBoardingActivity);
}
