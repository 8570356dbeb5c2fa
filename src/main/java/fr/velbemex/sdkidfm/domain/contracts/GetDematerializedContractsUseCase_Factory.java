/*
 * Supplies GetDematerializedContractsUseCase objects to Dagger. It keeps a provider of
 * ContractsRepository, and each get call resolves it and passes the repository to newInstance,
 * which calls the use case constructor.
 */
package fr.velbemex.sdkidfm.domain.contracts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetDematerializedContractsUseCase_Factory implements Factory<GetDematerializedContractsUseCase> {
  public final Provider<ContractsRepository> contractsRepositoryProvider;

  public GetDematerializedContractsUseCase_Factory(
      Provider<ContractsRepository> contractsRepositoryProvider) {
    this.contractsRepositoryProvider = contractsRepositoryProvider;
  }

  @Override
  public GetDematerializedContractsUseCase get() {
    // No caching here, so each call returns a new use case built from the provider's current
    // result.
    return newInstance(contractsRepositoryProvider.get());
  }

  public static GetDematerializedContractsUseCase_Factory create(
      Provider<ContractsRepository> contractsRepositoryProvider) {
    return new GetDematerializedContractsUseCase_Factory(contractsRepositoryProvider);
  }

  /**
   * Construction path usable with a repository the caller already holds.
   */
  public static GetDematerializedContractsUseCase newInstance(
      ContractsRepository contractsRepository) {
    return new GetDematerializedContractsUseCase(contractsRepository);
  }
}
