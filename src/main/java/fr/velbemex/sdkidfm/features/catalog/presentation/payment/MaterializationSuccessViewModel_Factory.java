/*
 * Produces MaterializationSuccessViewModel instances from three providers: the connect use case,
 * the user photo use case and the secure element support type repository. get() resolves them in
 * that order and passes them to newInstance, which calls the view model constructor. Each get()
 * builds a new view model, and create() wraps providers without resolving them.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.domain.account.connection.ConnectUseCase;
import fr.velbemex.sdkidfm.domain.account.userphoto.UserPhotoUseCase;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SecureElementSupportTypeRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MaterializationSuccessViewModel_Factory implements Factory<MaterializationSuccessViewModel> {
  // Final providers set once; nothing is resolved until get() runs.
  public final Provider<ConnectUseCase> connectUseCaseProvider;

  public final Provider<UserPhotoUseCase> userPhotoUseCaseProvider;

  public final Provider<SecureElementSupportTypeRepository> secureElementSupportTypeRepositoryProvider;

  public MaterializationSuccessViewModel_Factory(Provider<ConnectUseCase> connectUseCaseProvider,
      Provider<UserPhotoUseCase> userPhotoUseCaseProvider,
      Provider<SecureElementSupportTypeRepository> secureElementSupportTypeRepositoryProvider) {
    this.connectUseCaseProvider = connectUseCaseProvider;
    this.userPhotoUseCaseProvider = userPhotoUseCaseProvider;
    this.secureElementSupportTypeRepositoryProvider = secureElementSupportTypeRepositoryProvider;
  }

  @Override
  public MaterializationSuccessViewModel get() {
    // Resolution is left to right, so a provider that throws stops the call before later providers
    // are asked and before any view model exists.
    return newInstance(connectUseCaseProvider.get(), userPhotoUseCaseProvider.get(), secureElementSupportTypeRepositoryProvider.get());
  }

  public static MaterializationSuccessViewModel_Factory create(
      Provider<ConnectUseCase> connectUseCaseProvider,
      Provider<UserPhotoUseCase> userPhotoUseCaseProvider,
      Provider<SecureElementSupportTypeRepository> secureElementSupportTypeRepositoryProvider) {
    return new MaterializationSuccessViewModel_Factory(connectUseCaseProvider, userPhotoUseCaseProvider, secureElementSupportTypeRepositoryProvider);
  }

  public static MaterializationSuccessViewModel newInstance(ConnectUseCase connectUseCase,
      UserPhotoUseCase userPhotoUseCase,
      SecureElementSupportTypeRepository secureElementSupportTypeRepository) {
    // The argument order must match the view model constructor; the three types are distinct, so a
    // swap is caught at compile time.
    return new MaterializationSuccessViewModel(connectUseCase, userPhotoUseCase, secureElementSupportTypeRepository);
  }
}
