/*
 * Supplies NfcSelectedFeatureRepositoryImpl instances to Dagger. It reads a
 * NfcSelectedFeatureStoredDataSource from its provider and passes it to the repository constructor
 * through newInstance.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NfcSelectedFeatureRepositoryImpl_Factory implements Factory<NfcSelectedFeatureRepositoryImpl> {
  public final Provider<NfcSelectedFeatureStoredDataSource> storedDataSourceProvider;

  public NfcSelectedFeatureRepositoryImpl_Factory(
      Provider<NfcSelectedFeatureStoredDataSource> storedDataSourceProvider) {
    this.storedDataSourceProvider = storedDataSourceProvider;
  }

  @Override
  public NfcSelectedFeatureRepositoryImpl get() {
    // The provider is consulted on each call and a new repository is built each time, because this
    // factory keeps no instance of its own.
    return newInstance(storedDataSourceProvider.get());
  }

  /**
   * create and the public constructor are equivalent ways to wrap the provider.
   */
  public static NfcSelectedFeatureRepositoryImpl_Factory create(
      Provider<NfcSelectedFeatureStoredDataSource> storedDataSourceProvider) {
    return new NfcSelectedFeatureRepositoryImpl_Factory(storedDataSourceProvider);
  }

  public static NfcSelectedFeatureRepositoryImpl newInstance(
      NfcSelectedFeatureStoredDataSource storedDataSource) {
    return new NfcSelectedFeatureRepositoryImpl(storedDataSource);
  }
}
