/*
 * Supplies ProxyCatalogViewModel objects to Dagger from two providers, one for ConnectUseCase and
 * one for UserPhotoRepository. create stores both providers in a factory. get resolves each
 * provider and hands the results to newInstance, which calls the view model constructor. No other
 * state is kept between calls.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.proxy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.domain.account.connection.ConnectUseCase;
import fr.velbemex.sdkidfm.domain.account.userphoto.UserPhotoRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProxyCatalogViewModel_Factory implements Factory<ProxyCatalogViewModel> {
  public final Provider<ConnectUseCase> connectUseCaseProvider;

  public final Provider<UserPhotoRepository> userPhotoRepositoryProvider;

  public ProxyCatalogViewModel_Factory(Provider<ConnectUseCase> connectUseCaseProvider,
      Provider<UserPhotoRepository> userPhotoRepositoryProvider) {
    this.connectUseCaseProvider = connectUseCaseProvider;
    this.userPhotoRepositoryProvider = userPhotoRepositoryProvider;
  }

  @Override
  public ProxyCatalogViewModel get() {
    // The two dependencies are requested in constructor order, the connect use case first and then
    // the photo repository. If either signature changes, the argument order here must still match
    // newInstance and the view model constructor.
    return newInstance(connectUseCaseProvider.get(), userPhotoRepositoryProvider.get());
  }

  public static ProxyCatalogViewModel_Factory create(
      Provider<ConnectUseCase> connectUseCaseProvider,
      Provider<UserPhotoRepository> userPhotoRepositoryProvider) {
    return new ProxyCatalogViewModel_Factory(connectUseCaseProvider, userPhotoRepositoryProvider);
  }

  public static ProxyCatalogViewModel newInstance(ConnectUseCase connectUseCase,
      UserPhotoRepository userPhotoRepository) {
    return new ProxyCatalogViewModel(connectUseCase, userPhotoRepository);
  }
}
