/*
 * Dagger factory for PermissionDataSource, which is built from a PermissionHelper obtained through
 * a provider.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.data.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PermissionHelper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PermissionDataSource_Factory implements Factory<PermissionDataSource> {
  /**
   * Stored at construction and read only inside get, so the helper is resolved lazily.
   */
  public final Provider<PermissionHelper> permissionHelperProvider;

  public PermissionDataSource_Factory(Provider<PermissionHelper> permissionHelperProvider) {
    this.permissionHelperProvider = permissionHelperProvider;
  }

  @Override
  public PermissionDataSource get() {
    // Each call fetches the helper and returns a new PermissionDataSource; this factory caches
    // nothing.
    return newInstance(permissionHelperProvider.get());
  }

  public static PermissionDataSource_Factory create(
      Provider<PermissionHelper> permissionHelperProvider) {
    return new PermissionDataSource_Factory(permissionHelperProvider);
  }

  /**
   * Static path shared with get for building from an existing helper.
   */
  public static PermissionDataSource newInstance(PermissionHelper permissionHelper) {
    return new PermissionDataSource(permissionHelper);
  }
}
