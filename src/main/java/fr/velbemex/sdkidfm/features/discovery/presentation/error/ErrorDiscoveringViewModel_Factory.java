/*
 * Dagger factory for ErrorDiscoveringViewModel, whose only dependency is a ConnectUseCase. create
 * wraps the use-case provider, get builds a view model from it, and newInstance does the same from
 * a use case passed in directly.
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
public final class ErrorDiscoveringViewModel_Factory implements Factory<ErrorDiscoveringViewModel> {
  public final Provider<ConnectUseCase> connectUseCaseProvider;

  public ErrorDiscoveringViewModel_Factory(Provider<ConnectUseCase> connectUseCaseProvider) {
    this.connectUseCaseProvider = connectUseCaseProvider;
  }

  @Override
  public ErrorDiscoveringViewModel get() {
    // Each get call fetches the ConnectUseCase from its provider and constructs a new view model;
    // this factory keeps no instance between calls.
    return newInstance(connectUseCaseProvider.get());
  }

  public static ErrorDiscoveringViewModel_Factory create(
      Provider<ConnectUseCase> connectUseCaseProvider) {
    return new ErrorDiscoveringViewModel_Factory(connectUseCaseProvider);
  }

  public static ErrorDiscoveringViewModel newInstance(ConnectUseCase connectUseCase) {
    return new ErrorDiscoveringViewModel(connectUseCase);
  }
}
