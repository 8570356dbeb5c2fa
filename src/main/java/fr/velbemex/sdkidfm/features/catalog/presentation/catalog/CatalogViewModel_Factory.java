/*
 * Builds a CatalogViewModel from fifteen dependencies held as providers. The constructor and
 * create only store the providers. get() resolves all fifteen at the moment it is called and
 * passes them positionally to newInstance, which runs the CatalogViewModel constructor, so each
 * get() returns a new view model. One dependency is a CatalogTracker, the type
 * CatalogTracker_Factory builds. Two repositories, SecureElementSupportTypeRepository and
 * NfcSelectedFeatureRepository, are also inputs of that factory, so the view model and its tracker
 * receive the same repository objects only if the providers are bound to return them.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.domain.account.connection.ConnectUseCase;
import fr.velbemex.sdkidfm.domain.account.userinfo.UserInfoUseCase;
import fr.velbemex.sdkidfm.domain.account.userphoto.UserPhotoUseCase;
import fr.velbemex.sdkidfm.domain.catalog.RefreshHceUseCase;
import fr.velbemex.sdkidfm.domain.catalog.RetrieveOfferUseCase;
import fr.velbemex.sdkidfm.domain.catalog.SelectedOfferUseCase;
import fr.velbemex.sdkidfm.domain.contracts.ContractsUseCase;
import fr.velbemex.sdkidfm.domain.initialization.FeatureFlagRepository;
import fr.velbemex.sdkidfm.domain.initialization.NfcInitialisationUseCase;
import fr.velbemex.sdkidfm.domain.materialization.MaterializeUseCase;
import fr.velbemex.sdkidfm.domain.pendingoperations.PendingOperationsUseCase;
import fr.velbemex.sdkidfm.domain.sav.validation.SavRefundUseCase;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SecureElementSupportTypeRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CatalogViewModel_Factory implements Factory<CatalogViewModel> {
  /**
   * Fields are final and kept for the factory's lifetime; only get() reads them, never the
   * constructor or the static methods.
   */
  public final Provider<SelectedOfferUseCase> selectedOfferUseCaseProvider;

  public final Provider<RetrieveOfferUseCase> retrieveOfferUseCaseProvider;

  public final Provider<ConnectUseCase> connectUseCaseProvider;

  public final Provider<UserPhotoUseCase> userPhotoUseCaseProvider;

  public final Provider<PendingOperationsUseCase> pendingOperationsUseCaseProvider;

  public final Provider<MaterializeUseCase> materializeUseCaseProvider;

  public final Provider<SavRefundUseCase> savRefundUseCaseProvider;

  public final Provider<UserInfoUseCase> userInfoUseCaseProvider;

  public final Provider<ContractsUseCase> contractsUseCaseProvider;

  public final Provider<RefreshHceUseCase> refreshHceUseCaseProvider;

  /**
   * This and nfcSelectedFeatureRepositoryProvider supply types that CatalogTracker_Factory also
   * takes; the view model gets its own values from these providers.
   */
  public final Provider<SecureElementSupportTypeRepository> secureElementSupportTypeRepositoryProvider;

  public final Provider<NfcInitialisationUseCase> nfcInitialisationUseCaseProvider;

  /**
   * Supplies the tracker handed to the view model; whether it is the instance the activities
   * receive depends on the binding behind this provider.
   */
  public final Provider<CatalogTracker> catalogTrackerProvider;

  public final Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider;

  public final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  /**
   * Parameters follow the same order as newInstance's; each has a distinct type argument, so a
   * misordered call fails to compile instead of silently swapping dependencies.
   */
  public CatalogViewModel_Factory(Provider<SelectedOfferUseCase> selectedOfferUseCaseProvider,
      Provider<RetrieveOfferUseCase> retrieveOfferUseCaseProvider,
      Provider<ConnectUseCase> connectUseCaseProvider,
      Provider<UserPhotoUseCase> userPhotoUseCaseProvider,
      Provider<PendingOperationsUseCase> pendingOperationsUseCaseProvider,
      Provider<MaterializeUseCase> materializeUseCaseProvider,
      Provider<SavRefundUseCase> savRefundUseCaseProvider,
      Provider<UserInfoUseCase> userInfoUseCaseProvider,
      Provider<ContractsUseCase> contractsUseCaseProvider,
      Provider<RefreshHceUseCase> refreshHceUseCaseProvider,
      Provider<SecureElementSupportTypeRepository> secureElementSupportTypeRepositoryProvider,
      Provider<NfcInitialisationUseCase> nfcInitialisationUseCaseProvider,
      Provider<CatalogTracker> catalogTrackerProvider,
      Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    // Assignments only, with no null check, so a null provider surfaces as a NullPointerException
    // the first time get() runs.
    this.selectedOfferUseCaseProvider = selectedOfferUseCaseProvider;
    this.retrieveOfferUseCaseProvider = retrieveOfferUseCaseProvider;
    this.connectUseCaseProvider = connectUseCaseProvider;
    this.userPhotoUseCaseProvider = userPhotoUseCaseProvider;
    this.pendingOperationsUseCaseProvider = pendingOperationsUseCaseProvider;
    this.materializeUseCaseProvider = materializeUseCaseProvider;
    this.savRefundUseCaseProvider = savRefundUseCaseProvider;
    this.userInfoUseCaseProvider = userInfoUseCaseProvider;
    this.contractsUseCaseProvider = contractsUseCaseProvider;
    this.refreshHceUseCaseProvider = refreshHceUseCaseProvider;
    this.secureElementSupportTypeRepositoryProvider = secureElementSupportTypeRepositoryProvider;
    this.nfcInitialisationUseCaseProvider = nfcInitialisationUseCaseProvider;
    this.catalogTrackerProvider = catalogTrackerProvider;
    this.nfcSelectedFeatureRepositoryProvider = nfcSelectedFeatureRepositoryProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
  }

  /**
   * Java evaluates the arguments left to right, from selectedOfferUseCase to
   * featureFlagRepository. If the thirteenth call, catalogTrackerProvider.get(), throws, the first
   * twelve values have already been built and are dropped, and no view model is returned.
   */
  @Override
  public CatalogViewModel get() {
    return newInstance(selectedOfferUseCaseProvider.get(), retrieveOfferUseCaseProvider.get(), connectUseCaseProvider.get(), userPhotoUseCaseProvider.get(), pendingOperationsUseCaseProvider.get(), materializeUseCaseProvider.get(), savRefundUseCaseProvider.get(), userInfoUseCaseProvider.get(), contractsUseCaseProvider.get(), refreshHceUseCaseProvider.get(), secureElementSupportTypeRepositoryProvider.get(), nfcInitialisationUseCaseProvider.get(), catalogTrackerProvider.get(), nfcSelectedFeatureRepositoryProvider.get(), featureFlagRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor; it only stores references, so creating the factory
   * resolves none of the fifteen dependencies.
   */
  public static CatalogViewModel_Factory create(
      Provider<SelectedOfferUseCase> selectedOfferUseCaseProvider,
      Provider<RetrieveOfferUseCase> retrieveOfferUseCaseProvider,
      Provider<ConnectUseCase> connectUseCaseProvider,
      Provider<UserPhotoUseCase> userPhotoUseCaseProvider,
      Provider<PendingOperationsUseCase> pendingOperationsUseCaseProvider,
      Provider<MaterializeUseCase> materializeUseCaseProvider,
      Provider<SavRefundUseCase> savRefundUseCaseProvider,
      Provider<UserInfoUseCase> userInfoUseCaseProvider,
      Provider<ContractsUseCase> contractsUseCaseProvider,
      Provider<RefreshHceUseCase> refreshHceUseCaseProvider,
      Provider<SecureElementSupportTypeRepository> secureElementSupportTypeRepositoryProvider,
      Provider<NfcInitialisationUseCase> nfcInitialisationUseCaseProvider,
      Provider<CatalogTracker> catalogTrackerProvider,
      Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    return new CatalogViewModel_Factory(selectedOfferUseCaseProvider, retrieveOfferUseCaseProvider, connectUseCaseProvider, userPhotoUseCaseProvider, pendingOperationsUseCaseProvider, materializeUseCaseProvider, savRefundUseCaseProvider, userInfoUseCaseProvider, contractsUseCaseProvider, refreshHceUseCaseProvider, secureElementSupportTypeRepositoryProvider, nfcInitialisationUseCaseProvider, catalogTrackerProvider, nfcSelectedFeatureRepositoryProvider, featureFlagRepositoryProvider);
  }

  /**
   * Constructs the view model directly from resolved values, with no provider involved; every call
   * returns a distinct CatalogViewModel because it always uses new.
   */
  public static CatalogViewModel newInstance(SelectedOfferUseCase selectedOfferUseCase,
      RetrieveOfferUseCase retrieveOfferUseCase, ConnectUseCase connectUseCase,
      UserPhotoUseCase userPhotoUseCase, PendingOperationsUseCase pendingOperationsUseCase,
      MaterializeUseCase materializeUseCase, SavRefundUseCase savRefundUseCase,
      UserInfoUseCase userInfoUseCase, ContractsUseCase contractsUseCase,
      RefreshHceUseCase refreshHceUseCase,
      SecureElementSupportTypeRepository secureElementSupportTypeRepository,
      NfcInitialisationUseCase nfcInitialisationUseCase, CatalogTracker catalogTracker,
      NfcSelectedFeatureRepository nfcSelectedFeatureRepository,
      FeatureFlagRepository featureFlagRepository) {
    return new CatalogViewModel(selectedOfferUseCase, retrieveOfferUseCase, connectUseCase, userPhotoUseCase, pendingOperationsUseCase, materializeUseCase, savRefundUseCase, userInfoUseCase, contractsUseCase, refreshHceUseCase, secureElementSupportTypeRepository, nfcInitialisationUseCase, catalogTracker, nfcSelectedFeatureRepository, featureFlagRepository);
  }
}
