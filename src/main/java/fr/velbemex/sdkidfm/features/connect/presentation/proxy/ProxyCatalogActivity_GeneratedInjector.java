/*
 * Entry point installed in the activity component. Calling inject with a ProxyCatalogActivity
 * makes the component write that activity's dependency fields.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.proxy;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProxyCatalogActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProxyCatalogActivity_GeneratedInjector {
  void inject(ProxyCatalogActivity activity);
}
