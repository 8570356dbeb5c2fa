/*
 * Builds ContractsServiceBinder objects from four use cases. get() asks each provider for one
 * value, in the fixed order SeInitialRequirementsUseCase, GetDematerializedContractsUseCase,
 * TechnicalInfoUseCase and InitializeUseCase, and passes them to newInstance. Nothing is cached,
 * so each call yields a new binder. The binder type is the one ContractsService_MembersInjector
 * writes into ContractsService.
 */
package fr.velbemex.sdkidfm.features.contracts.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.domain.contracts.GetDematerializedContractsUseCase;
import fr.velbemex.sdkidfm.domain.initialization.SeInitialRequirementsUseCase;
import fr.velbemex.sdkidfm.domain.initialization.TechnicalInfoUseCase;
import fr.velbemex.sdkidfm.domain.install.InitializeUseCase;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ContractsServiceBinder_Factory implements Factory<ContractsServiceBinder> {
  /**
   * Each of the four providers is called once per get(); their scopes decide whether binders share
   * use case objects.
   */
  public final Provider<SeInitialRequirementsUseCase> seInitialRequirementsUseCaseProvider;

  public final Provider<GetDematerializedContractsUseCase> getDematerializedContractsUseCaseProvider;

  public final Provider<TechnicalInfoUseCase> technicalInfoUseCaseProvider;

  public final Provider<InitializeUseCase> initializeUseCaseProvider;

  /**
   * Stores the providers without resolving them, so building this factory never triggers
   * construction of any use case.
   */
  public ContractsServiceBinder_Factory(
      Provider<SeInitialRequirementsUseCase> seInitialRequirementsUseCaseProvider,
      Provider<GetDematerializedContractsUseCase> getDematerializedContractsUseCaseProvider,
      Provider<TechnicalInfoUseCase> technicalInfoUseCaseProvider,
      Provider<InitializeUseCase> initializeUseCaseProvider) {
    this.seInitialRequirementsUseCaseProvider = seInitialRequirementsUseCaseProvider;
    this.getDematerializedContractsUseCaseProvider = getDematerializedContractsUseCaseProvider;
    this.technicalInfoUseCaseProvider = technicalInfoUseCaseProvider;
    this.initializeUseCaseProvider = initializeUseCaseProvider;
  }

  /**
   * All four providers are resolved before the binder constructor runs; if any provider throws, no
   * binder is created.
   */
  @Override
  public ContractsServiceBinder get() {
    return newInstance(seInitialRequirementsUseCaseProvider.get(), getDematerializedContractsUseCaseProvider.get(), technicalInfoUseCaseProvider.get(), initializeUseCaseProvider.get());
  }

  /**
   * Equivalent to the constructor; it exists so callers can obtain the factory without naming the
   * constructor.
   */
  public static ContractsServiceBinder_Factory create(
      Provider<SeInitialRequirementsUseCase> seInitialRequirementsUseCaseProvider,
      Provider<GetDematerializedContractsUseCase> getDematerializedContractsUseCaseProvider,
      Provider<TechnicalInfoUseCase> technicalInfoUseCaseProvider,
      Provider<InitializeUseCase> initializeUseCaseProvider) {
    return new ContractsServiceBinder_Factory(seInitialRequirementsUseCaseProvider, getDematerializedContractsUseCaseProvider, technicalInfoUseCaseProvider, initializeUseCaseProvider);
  }

  /**
   * Static so a binder can be built from ready use cases without providers; the parameter order
   * mirrors the binder constructor.
   */
  public static ContractsServiceBinder newInstance(
      SeInitialRequirementsUseCase seInitialRequirementsUseCase,
      GetDematerializedContractsUseCase getDematerializedContractsUseCase,
      TechnicalInfoUseCase technicalInfoUseCase, InitializeUseCase initializeUseCase) {
    return new ContractsServiceBinder(seInitialRequirementsUseCase, getDematerializedContractsUseCase, technicalInfoUseCase, initializeUseCase);
  }
}
