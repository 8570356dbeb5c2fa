/*
 * Builds a TopupInterstitialViewModel from an InitializeUseCase provider. get reads the provider
 * once and hands the value to newInstance, which calls the constructor. create wraps a provider in
 * a new factory. Callers that already hold a use case can call newInstance directly.
 */
package fr.velbemex.sdkidfm.features.install.presentation.topup.loading;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.domain.install.InitializeUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TopupInterstitialViewModel_Factory implements Factory<TopupInterstitialViewModel> {
  public final Provider<InitializeUseCase> initializeUseCaseProvider;

  public TopupInterstitialViewModel_Factory(
      Provider<InitializeUseCase> initializeUseCaseProvider) {
    this.initializeUseCaseProvider = initializeUseCaseProvider;
  }

  @Override
  public TopupInterstitialViewModel get() {
    // Each call reads the provider again and returns a new view model; nothing is cached here.
    return newInstance(initializeUseCaseProvider.get());
  }

  public static TopupInterstitialViewModel_Factory create(
      Provider<InitializeUseCase> initializeUseCaseProvider) {
    return new TopupInterstitialViewModel_Factory(initializeUseCaseProvider);
  }

  public static TopupInterstitialViewModel newInstance(InitializeUseCase initializeUseCase) {
    return new TopupInterstitialViewModel(initializeUseCase);
  }
}
