/*
 * Supplies RefreshHceUseCase objects to Dagger. It stores a provider of OfferRepository, and each
 * get call resolves that provider and passes the repository through newInstance to the use case
 * constructor.
 */
package fr.velbemex.sdkidfm.domain.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.domain.catalog.repository.OfferRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RefreshHceUseCase_Factory implements Factory<RefreshHceUseCase> {
  public final Provider<OfferRepository> offerRepositoryProvider;

  public RefreshHceUseCase_Factory(Provider<OfferRepository> offerRepositoryProvider) {
    this.offerRepositoryProvider = offerRepositoryProvider;
  }

  @Override
  public RefreshHceUseCase get() {
    // No instance is cached, so every call yields a separate use case.
    return newInstance(offerRepositoryProvider.get());
  }

  public static RefreshHceUseCase_Factory create(
      Provider<OfferRepository> offerRepositoryProvider) {
    return new RefreshHceUseCase_Factory(offerRepositoryProvider);
  }

  /**
   * Constructs the use case directly from an already resolved repository.
   */
  public static RefreshHceUseCase newInstance(OfferRepository offerRepository) {
    return new RefreshHceUseCase(offerRepository);
  }
}
