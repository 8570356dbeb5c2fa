/*
 * Supplies SupportChoiceViewModel instances from five providers: a ChoiceMapper, the NFC
 * selected-feature repository, two account use cases and the screen's tracker. get() resolves each
 * provider and forwards the results by position to newInstance, which calls the view model
 * constructor. No instance is kept, so every get() asks all providers again and builds a new view
 * model.
 */
package fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.domain.account.connection.ConnectUseCase;
import fr.velbemex.sdkidfm.domain.account.userphoto.UserPhotoUseCase;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SupportChoiceViewModel_Factory implements Factory<SupportChoiceViewModel> {
  /**
   * This provider can be backed by ChoiceMapper_Factory, whose get() returns a new mapper on each
   * call.
   */
  public final Provider<ChoiceMapper> choiceMapperProvider;

  public final Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider;

  public final Provider<ConnectUseCase> connectUseCaseProvider;

  public final Provider<UserPhotoUseCase> userPhotoUseCaseProvider;

  public final Provider<SupportChoiceTracker> supportChoiceTrackerProvider;

  public SupportChoiceViewModel_Factory(Provider<ChoiceMapper> choiceMapperProvider,
      Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider,
      Provider<ConnectUseCase> connectUseCaseProvider,
      Provider<UserPhotoUseCase> userPhotoUseCaseProvider,
      Provider<SupportChoiceTracker> supportChoiceTrackerProvider) {
    this.choiceMapperProvider = choiceMapperProvider;
    this.nfcSelectedFeatureRepositoryProvider = nfcSelectedFeatureRepositoryProvider;
    this.connectUseCaseProvider = connectUseCaseProvider;
    this.userPhotoUseCaseProvider = userPhotoUseCaseProvider;
    this.supportChoiceTrackerProvider = supportChoiceTrackerProvider;
  }

  @Override
  public SupportChoiceViewModel get() {
    // Resolution runs left to right in constructor order. If a provider throws, the later
    // providers are skipped and no view model is returned.
    return newInstance(choiceMapperProvider.get(), nfcSelectedFeatureRepositoryProvider.get(), connectUseCaseProvider.get(), userPhotoUseCaseProvider.get(), supportChoiceTrackerProvider.get());
  }

  public static SupportChoiceViewModel_Factory create(Provider<ChoiceMapper> choiceMapperProvider,
      Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider,
      Provider<ConnectUseCase> connectUseCaseProvider,
      Provider<UserPhotoUseCase> userPhotoUseCaseProvider,
      Provider<SupportChoiceTracker> supportChoiceTrackerProvider) {
    return new SupportChoiceViewModel_Factory(choiceMapperProvider, nfcSelectedFeatureRepositoryProvider, connectUseCaseProvider, userPhotoUseCaseProvider, supportChoiceTrackerProvider);
  }

  /**
   * The arguments are positional. Reordering the constructor parameters means changing this call
   * and get() together.
   */
  public static SupportChoiceViewModel newInstance(ChoiceMapper choiceMapper,
      NfcSelectedFeatureRepository nfcSelectedFeatureRepository, ConnectUseCase connectUseCase,
      UserPhotoUseCase userPhotoUseCase, SupportChoiceTracker supportChoiceTracker) {
    return new SupportChoiceViewModel(choiceMapper, nfcSelectedFeatureRepository, connectUseCase, userPhotoUseCase, supportChoiceTracker);
  }
}
