/*
 * Entry point installed in the activity component. Hilt_UserAccountActivity.inject() reaches its
 * one method through the component to fill UserAccountActivity's fields.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.useraccount;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UserAccountActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface UserAccountActivity_GeneratedInjector {
  void injectUserAccountActivity(UserAccountActivity userAccountActivity);
}
