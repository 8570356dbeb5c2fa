/*
 * Builds PermissionRepositoryImpl for Dagger by taking a PermissionDataSource from its provider
 * and handing it to the repository constructor via newInstance.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.data.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PermissionRepositoryImpl_Factory implements Factory<PermissionRepositoryImpl> {
  public final Provider<PermissionDataSource> permissionDataSourceProvider;

  public PermissionRepositoryImpl_Factory(
      Provider<PermissionDataSource> permissionDataSourceProvider) {
    this.permissionDataSourceProvider = permissionDataSourceProvider;
  }

  @Override
  public PermissionRepositoryImpl get() {
    // Resolves the data source on every call and returns a new repository each time, with no
    // instance kept in the factory.
    return newInstance(permissionDataSourceProvider.get());
  }

  /**
   * Equivalent to the public constructor; it only wraps the provider without resolving it.
   */
  public static PermissionRepositoryImpl_Factory create(
      Provider<PermissionDataSource> permissionDataSourceProvider) {
    return new PermissionRepositoryImpl_Factory(permissionDataSourceProvider);
  }

  public static PermissionRepositoryImpl newInstance(PermissionDataSource permissionDataSource) {
    return new PermissionRepositoryImpl(permissionDataSource);
  }
}
