/*
 * Declares the hook in the activity component through which
 * Hilt_EditUserAccountLastNameActivity.inject() passes the last-name edit activity so its fields
 * are filled.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountlastname;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditUserAccountLastNameActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EditUserAccountLastNameActivity_GeneratedInjector {
  void injectEditUserAccountLastNameActivity(
      EditUserAccountLastNameActivity editUserAccountLastNameActivity);
}
