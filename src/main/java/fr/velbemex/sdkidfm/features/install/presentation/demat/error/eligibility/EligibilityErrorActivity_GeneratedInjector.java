/*
 * Entry point installed in the activity component. The activity's injection base class casts its
 * component to this interface and calls the single method to fill an EligibilityErrorActivity's
 * injected fields.
 */
package fr.velbemex.sdkidfm.features.install.presentation.demat.error.eligibility;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EligibilityErrorActivity.class
)
@GeneratedEntryPoint
@InstallIn({
    ActivityComponent.class
})
public interface EligibilityErrorActivity_GeneratedInjector {
  void injectEligibilityErrorActivity(EligibilityErrorActivity eligibilityErrorActivity);
}
