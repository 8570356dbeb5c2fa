/*
 * Builds TechnicalInfoUseCase for Dagger. Its only dependency is a TechnicalInfoRepository, taken
 * from a stored provider when get is called; newInstance lets callers pass the repository
 * directly.
 */
package fr.velbemex.sdkidfm.domain.initialization;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.TechnicalInfoRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TechnicalInfoUseCase_Factory implements Factory<TechnicalInfoUseCase> {
  public final Provider<TechnicalInfoRepository> technicalInfoRepositoryProvider;

  public TechnicalInfoUseCase_Factory(
      Provider<TechnicalInfoRepository> technicalInfoRepositoryProvider) {
    this.technicalInfoRepositoryProvider = technicalInfoRepositoryProvider;
  }

  /**
   * Consults the repository provider on every call, and a new use case wraps whatever it returns.
   */
  @Override
  public TechnicalInfoUseCase get() {
    return newInstance(technicalInfoRepositoryProvider.get());
  }

  public static TechnicalInfoUseCase_Factory create(
      Provider<TechnicalInfoRepository> technicalInfoRepositoryProvider) {
    return new TechnicalInfoUseCase_Factory(technicalInfoRepositoryProvider);
  }

  public static TechnicalInfoUseCase newInstance(
      TechnicalInfoRepository technicalInfoRepository) {
    return new TechnicalInfoUseCase(technicalInfoRepository);
  }
}
