/*
 * Builds VersionCodeUseCase for Dagger from a single VersionCodeRepository provider; get resolves
 * the provider and newInstance calls the constructor.
 */
package fr.velbemex.sdkidfm.domain.install.versioncode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VersionCodeUseCase_Factory implements Factory<VersionCodeUseCase> {
  /**
   * VersionCodeRepository belongs to this same package, which is why no import is needed for it.
   */
  public final Provider<VersionCodeRepository> versionCodeRepositoryProvider;

  public VersionCodeUseCase_Factory(Provider<VersionCodeRepository> versionCodeRepositoryProvider) {
    this.versionCodeRepositoryProvider = versionCodeRepositoryProvider;
  }

  /**
   * Each call asks the provider again and returns a new use case instance.
   */
  @Override
  public VersionCodeUseCase get() {
    return newInstance(versionCodeRepositoryProvider.get());
  }

  public static VersionCodeUseCase_Factory create(
      Provider<VersionCodeRepository> versionCodeRepositoryProvider) {
    return new VersionCodeUseCase_Factory(versionCodeRepositoryProvider);
  }

  public static VersionCodeUseCase newInstance(
      VersionCodeRepository versionCodeRepository) {
    return new VersionCodeUseCase(versionCodeRepository);
  }
}
