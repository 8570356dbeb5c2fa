/*
 * Builds InstallViewModel objects from two providers: one for VersionCodeUseCase and one for
 * InstallTracker. get() resolves both and passes them to newInstance(), which calls the view
 * model's constructor with the use case first. create() wraps the providers in a new factory.
 * Nothing is cached, so every get() yields a new view model.
 */
package fr.velbemex.sdkidfm.features.install.presentation.demat.install;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.domain.install.versioncode.VersionCodeUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstallViewModel_Factory implements Factory<InstallViewModel> {
  public final Provider<VersionCodeUseCase> versionCodeUseCaseProvider;

  public final Provider<InstallTracker> installTrackerProvider;

  public InstallViewModel_Factory(Provider<VersionCodeUseCase> versionCodeUseCaseProvider,
      Provider<InstallTracker> installTrackerProvider) {
    this.versionCodeUseCaseProvider = versionCodeUseCaseProvider;
    this.installTrackerProvider = installTrackerProvider;
  }

  @Override
  public InstallViewModel get() {
    // Both providers are asked on every call. When the InstallTracker provider is backed by
    // InstallTracker_Factory, each view model gets its own new tracker.
    return newInstance(versionCodeUseCaseProvider.get(), installTrackerProvider.get());
  }

  public static InstallViewModel_Factory create(
      Provider<VersionCodeUseCase> versionCodeUseCaseProvider,
      Provider<InstallTracker> installTrackerProvider) {
    return new InstallViewModel_Factory(versionCodeUseCaseProvider, installTrackerProvider);
  }

  /**
   * The argument order must match InstallViewModel's constructor: use case first, then tracker.
   */
  public static InstallViewModel newInstance(VersionCodeUseCase versionCodeUseCase,
      InstallTracker installTracker) {
    return new InstallViewModel(versionCodeUseCase, installTracker);
  }
}
