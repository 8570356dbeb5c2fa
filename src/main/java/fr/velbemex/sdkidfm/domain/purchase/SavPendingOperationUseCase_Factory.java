/*
 * Creates SavPendingOperationUseCase objects for Dagger from five providers. Three of them supply
 * other use cases (pending operations, SAV refund, materialization) and two supply repositories.
 * The providers are stored unchanged by the constructor or by create. Every get call pulls one
 * value from each provider and hands all five to newInstance, which calls the use case constructor
 * in the same argument order.
 */
package fr.velbemex.sdkidfm.domain.purchase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.domain.materialization.MaterializeUseCase;
import fr.velbemex.sdkidfm.domain.pendingoperations.PendingOperationsUseCase;
import fr.velbemex.sdkidfm.domain.sav.validation.SavRefundUseCase;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SecureElementSupportTypeRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository;

import javax.inject.Provider;

/**
 * With no scope recorded, nothing here holds on to a built instance; each get returns a new
 * SavPendingOperationUseCase.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavPendingOperationUseCase_Factory implements Factory<SavPendingOperationUseCase> {
  /**
   * Providers are kept instead of values so that each dependency is resolved only when get runs,
   * not when the factory is created.
   */
  public final Provider<PendingOperationsUseCase> pendingOperationsUseCaseProvider;

  public final Provider<SavRefundUseCase> savRefundUseCaseProvider;

  public final Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider;

  public final Provider<MaterializeUseCase> materializeUseCaseProvider;

  public final Provider<SecureElementSupportTypeRepository> secureElementSupportTypeRepositoryProvider;

  public SavPendingOperationUseCase_Factory(
      Provider<PendingOperationsUseCase> pendingOperationsUseCaseProvider,
      Provider<SavRefundUseCase> savRefundUseCaseProvider,
      Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider,
      Provider<MaterializeUseCase> materializeUseCaseProvider,
      Provider<SecureElementSupportTypeRepository> secureElementSupportTypeRepositoryProvider) {
    this.pendingOperationsUseCaseProvider = pendingOperationsUseCaseProvider;
    this.savRefundUseCaseProvider = savRefundUseCaseProvider;
    this.nfcSelectedFeatureRepositoryProvider = nfcSelectedFeatureRepositoryProvider;
    this.materializeUseCaseProvider = materializeUseCaseProvider;
    this.secureElementSupportTypeRepositoryProvider = secureElementSupportTypeRepositoryProvider;
  }

  @Override
  public SavPendingOperationUseCase get() {
    // All five providers are queried on each call, in parameter order. Whether the dependencies
    // are shared between calls depends on each provider, not on this factory.
    return newInstance(pendingOperationsUseCaseProvider.get(), savRefundUseCaseProvider.get(), nfcSelectedFeatureRepositoryProvider.get(), materializeUseCaseProvider.get(), secureElementSupportTypeRepositoryProvider.get());
  }

  /**
   * Static entry point the generated component uses to wrap its providers; it is equivalent to
   * calling the constructor directly.
   */
  public static SavPendingOperationUseCase_Factory create(
      Provider<PendingOperationsUseCase> pendingOperationsUseCaseProvider,
      Provider<SavRefundUseCase> savRefundUseCaseProvider,
      Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider,
      Provider<MaterializeUseCase> materializeUseCaseProvider,
      Provider<SecureElementSupportTypeRepository> secureElementSupportTypeRepositoryProvider) {
    return new SavPendingOperationUseCase_Factory(pendingOperationsUseCaseProvider, savRefundUseCaseProvider, nfcSelectedFeatureRepositoryProvider, materializeUseCaseProvider, secureElementSupportTypeRepositoryProvider);
  }

  /**
   * Builds the use case straight from already-resolved dependencies, skipping the providers
   * entirely.
   */
  public static SavPendingOperationUseCase newInstance(
      PendingOperationsUseCase pendingOperationsUseCase, SavRefundUseCase savRefundUseCase,
      NfcSelectedFeatureRepository nfcSelectedFeatureRepository,
      MaterializeUseCase materializeUseCase,
      SecureElementSupportTypeRepository secureElementSupportTypeRepository) {
    return new SavPendingOperationUseCase(pendingOperationsUseCase, savRefundUseCase, nfcSelectedFeatureRepository, materializeUseCase, secureElementSupportTypeRepository);
  }
}
