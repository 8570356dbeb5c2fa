/*
 * Supplies LocalEligibilityRepositoryImpl instances to Dagger by combining three collaborators: an
 * NfcDataSource, a LocalEligibilityDataSource and a DeviceIdentification. The constructor only
 * stores the three providers, and nothing is resolved until get(). get() asks each provider in
 * turn and forwards the results to newInstance. Because newInstance always calls the constructor,
 * every get() yields a separate repository.
 */
package fr.velbemex.sdkidfm.data.initialization;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.data.initialization.local.LocalEligibilityDataSource;
import fr.velbemex.sdkidfm.data.initialization.local.NfcDataSource;
import fr.velbemex.sdkidfm.data.initialization.model.DeviceIdentification;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocalEligibilityRepositoryImpl_Factory implements Factory<LocalEligibilityRepositoryImpl> {
  public final Provider<NfcDataSource> nfcDataSourceProvider;

  public final Provider<LocalEligibilityDataSource> localEligibilityDataSourceProvider;

  public final Provider<DeviceIdentification> deviceIdentificationProvider;

  public LocalEligibilityRepositoryImpl_Factory(Provider<NfcDataSource> nfcDataSourceProvider,
      Provider<LocalEligibilityDataSource> localEligibilityDataSourceProvider,
      Provider<DeviceIdentification> deviceIdentificationProvider) {
    this.nfcDataSourceProvider = nfcDataSourceProvider;
    this.localEligibilityDataSourceProvider = localEligibilityDataSourceProvider;
    this.deviceIdentificationProvider = deviceIdentificationProvider;
  }

  @Override
  public LocalEligibilityRepositoryImpl get() {
    // Providers are queried in argument order, NFC first and device identification last. If one
    // throws, the later ones are never asked and no repository is built.
    return newInstance(nfcDataSourceProvider.get(), localEligibilityDataSourceProvider.get(), deviceIdentificationProvider.get());
  }

  public static LocalEligibilityRepositoryImpl_Factory create(
      Provider<NfcDataSource> nfcDataSourceProvider,
      Provider<LocalEligibilityDataSource> localEligibilityDataSourceProvider,
      Provider<DeviceIdentification> deviceIdentificationProvider) {
    return new LocalEligibilityRepositoryImpl_Factory(nfcDataSourceProvider, localEligibilityDataSourceProvider, deviceIdentificationProvider);
  }

  /**
   * Parameter order must match the repository constructor, since the three values are passed
   * positionally without checks.
   */
  public static LocalEligibilityRepositoryImpl newInstance(NfcDataSource nfcDataSource,
      LocalEligibilityDataSource localEligibilityDataSource,
      DeviceIdentification deviceIdentification) {
    return new LocalEligibilityRepositoryImpl(nfcDataSource, localEligibilityDataSource, deviceIdentification);
  }
}
