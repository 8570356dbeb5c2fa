/*
 * Builds a SavInstallationAgentViewModel from a VersionCodeUseCase provider. create() wraps the
 * provider, and get() resolves it and passes the result to newInstance(), which calls the view
 * model's constructor.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.installation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.domain.install.versioncode.VersionCodeUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavInstallationAgentViewModel_Factory implements Factory<SavInstallationAgentViewModel> {
  public final Provider<VersionCodeUseCase> versionCodeUseCaseProvider;

  public SavInstallationAgentViewModel_Factory(
      Provider<VersionCodeUseCase> versionCodeUseCaseProvider) {
    this.versionCodeUseCaseProvider = versionCodeUseCaseProvider;
  }

  /**
   * Resolves the use case on every call and constructs anew, so each get() yields a separate view
   * model.
   */
  @Override
  public SavInstallationAgentViewModel get() {
    return newInstance(versionCodeUseCaseProvider.get());
  }

  public static SavInstallationAgentViewModel_Factory create(
      Provider<VersionCodeUseCase> versionCodeUseCaseProvider) {
    return new SavInstallationAgentViewModel_Factory(versionCodeUseCaseProvider);
  }

  /**
   * Static path for callers that already hold a VersionCodeUseCase, bypassing the provider.
   */
  public static SavInstallationAgentViewModel newInstance(VersionCodeUseCase versionCodeUseCase) {
    return new SavInstallationAgentViewModel(versionCodeUseCase);
  }
}
