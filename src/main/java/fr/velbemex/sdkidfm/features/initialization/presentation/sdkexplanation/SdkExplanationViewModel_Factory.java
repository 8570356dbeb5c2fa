/*
 * Supplies SdkExplanationViewModel instances from five providers: two account use cases, two
 * NFC-service repositories and the screen's tracker. get() resolves every provider and forwards
 * the results by position to newInstance, which calls the view model constructor. The factory
 * keeps no instance, so each get() asks every provider again and returns a new view model.
 */
package fr.velbemex.sdkidfm.features.initialization.presentation.sdkexplanation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.domain.account.connection.ConnectUseCase;
import fr.velbemex.sdkidfm.domain.account.userphoto.UserPhotoUseCase;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.CalypsoIdRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SecureElementSupportTypeRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SdkExplanationViewModel_Factory implements Factory<SdkExplanationViewModel> {
  public final Provider<ConnectUseCase> connectUseCaseProvider;

  public final Provider<UserPhotoUseCase> userPhotoUseCaseProvider;

  public final Provider<CalypsoIdRepository> calypsoIdRepositoryProvider;

  public final Provider<SecureElementSupportTypeRepository> secureElementSupportTypeRepositoryProvider;

  /**
   * The tracker comes from its own provider. Its type is the one SdkExplanationTracker_Factory
   * produces.
   */
  public final Provider<SdkExplanationTracker> trackerProvider;

  public SdkExplanationViewModel_Factory(Provider<ConnectUseCase> connectUseCaseProvider,
      Provider<UserPhotoUseCase> userPhotoUseCaseProvider,
      Provider<CalypsoIdRepository> calypsoIdRepositoryProvider,
      Provider<SecureElementSupportTypeRepository> secureElementSupportTypeRepositoryProvider,
      Provider<SdkExplanationTracker> trackerProvider) {
    this.connectUseCaseProvider = connectUseCaseProvider;
    this.userPhotoUseCaseProvider = userPhotoUseCaseProvider;
    this.calypsoIdRepositoryProvider = calypsoIdRepositoryProvider;
    this.secureElementSupportTypeRepositoryProvider = secureElementSupportTypeRepositoryProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SdkExplanationViewModel get() {
    // Providers are resolved left to right in constructor-parameter order. If one throws, the
    // later providers are never called and no view model is built.
    return newInstance(connectUseCaseProvider.get(), userPhotoUseCaseProvider.get(), calypsoIdRepositoryProvider.get(), secureElementSupportTypeRepositoryProvider.get(), trackerProvider.get());
  }

  public static SdkExplanationViewModel_Factory create(
      Provider<ConnectUseCase> connectUseCaseProvider,
      Provider<UserPhotoUseCase> userPhotoUseCaseProvider,
      Provider<CalypsoIdRepository> calypsoIdRepositoryProvider,
      Provider<SecureElementSupportTypeRepository> secureElementSupportTypeRepositoryProvider,
      Provider<SdkExplanationTracker> trackerProvider) {
    return new SdkExplanationViewModel_Factory(connectUseCaseProvider, userPhotoUseCaseProvider, calypsoIdRepositoryProvider, secureElementSupportTypeRepositoryProvider, trackerProvider);
  }

  /**
   * The arguments are positional. Reordering the constructor parameters means changing this call
   * and get() together.
   */
  public static SdkExplanationViewModel newInstance(ConnectUseCase connectUseCase,
      UserPhotoUseCase userPhotoUseCase, CalypsoIdRepository calypsoIdRepository,
      SecureElementSupportTypeRepository secureElementSupportTypeRepository,
      SdkExplanationTracker tracker) {
    return new SdkExplanationViewModel(connectUseCase, userPhotoUseCase, calypsoIdRepository, secureElementSupportTypeRepository, tracker);
  }
}
