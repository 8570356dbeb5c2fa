/*
 * Declares the activity-component entry point that Hilt_BaseActivity.inject() casts its component
 * to, handing over a BaseActivity for field injection.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
