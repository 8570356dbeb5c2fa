/*
 * Declares the one injection method for TopupPendingOperationActivity. Because it is installed in
 * ActivityComponent, that component implements it, which is why Hilt_TopupPendingOperationActivity
 * can cast its component to this type.
 */
package fr.velbemex.sdkidfm.features.discovery.presentation.pendingoperation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TopupPendingOperationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TopupPendingOperationActivity_GeneratedInjector {
  void injectTopupPendingOperationActivity(TopupPendingOperationActivity topupPendingOperationActivity);
}
