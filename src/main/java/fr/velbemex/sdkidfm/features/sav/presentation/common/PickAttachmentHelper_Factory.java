/*
 * Builds PickAttachmentHelper objects by constructing one with its no-argument constructor and
 * then setting its navigationManager and permissionHelper fields through
 * PickAttachmentHelper_MembersInjector. Every get() call makes a new helper and asks both
 * providers for values again.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PermissionHelper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PickAttachmentHelper_Factory implements Factory<PickAttachmentHelper> {
  public final Provider<NavigationManager> navigationManagerProvider;

  public final Provider<PermissionHelper> permissionHelperProvider;

  public PickAttachmentHelper_Factory(Provider<NavigationManager> navigationManagerProvider,
      Provider<PermissionHelper> permissionHelperProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.permissionHelperProvider = permissionHelperProvider;
  }

  @Override
  public PickAttachmentHelper get() {
    PickAttachmentHelper instance = newInstance();
    // The navigation manager is set before the permission helper. Both fields stay unset until
    // these two lines run, so the object is complete only once get() returns.
    PickAttachmentHelper_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    PickAttachmentHelper_MembersInjector.injectPermissionHelper(instance, permissionHelperProvider.get());
    return instance;
  }

  public static PickAttachmentHelper_Factory create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<PermissionHelper> permissionHelperProvider) {
    return new PickAttachmentHelper_Factory(navigationManagerProvider, permissionHelperProvider);
  }

  public static PickAttachmentHelper newInstance() {
    return new PickAttachmentHelper();
  }
}
