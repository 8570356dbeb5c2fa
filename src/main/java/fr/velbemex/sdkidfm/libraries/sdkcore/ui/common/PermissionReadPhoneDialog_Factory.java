/*
 * Builds PermissionReadPhoneDialog objects for Dagger from a PermissionCheckerViewModel provider
 * and a PermissionReadPhoneTracker provider. get() resolves both at call time and constructs a new
 * dialog, so each call gets its own dialog.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PermissionReadPhoneDialog_Factory implements Factory<PermissionReadPhoneDialog> {
  public final Provider<PermissionCheckerViewModel> modelProvider;

  public final Provider<PermissionReadPhoneTracker> trackerProvider;

  public PermissionReadPhoneDialog_Factory(Provider<PermissionCheckerViewModel> modelProvider,
      Provider<PermissionReadPhoneTracker> trackerProvider) {
    this.modelProvider = modelProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PermissionReadPhoneDialog get() {
    // The view model is resolved before the tracker. If resolving the view model fails, the
    // tracker provider is never asked.
    return newInstance(modelProvider.get(), trackerProvider.get());
  }

  public static PermissionReadPhoneDialog_Factory create(
      Provider<PermissionCheckerViewModel> modelProvider,
      Provider<PermissionReadPhoneTracker> trackerProvider) {
    return new PermissionReadPhoneDialog_Factory(modelProvider, trackerProvider);
  }

  /**
   * Direct construction for callers that already hold both objects.
   */
  public static PermissionReadPhoneDialog newInstance(PermissionCheckerViewModel model,
      PermissionReadPhoneTracker tracker) {
    return new PermissionReadPhoneDialog(model, tracker);
  }
}
