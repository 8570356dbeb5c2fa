/*
 * Declares the hook that Hilt installs into the activity component;
 * Hilt_EditUserAccountFirstNameActivity.inject() casts the component to this type and passes the
 * activity here so its fields get filled.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountfirstname;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditUserAccountFirstNameActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EditUserAccountFirstNameActivity_GeneratedInjector {
  void injectEditUserAccountFirstNameActivity(
      EditUserAccountFirstNameActivity editUserAccountFirstNameActivity);
}
