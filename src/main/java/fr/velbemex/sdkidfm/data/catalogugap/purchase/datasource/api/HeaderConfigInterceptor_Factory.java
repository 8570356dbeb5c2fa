/*
 * Builds HeaderConfigInterceptor objects for Dagger from six providers: the Application, the
 * NavigoConnect preferences and manager, and the technical-info, NFC-selected-feature and
 * secure-element-support-type repositories. create() stores the providers in a new factory. get()
 * resolves all six in constructor order before newInstance calls the constructor. The interceptor
 * type is one of the inputs of SisOkHttpClientProvider_Factory, so it stands at the start of the
 * chain that runs through SisRetrofitProvider to SisApiProvider.
 */
package fr.velbemex.sdkidfm.data.catalogugap.purchase.datasource.api;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.data.navigoconnect.common.NavigoConnectManager;
import fr.velbemex.sdkidfm.data.navigoconnect.common.NavigoConnectSharedPreferences;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SecureElementSupportTypeRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.TechnicalInfoRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HeaderConfigInterceptor_Factory implements Factory<HeaderConfigInterceptor> {
  // Every field is a Provider, so no dependency is fetched when the factory is built; values are
  // requested only when get() runs.
  public final Provider<Application> applicationProvider;

  // The preferences and the manager both come from the NavigoConnect package and are passed second
  // and third to the constructor.
  public final Provider<NavigoConnectSharedPreferences> preferencesProvider;

  public final Provider<NavigoConnectManager> managerProvider;

  // The last three providers supply repository interfaces, so any binding for those interfaces
  // satisfies them, not just one specific class.
  public final Provider<TechnicalInfoRepository> technicalInfoRepositoryProvider;

  public final Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider;

  public final Provider<SecureElementSupportTypeRepository> secureElementSupportTypeRepositoryProvider;

  public HeaderConfigInterceptor_Factory(Provider<Application> applicationProvider,
      Provider<NavigoConnectSharedPreferences> preferencesProvider,
      Provider<NavigoConnectManager> managerProvider,
      Provider<TechnicalInfoRepository> technicalInfoRepositoryProvider,
      Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider,
      Provider<SecureElementSupportTypeRepository> secureElementSupportTypeRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.preferencesProvider = preferencesProvider;
    this.managerProvider = managerProvider;
    this.technicalInfoRepositoryProvider = technicalInfoRepositoryProvider;
    this.nfcSelectedFeatureRepositoryProvider = nfcSelectedFeatureRepositoryProvider;
    this.secureElementSupportTypeRepositoryProvider = secureElementSupportTypeRepositoryProvider;
  }

  // Resolves each provider once per call, in field order, so if an earlier provider fails, the
  // later ones are never asked.
  @Override
  public HeaderConfigInterceptor get() {
    return newInstance(applicationProvider.get(), preferencesProvider.get(), managerProvider.get(), technicalInfoRepositoryProvider.get(), nfcSelectedFeatureRepositoryProvider.get(), secureElementSupportTypeRepositoryProvider.get());
  }

  public static HeaderConfigInterceptor_Factory create(
      Provider<Application> applicationProvider,
      Provider<NavigoConnectSharedPreferences> preferencesProvider,
      Provider<NavigoConnectManager> managerProvider,
      Provider<TechnicalInfoRepository> technicalInfoRepositoryProvider,
      Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider,
      Provider<SecureElementSupportTypeRepository> secureElementSupportTypeRepositoryProvider) {
    return new HeaderConfigInterceptor_Factory(applicationProvider, preferencesProvider, managerProvider, technicalInfoRepositoryProvider, nfcSelectedFeatureRepositoryProvider, secureElementSupportTypeRepositoryProvider);
  }

  // Can be called directly with values that are already built; the six parameters keep the
  // constructor's order.
  public static HeaderConfigInterceptor newInstance(Application application,
      NavigoConnectSharedPreferences preferences, NavigoConnectManager manager,
      TechnicalInfoRepository technicalInfoRepository,
      NfcSelectedFeatureRepository nfcSelectedFeatureRepository,
      SecureElementSupportTypeRepository secureElementSupportTypeRepository) {
    return new HeaderConfigInterceptor(application, preferences, manager, technicalInfoRepository, nfcSelectedFeatureRepository, secureElementSupportTypeRepository);
  }
}
