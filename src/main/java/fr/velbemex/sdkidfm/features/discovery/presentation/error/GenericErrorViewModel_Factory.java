/*
 * Builds GenericErrorViewModel objects from a ConnectUseCase and a
 * TopupMaterializationErrorTracker. Each call to get asks both providers for a value and hands
 * them to newInstance, which calls the constructor directly. The static create and newInstance let
 * a caller build the factory, or a view model, without an existing instance.
 */
package fr.velbemex.sdkidfm.features.discovery.presentation.error;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.domain.account.connection.ConnectUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GenericErrorViewModel_Factory implements Factory<GenericErrorViewModel> {
  public final Provider<ConnectUseCase> connectUseCaseProvider;

  public final Provider<TopupMaterializationErrorTracker> trackerProvider;

  public GenericErrorViewModel_Factory(Provider<ConnectUseCase> connectUseCaseProvider,
      Provider<TopupMaterializationErrorTracker> trackerProvider) {
    this.connectUseCaseProvider = connectUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public GenericErrorViewModel get() {
    // Providers are read in constructor argument order, the use case first and then the tracker,
    // so every get yields a new view model.
    return newInstance(connectUseCaseProvider.get(), trackerProvider.get());
  }

  public static GenericErrorViewModel_Factory create(
      Provider<ConnectUseCase> connectUseCaseProvider,
      Provider<TopupMaterializationErrorTracker> trackerProvider) {
    return new GenericErrorViewModel_Factory(connectUseCaseProvider, trackerProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the view model without any providers.
   */
  public static GenericErrorViewModel newInstance(ConnectUseCase connectUseCase,
      TopupMaterializationErrorTracker tracker) {
    return new GenericErrorViewModel(connectUseCase, tracker);
  }
}
