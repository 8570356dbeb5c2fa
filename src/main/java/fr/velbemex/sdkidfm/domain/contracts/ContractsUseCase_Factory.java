/*
 * Supplies ContractsUseCase objects to Dagger from a ContractsRepository and an
 * NfcSelectedFeatureRepository. Both providers are stored at construction, and get resolves them
 * and passes them to newInstance, which calls the use case constructor. The parameter order in
 * get, create and newInstance follows the constructor, so all three must change together if the
 * constructor does.
 */
package fr.velbemex.sdkidfm.domain.contracts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContractsUseCase_Factory implements Factory<ContractsUseCase> {
  public final Provider<ContractsRepository> contractsRepositoryProvider;

  /**
   * Second dependency, looked up only when get runs.
   */
  public final Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider;

  public ContractsUseCase_Factory(Provider<ContractsRepository> contractsRepositoryProvider,
      Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider) {
    this.contractsRepositoryProvider = contractsRepositoryProvider;
    this.nfcSelectedFeatureRepositoryProvider = nfcSelectedFeatureRepositoryProvider;
  }

  @Override
  public ContractsUseCase get() {
    // Resolves the contracts repository, then the NFC feature repository, and builds a new use
    // case each call.
    return newInstance(contractsRepositoryProvider.get(), nfcSelectedFeatureRepositoryProvider.get());
  }

  public static ContractsUseCase_Factory create(
      Provider<ContractsRepository> contractsRepositoryProvider,
      Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider) {
    return new ContractsUseCase_Factory(contractsRepositoryProvider, nfcSelectedFeatureRepositoryProvider);
  }

  /**
   * Direct construction from two resolved repositories in constructor order.
   */
  public static ContractsUseCase newInstance(ContractsRepository contractsRepository,
      NfcSelectedFeatureRepository nfcSelectedFeatureRepository) {
    return new ContractsUseCase(contractsRepository, nfcSelectedFeatureRepository);
  }
}
