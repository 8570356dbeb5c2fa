/*
 * Entry point installed in the activity component. Its single method is called by the activity's
 * injection base class, after casting the component, to fill a GenericErrorActivity's injected
 * fields.
 */
package fr.velbemex.sdkidfm.features.install.presentation.demat.error.generic;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GenericErrorActivity.class
)
@GeneratedEntryPoint
@InstallIn({
    ActivityComponent.class
})
public interface GenericErrorActivity_GeneratedInjector {
  void injectGenericErrorActivity(GenericErrorActivity genericErrorActivity);
}
