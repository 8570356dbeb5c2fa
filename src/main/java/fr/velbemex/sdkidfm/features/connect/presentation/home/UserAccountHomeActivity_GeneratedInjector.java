/*
 * Entry point, installed in the activity component, that Hilt_UserAccountHomeActivity.inject calls
 * to have the component fill a UserAccountHomeActivity's injected fields.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UserAccountHomeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UserAccountHomeActivity_GeneratedInjector {
  void injectUserAccountHomeActivity(UserAccountHomeActivity userAccountHomeActivity);
}
