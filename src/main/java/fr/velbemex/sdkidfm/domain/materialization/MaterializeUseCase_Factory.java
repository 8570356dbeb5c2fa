/*
 * Builds MaterializeUseCase for Dagger from an offer repository, an NFC selected feature
 * repository and a contracts repository. get resolves the three providers in field order and
 * passes the results to newInstance, which calls the use case constructor. Holding only providers
 * means no repository is created until get is called, and every call builds a separate use case.
 */
package fr.velbemex.sdkidfm.domain.materialization;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.domain.catalog.repository.OfferRepository;
import fr.velbemex.sdkidfm.domain.contracts.ContractsRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MaterializeUseCase_Factory implements Factory<MaterializeUseCase> {
  public final Provider<OfferRepository> offerRepositoryProvider;

  public final Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider;

  public final Provider<ContractsRepository> contractsRepositoryProvider;

  public MaterializeUseCase_Factory(Provider<OfferRepository> offerRepositoryProvider,
      Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider,
      Provider<ContractsRepository> contractsRepositoryProvider) {
    this.offerRepositoryProvider = offerRepositoryProvider;
    this.nfcSelectedFeatureRepositoryProvider = nfcSelectedFeatureRepositoryProvider;
    this.contractsRepositoryProvider = contractsRepositoryProvider;
  }

  /**
   * Resolves the offer, selected feature and contracts providers in that order, matching the
   * newInstance parameters.
   */
  @Override
  public MaterializeUseCase get() {
    return newInstance(offerRepositoryProvider.get(), nfcSelectedFeatureRepositoryProvider.get(), contractsRepositoryProvider.get());
  }

  public static MaterializeUseCase_Factory create(
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider,
      Provider<ContractsRepository> contractsRepositoryProvider) {
    return new MaterializeUseCase_Factory(offerRepositoryProvider, nfcSelectedFeatureRepositoryProvider, contractsRepositoryProvider);
  }

  /**
   * Direct construction path, shared by get and by callers that already hold the three
   * repositories.
   */
  public static MaterializeUseCase newInstance(OfferRepository offerRepository,
      NfcSelectedFeatureRepository nfcSelectedFeatureRepository,
      ContractsRepository contractsRepository) {
    return new MaterializeUseCase(offerRepository, nfcSelectedFeatureRepository, contractsRepository);
  }
}
