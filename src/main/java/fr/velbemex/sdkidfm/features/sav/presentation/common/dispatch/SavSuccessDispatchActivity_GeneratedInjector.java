/*
 * Entry point installed in the activity component, which implements its single method.
 * Hilt_SavSuccessDispatchActivity.inject() calls it to run member injection on the activity.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.common.dispatch;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SavSuccessDispatchActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SavSuccessDispatchActivity_GeneratedInjector {
  void injectSavSuccessDispatchActivity(SavSuccessDispatchActivity savSuccessDispatchActivity);
}
