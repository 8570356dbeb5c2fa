/*
 * Sets the navigationManager and permissionHelper fields on a PickAttachmentHelper that already
 * exists. injectMembers reads each provider once and passes the value through a static setter.
 * PickAttachmentHelper_Factory calls these same setters after construction, so the field-setting
 * code lives only here.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.common;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PermissionHelper;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PickAttachmentHelper_MembersInjector implements MembersInjector<PickAttachmentHelper> {
  public final Provider<NavigationManager> navigationManagerProvider;

  public final Provider<PermissionHelper> permissionHelperProvider;

  public PickAttachmentHelper_MembersInjector(Provider<NavigationManager> navigationManagerProvider,
      Provider<PermissionHelper> permissionHelperProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.permissionHelperProvider = permissionHelperProvider;
  }

  public static MembersInjector<PickAttachmentHelper> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<PermissionHelper> permissionHelperProvider) {
    return new PickAttachmentHelper_MembersInjector(navigationManagerProvider, permissionHelperProvider);
  }

  @Override
  public void injectMembers(PickAttachmentHelper instance) {
    // Order is navigation manager, then permission helper. Calling injectMembers again on the same
    // instance overwrites both fields with new provider results.
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectPermissionHelper(instance, permissionHelperProvider.get());
  }

  /**
   * Direct assignment to the helper's field, so that field must be visible within this package. A
   * null argument is stored as is.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.sav.presentation.common.PickAttachmentHelper.navigationManager")
  public static void injectNavigationManager(PickAttachmentHelper instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.sav.presentation.common.PickAttachmentHelper.permissionHelper")
  public static void injectPermissionHelper(PickAttachmentHelper instance,
      PermissionHelper permissionHelper) {
    // Same direct write for the permission helper, with no check on the value passed in.
    instance.permissionHelper = permissionHelper;
  }
}
