/*
 * Produces NotCompatibleCardErrorViewModel objects that need only a ConnectUseCase. get pulls a
 * use case from the stored provider and forwards it to the static newInstance, which invokes the
 * constructor. create wraps a provider in a new factory.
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
public final class NotCompatibleCardErrorViewModel_Factory implements Factory<NotCompatibleCardErrorViewModel> {
  public final Provider<ConnectUseCase> connectUseCaseProvider;

  public NotCompatibleCardErrorViewModel_Factory(
      Provider<ConnectUseCase> connectUseCaseProvider) {
    this.connectUseCaseProvider = connectUseCaseProvider;
  }

  @Override
  public NotCompatibleCardErrorViewModel get() {
    // Reads the provider on every call, so each get builds a new view model.
    return newInstance(connectUseCaseProvider.get());
  }

  public static NotCompatibleCardErrorViewModel_Factory create(
      Provider<ConnectUseCase> connectUseCaseProvider) {
    return new NotCompatibleCardErrorViewModel_Factory(connectUseCaseProvider);
  }

  /**
   * Lets a caller that already holds a ConnectUseCase build the view model without a provider.
   */
  public static NotCompatibleCardErrorViewModel newInstance(ConnectUseCase connectUseCase) {
    return new NotCompatibleCardErrorViewModel(connectUseCase);
  }
}
