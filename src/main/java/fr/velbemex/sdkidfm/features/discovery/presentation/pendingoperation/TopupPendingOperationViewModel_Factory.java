/*
 * Builds TopupPendingOperationViewModel instances from a PendingOperationsUseCase and a
 * MaterializeUseCase. get() resolves both providers and passes the results to newInstance, which
 * calls the constructor, so every get() call returns a new view model. newInstance can also be
 * called directly with dependencies already in hand, and create() is the static counterpart of the
 * constructor.
 */
package fr.velbemex.sdkidfm.features.discovery.presentation.pendingoperation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.domain.materialization.MaterializeUseCase;
import fr.velbemex.sdkidfm.domain.pendingoperations.PendingOperationsUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TopupPendingOperationViewModel_Factory implements Factory<TopupPendingOperationViewModel> {
  public final Provider<PendingOperationsUseCase> pendingOperationsUseCaseProvider;

  public final Provider<MaterializeUseCase> materializeUseCaseProvider;

  public TopupPendingOperationViewModel_Factory(
      Provider<PendingOperationsUseCase> pendingOperationsUseCaseProvider,
      Provider<MaterializeUseCase> materializeUseCaseProvider) {
    this.pendingOperationsUseCaseProvider = pendingOperationsUseCaseProvider;
    this.materializeUseCaseProvider = materializeUseCaseProvider;
  }

  /**
   * Resolves the pending-operations provider before the materialize provider, and the two use
   * cases reach the constructor in that same order.
   */
  @Override
  public TopupPendingOperationViewModel get() {
    return newInstance(pendingOperationsUseCaseProvider.get(), materializeUseCaseProvider.get());
  }

  public static TopupPendingOperationViewModel_Factory create(
      Provider<PendingOperationsUseCase> pendingOperationsUseCaseProvider,
      Provider<MaterializeUseCase> materializeUseCaseProvider) {
    return new TopupPendingOperationViewModel_Factory(pendingOperationsUseCaseProvider, materializeUseCaseProvider);
  }

  /**
   * Passes the arguments to the constructor unchanged, with no null checks.
   */
  public static TopupPendingOperationViewModel newInstance(
      PendingOperationsUseCase pendingOperationsUseCase, MaterializeUseCase materializeUseCase) {
    return new TopupPendingOperationViewModel(pendingOperationsUseCase, materializeUseCase);
  }
}
