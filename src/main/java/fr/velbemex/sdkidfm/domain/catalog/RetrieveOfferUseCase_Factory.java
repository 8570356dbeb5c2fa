/*
 * Supplies RetrieveOfferUseCase objects to Dagger from two dependencies, an OfferRepository and an
 * NfcSelectedFeatureRepository. Both providers are stored at construction; get resolves each and
 * passes the pair to newInstance, which calls the use case constructor. The argument order in get,
 * create and newInstance must match the constructor, so swapping the two parameters in one place
 * without the others would not compile or would mismatch types.
 */
package fr.velbemex.sdkidfm.domain.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.domain.catalog.repository.OfferRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RetrieveOfferUseCase_Factory implements Factory<RetrieveOfferUseCase> {
  public final Provider<OfferRepository> offerRepositoryProvider;

  /**
   * Second dependency, resolved alongside the offer repository on every get.
   */
  public final Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider;

  public RetrieveOfferUseCase_Factory(Provider<OfferRepository> offerRepositoryProvider,
      Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider) {
    this.offerRepositoryProvider = offerRepositoryProvider;
    this.nfcSelectedFeatureRepositoryProvider = nfcSelectedFeatureRepositoryProvider;
  }

  @Override
  public RetrieveOfferUseCase get() {
    // Resolves the offer repository first, then the NFC feature repository, and builds a new use
    // case each call.
    return newInstance(offerRepositoryProvider.get(), nfcSelectedFeatureRepositoryProvider.get());
  }

  public static RetrieveOfferUseCase_Factory create(
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider) {
    return new RetrieveOfferUseCase_Factory(offerRepositoryProvider, nfcSelectedFeatureRepositoryProvider);
  }

  /**
   * Direct construction from two resolved repositories, in the same order as the constructor.
   */
  public static RetrieveOfferUseCase newInstance(OfferRepository offerRepository,
      NfcSelectedFeatureRepository nfcSelectedFeatureRepository) {
    return new RetrieveOfferUseCase(offerRepository, nfcSelectedFeatureRepository);
  }
}
