/*
 * Declares the one method through which the activity component fills a UserProofActivity's fields;
 * installing it in ActivityComponent is what lets Hilt_UserProofActivity cast that component to
 * this type.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.userproof;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = UserProofActivity.class
)
public interface UserProofActivity_GeneratedInjector {
  void injectUserProofActivity(UserProofActivity userProofActivity);
}
