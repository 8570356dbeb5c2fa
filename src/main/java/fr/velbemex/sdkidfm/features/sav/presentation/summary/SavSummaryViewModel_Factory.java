/*
 * Creates SavSummaryViewModel objects from providers of a context, the connection use case, the
 * NFC initialisation use case and the user-photo use case. get reads all four providers and passes
 * the values to newInstance, which calls the view model's constructor, so each get yields a
 * distinct view model. create and the constructor take the same four providers in the same order.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.summary;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.domain.account.connection.ConnectUseCase;
import fr.velbemex.sdkidfm.domain.account.userphoto.UserPhotoUseCase;
import fr.velbemex.sdkidfm.domain.initialization.NfcInitialisationUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavSummaryViewModel_Factory implements Factory<SavSummaryViewModel> {
  /**
   * Yields a plain Context, unlike the second-contact form factory, which asks for an Application.
   */
  public final Provider<Context> contextProvider;

  public final Provider<ConnectUseCase> connectUseCaseProvider;

  public final Provider<NfcInitialisationUseCase> nfcInitialisationUseCaseProvider;

  public final Provider<UserPhotoUseCase> userPhotoUseCaseProvider;

  public SavSummaryViewModel_Factory(Provider<Context> contextProvider,
      Provider<ConnectUseCase> connectUseCaseProvider,
      Provider<NfcInitialisationUseCase> nfcInitialisationUseCaseProvider,
      Provider<UserPhotoUseCase> userPhotoUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.connectUseCaseProvider = connectUseCaseProvider;
    this.nfcInitialisationUseCaseProvider = nfcInitialisationUseCaseProvider;
    this.userPhotoUseCaseProvider = userPhotoUseCaseProvider;
  }

  /**
   * Providers are read in constructor-argument order: context, connection, NFC initialisation,
   * then photo.
   */
  @Override
  public SavSummaryViewModel get() {
    return newInstance(contextProvider.get(), connectUseCaseProvider.get(), nfcInitialisationUseCaseProvider.get(), userPhotoUseCaseProvider.get());
  }

  /**
   * Takes the same four providers as the constructor; their types differ, so a wrong order fails
   * to compile.
   */
  public static SavSummaryViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ConnectUseCase> connectUseCaseProvider,
      Provider<NfcInitialisationUseCase> nfcInitialisationUseCaseProvider,
      Provider<UserPhotoUseCase> userPhotoUseCaseProvider) {
    return new SavSummaryViewModel_Factory(contextProvider, connectUseCaseProvider, nfcInitialisationUseCaseProvider, userPhotoUseCaseProvider);
  }

  /**
   * Builds the view model from ready values, bypassing the providers entirely.
   */
  public static SavSummaryViewModel newInstance(Context context, ConnectUseCase connectUseCase,
      NfcInitialisationUseCase nfcInitialisationUseCase, UserPhotoUseCase userPhotoUseCase) {
    return new SavSummaryViewModel(context, connectUseCase, nfcInitialisationUseCase, userPhotoUseCase);
  }
}
