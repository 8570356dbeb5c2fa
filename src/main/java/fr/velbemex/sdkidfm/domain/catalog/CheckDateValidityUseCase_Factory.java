/*
 * Supplies CheckDateValidityUseCase objects to Dagger. The factory keeps one provider of
 * OfferDateValidityRepository, and get resolves it and passes the result through newInstance to
 * the constructor. Nothing is cached here, so scoping, if any, comes from whoever wraps this
 * factory.
 */
package fr.velbemex.sdkidfm.domain.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.domain.catalog.repository.OfferDateValidityRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckDateValidityUseCase_Factory implements Factory<CheckDateValidityUseCase> {
  /**
   * Held rather than resolved at construction, so the repository is only looked up when a use case
   * is actually requested.
   */
  public final Provider<OfferDateValidityRepository> offerDateValidityRepositoryProvider;

  public CheckDateValidityUseCase_Factory(
      Provider<OfferDateValidityRepository> offerDateValidityRepositoryProvider) {
    this.offerDateValidityRepositoryProvider = offerDateValidityRepositoryProvider;
  }

  @Override
  public CheckDateValidityUseCase get() {
    // Resolves the repository on every call and builds a new use case each time.
    return newInstance(offerDateValidityRepositoryProvider.get());
  }

  public static CheckDateValidityUseCase_Factory create(
      Provider<OfferDateValidityRepository> offerDateValidityRepositoryProvider) {
    return new CheckDateValidityUseCase_Factory(offerDateValidityRepositoryProvider);
  }

  /**
   * Direct construction path used by get, also usable without any provider.
   */
  public static CheckDateValidityUseCase newInstance(
      OfferDateValidityRepository offerDateValidityRepository) {
    return new CheckDateValidityUseCase(offerDateValidityRepository);
  }
}
