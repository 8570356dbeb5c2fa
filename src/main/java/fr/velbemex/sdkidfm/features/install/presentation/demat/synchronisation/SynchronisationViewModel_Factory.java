/*
 * Builds SynchronisationViewModel instances from a tracker provider and an InitializeUseCase
 * provider. Each get call resolves both providers, tracker first, and passes the values to
 * newInstance, which invokes the view model constructor. Nothing is stored between calls, so every
 * get call yields a new view model.
 */
package fr.velbemex.sdkidfm.features.install.presentation.demat.synchronisation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.domain.install.InitializeUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SynchronisationViewModel_Factory implements Factory<SynchronisationViewModel> {
  public final Provider<SynchronisationTracker> synchronisationTrackerProvider;

  public final Provider<InitializeUseCase> initializeUseCaseProvider;

  public SynchronisationViewModel_Factory(
      Provider<SynchronisationTracker> synchronisationTrackerProvider,
      Provider<InitializeUseCase> initializeUseCaseProvider) {
    this.synchronisationTrackerProvider = synchronisationTrackerProvider;
    this.initializeUseCaseProvider = initializeUseCaseProvider;
  }

  @Override
  public SynchronisationViewModel get() {
    // The tracker provider is called before the use case provider. An exception from the tracker
    // provider means the use case provider is never reached.
    return newInstance(synchronisationTrackerProvider.get(), initializeUseCaseProvider.get());
  }

  public static SynchronisationViewModel_Factory create(
      Provider<SynchronisationTracker> synchronisationTrackerProvider,
      Provider<InitializeUseCase> initializeUseCaseProvider) {
    return new SynchronisationViewModel_Factory(synchronisationTrackerProvider, initializeUseCaseProvider);
  }

  /**
   * The parameters match the view model constructor's order: tracker, then use case.
   */
  public static SynchronisationViewModel newInstance(SynchronisationTracker synchronisationTracker,
      InitializeUseCase initializeUseCase) {
    return new SynchronisationViewModel(synchronisationTracker, initializeUseCase);
  }
}
