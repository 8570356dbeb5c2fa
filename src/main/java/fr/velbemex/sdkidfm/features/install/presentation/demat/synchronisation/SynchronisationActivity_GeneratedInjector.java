/*
 * Entry point installed in the activity component, which implements it so the synchronisation base
 * activity can cast that component and hand itself over for field injection.
 */
package fr.velbemex.sdkidfm.features.install.presentation.demat.synchronisation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SynchronisationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SynchronisationActivity_GeneratedInjector {
  void injectSynchronisationActivity(SynchronisationActivity synchronisationActivity);
}
