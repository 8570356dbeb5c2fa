/*
 * Supplies VersionCodeRepositoryImpl instances built from a VersionCodeSharedPrefDataSource and a
 * VersionCodePackageDataSource, each obtained from its own provider. On get() both providers are
 * resolved, shared-pref source first, and passed positionally to the repository constructor, so
 * each call returns a new repository.
 */
package fr.velbemex.sdkidfm.data.install.versioncode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VersionCodeRepositoryImpl_Factory implements Factory<VersionCodeRepositoryImpl> {
  public final Provider<VersionCodeSharedPrefDataSource> sharedPrefDataSourceProvider;

  public final Provider<VersionCodePackageDataSource> packageDataSourceProvider;

  public VersionCodeRepositoryImpl_Factory(
      Provider<VersionCodeSharedPrefDataSource> sharedPrefDataSourceProvider,
      Provider<VersionCodePackageDataSource> packageDataSourceProvider) {
    this.sharedPrefDataSourceProvider = sharedPrefDataSourceProvider;
    this.packageDataSourceProvider = packageDataSourceProvider;
  }

  @Override
  public VersionCodeRepositoryImpl get() {
    // If the shared-pref provider throws, the package provider is never queried, since arguments
    // are evaluated left to right.
    return newInstance(sharedPrefDataSourceProvider.get(), packageDataSourceProvider.get());
  }

  public static VersionCodeRepositoryImpl_Factory create(
      Provider<VersionCodeSharedPrefDataSource> sharedPrefDataSourceProvider,
      Provider<VersionCodePackageDataSource> packageDataSourceProvider) {
    return new VersionCodeRepositoryImpl_Factory(sharedPrefDataSourceProvider, packageDataSourceProvider);
  }

  /**
   * Direct construction path taking already-resolved data sources; no provider is involved.
   */
  public static VersionCodeRepositoryImpl newInstance(
      VersionCodeSharedPrefDataSource sharedPrefDataSource,
      VersionCodePackageDataSource packageDataSource) {
    return new VersionCodeRepositoryImpl(sharedPrefDataSource, packageDataSource);
  }
}
