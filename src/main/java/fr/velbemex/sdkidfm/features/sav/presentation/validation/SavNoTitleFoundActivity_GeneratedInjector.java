/*
 * Entry point installed in the activity component. Hilt_SavNoTitleFoundActivity.inject casts that
 * component to this interface and calls its single method to fill the activity's fields.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.validation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SavNoTitleFoundActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SavNoTitleFoundActivity_GeneratedInjector {
  void injectSavNoTitleFoundActivity(SavNoTitleFoundActivity savNoTitleFoundActivity);
}
