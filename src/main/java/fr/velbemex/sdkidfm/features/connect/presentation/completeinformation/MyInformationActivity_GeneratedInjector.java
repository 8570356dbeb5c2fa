/*
 * Declares the method that the activity component exposes, through its InstallIn binding, to fill
 * a MyInformationActivity; Hilt_MyInformationActivity.inject casts to this and calls it.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.completeinformation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = MyInformationActivity.class)
@GeneratedEntryPoint
public interface MyInformationActivity_GeneratedInjector {
  void injectMyInformationActivity(MyInformationActivity myInformationActivity);
}
