/*
 * Creates ExplanationViewModel instances by passing a tracker, a UserInfoUseCase and a
 * ConnectUseCase to its constructor. The three providers are stored at construction and resolved
 * only inside get, once per call. Every get therefore yields a new view model built from freshly
 * requested dependencies.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.explanation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.domain.account.connection.ConnectUseCase;
import fr.velbemex.sdkidfm.domain.account.userinfo.UserInfoUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExplanationViewModel_Factory implements Factory<ExplanationViewModel> {
  // Providers are kept in the constructor's argument order: tracker, user-info use case, connect
  // use case.
  public final Provider<ExplanationTracker> explanationTrackerProvider;

  public final Provider<UserInfoUseCase> userInfoUseCaseProvider;

  public final Provider<ConnectUseCase> connectUseCaseProvider;

  public ExplanationViewModel_Factory(Provider<ExplanationTracker> explanationTrackerProvider,
      Provider<UserInfoUseCase> userInfoUseCaseProvider,
      Provider<ConnectUseCase> connectUseCaseProvider) {
    this.explanationTrackerProvider = explanationTrackerProvider;
    this.userInfoUseCaseProvider = userInfoUseCaseProvider;
    this.connectUseCaseProvider = connectUseCaseProvider;
  }

  // Resolves the three providers left to right, then delegates to newInstance; a provider that
  // throws stops construction before the view model exists.
  @Override
  public ExplanationViewModel get() {
    return newInstance(explanationTrackerProvider.get(), userInfoUseCaseProvider.get(), connectUseCaseProvider.get());
  }

  public static ExplanationViewModel_Factory create(
      Provider<ExplanationTracker> explanationTrackerProvider,
      Provider<UserInfoUseCase> userInfoUseCaseProvider,
      Provider<ConnectUseCase> connectUseCaseProvider) {
    return new ExplanationViewModel_Factory(explanationTrackerProvider, userInfoUseCaseProvider, connectUseCaseProvider);
  }

  // Builds directly from already resolved values, without going through providers.
  public static ExplanationViewModel newInstance(ExplanationTracker explanationTracker,
      UserInfoUseCase userInfoUseCase, ConnectUseCase connectUseCase) {
    return new ExplanationViewModel(explanationTracker, userInfoUseCase, connectUseCase);
  }
}
