/*
 * Creates SavValidationUseCase objects from a single UgapSavRepository provider. create wraps the
 * provider in a new factory, get reads the provider and passes the repository to newInstance, and
 * newInstance calls the constructor.
 */
package fr.velbemex.sdkidfm.domain.sav.validation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.domain.sav.common.UgapSavRepository;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SavValidationUseCase_Factory implements Factory<SavValidationUseCase> {
  public final Provider<UgapSavRepository> ugapSavRepositoryProvider;

  public SavValidationUseCase_Factory(Provider<UgapSavRepository> ugapSavRepositoryProvider) {
    this.ugapSavRepositoryProvider = ugapSavRepositoryProvider;
  }

  @Override
  public SavValidationUseCase get() {
    // The provider is asked again on every get, and each call yields a new use case object rather
    // than a cached one.
    return newInstance(ugapSavRepositoryProvider.get());
  }

  public static SavValidationUseCase_Factory create(
      Provider<UgapSavRepository> ugapSavRepositoryProvider) {
    return new SavValidationUseCase_Factory(ugapSavRepositoryProvider);
  }

  public static SavValidationUseCase newInstance(UgapSavRepository ugapSavRepository) {
    return new SavValidationUseCase(ugapSavRepository);
  }
}
