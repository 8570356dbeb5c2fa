/*
 * Entry point through which the activity-level Hilt component injects an
 * EditUserAccountEmailActivity; @InstallIn(ActivityComponent.class) makes that component implement
 * it, so the single method can be called on it.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountemail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditUserAccountEmailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EditUserAccountEmailActivity_GeneratedInjector {
  void injectEditUserAccountEmailActivity(EditUserAccountEmailActivity editUserAccountEmailActivity);
}
