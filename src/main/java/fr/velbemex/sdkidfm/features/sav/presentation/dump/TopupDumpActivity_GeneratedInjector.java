/*
 * Entry point in ActivityComponent. Hilt_TopupDumpActivity.inject casts the activity's component
 * to this interface and calls injectTopupDumpActivity.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.dump;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TopupDumpActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TopupDumpActivity_GeneratedInjector {
  void injectTopupDumpActivity(TopupDumpActivity topupDumpActivity);
}
