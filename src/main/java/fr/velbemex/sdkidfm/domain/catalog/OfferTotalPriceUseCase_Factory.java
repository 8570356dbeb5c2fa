/*
 * Supplies OfferTotalPriceUseCase objects to Dagger. A provider of OfferTotalPriceRepository is
 * stored at construction, and get resolves it and forwards the repository to newInstance, which
 * calls the use case constructor. The factory keeps no other state and caches nothing between
 * calls.
 */
package fr.velbemex.sdkidfm.domain.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.domain.catalog.repository.OfferTotalPriceRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OfferTotalPriceUseCase_Factory implements Factory<OfferTotalPriceUseCase> {
  /**
   * Kept as a provider so the repository is resolved lazily, once per get call.
   */
  public final Provider<OfferTotalPriceRepository> offerTotalPriceRepositoryProvider;

  public OfferTotalPriceUseCase_Factory(
      Provider<OfferTotalPriceRepository> offerTotalPriceRepositoryProvider) {
    this.offerTotalPriceRepositoryProvider = offerTotalPriceRepositoryProvider;
  }

  @Override
  public OfferTotalPriceUseCase get() {
    // Each call asks the provider again and builds a new use case; how many repositories exist
    // depends only on the provider.
    return newInstance(offerTotalPriceRepositoryProvider.get());
  }

  public static OfferTotalPriceUseCase_Factory create(
      Provider<OfferTotalPriceRepository> offerTotalPriceRepositoryProvider) {
    return new OfferTotalPriceUseCase_Factory(offerTotalPriceRepositoryProvider);
  }

  /**
   * Builds the use case from a repository the caller already has, without touching the stored
   * provider.
   */
  public static OfferTotalPriceUseCase newInstance(
      OfferTotalPriceRepository offerTotalPriceRepository) {
    return new OfferTotalPriceUseCase(offerTotalPriceRepository);
  }
}
