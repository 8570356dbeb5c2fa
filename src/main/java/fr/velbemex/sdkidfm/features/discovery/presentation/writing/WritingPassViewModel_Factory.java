/*
 * Builds WritingPassViewModel objects from three providers: a materialize use case, a
 * pending-operations use case and a WritingPassTracker. get reads each provider in that order and
 * passes the values to newInstance, which calls the constructor in the same order. create wraps
 * the constructor for callers that want the factory itself.
 */
package fr.velbemex.sdkidfm.features.discovery.presentation.writing;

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
public final class WritingPassViewModel_Factory implements Factory<WritingPassViewModel> {
  public final Provider<MaterializeUseCase> materializeUseCaseProvider;

  public final Provider<PendingOperationsUseCase> pendingOperationsUseCaseProvider;

  /**
   * The view model gets its tracker from this provider, apart from the one injected into the
   * activity; whether both are the same object depends on how the tracker is bound.
   */
  public final Provider<WritingPassTracker> trackerProvider;

  public WritingPassViewModel_Factory(
      Provider<MaterializeUseCase> materializeUseCaseProvider,
      Provider<PendingOperationsUseCase> pendingOperationsUseCaseProvider,
      Provider<WritingPassTracker> trackerProvider) {
    this.materializeUseCaseProvider = materializeUseCaseProvider;
    this.pendingOperationsUseCaseProvider = pendingOperationsUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public WritingPassViewModel get() {
    // Every call builds a new view model and asks each provider again.
    return newInstance(materializeUseCaseProvider.get(), pendingOperationsUseCaseProvider.get(), trackerProvider.get());
  }

  public static WritingPassViewModel_Factory create(
      Provider<MaterializeUseCase> materializeUseCaseProvider,
      Provider<PendingOperationsUseCase> pendingOperationsUseCaseProvider,
      Provider<WritingPassTracker> trackerProvider) {
    return new WritingPassViewModel_Factory(materializeUseCaseProvider, pendingOperationsUseCaseProvider, trackerProvider);
  }

  public static WritingPassViewModel newInstance(MaterializeUseCase materializeUseCase,
      PendingOperationsUseCase pendingOperationsUseCase, WritingPassTracker tracker) {
    return new WritingPassViewModel(materializeUseCase, pendingOperationsUseCase, tracker);
  }
}
