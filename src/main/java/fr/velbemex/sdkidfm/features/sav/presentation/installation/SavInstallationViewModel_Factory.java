/*
 * Constructs SavInstallationViewModel from four providers: an NFC status repository, the NFC
 * initialization repository, the secure element support type repository and
 * SavInstallationTracker. get() resolves all four and passes them to newInstance in constructor
 * order, and newInstance calls the view model's constructor. The factory holds no instance, so
 * every get() produces a new view model with freshly resolved arguments.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.installation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcInitializationRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SecureElementSupportTypeRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status.UgapNfcStatusRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavInstallationViewModel_Factory implements Factory<SavInstallationViewModel> {
  /**
   * The dependencies are held as providers rather than values, so no repository or tracker is
   * created until get() runs.
   */
  public final Provider<UgapNfcStatusRepository> ugapNfcStatusRepositoryProvider;

  public final Provider<NfcInitializationRepository> nfcInitializationRepositoryProvider;

  public final Provider<SecureElementSupportTypeRepository> secureElementSupportTypeRepositoryProvider;

  public final Provider<SavInstallationTracker> savInstallationTrackerProvider;

  public SavInstallationViewModel_Factory(Provider<UgapNfcStatusRepository> ugapNfcStatusRepositoryProvider,
      Provider<NfcInitializationRepository> nfcInitializationRepositoryProvider,
      Provider<SecureElementSupportTypeRepository> secureElementSupportTypeRepositoryProvider,
      Provider<SavInstallationTracker> savInstallationTrackerProvider) {
    this.ugapNfcStatusRepositoryProvider = ugapNfcStatusRepositoryProvider;
    this.nfcInitializationRepositoryProvider = nfcInitializationRepositoryProvider;
    this.secureElementSupportTypeRepositoryProvider = secureElementSupportTypeRepositoryProvider;
    this.savInstallationTrackerProvider = savInstallationTrackerProvider;
  }

  /**
   * All four providers are called on each invocation before the view model is built. A failure in
   * any one of them propagates out of get(), and no view model is created.
   */
  @Override
  public SavInstallationViewModel get() {
    return newInstance(ugapNfcStatusRepositoryProvider.get(), nfcInitializationRepositoryProvider.get(), secureElementSupportTypeRepositoryProvider.get(), savInstallationTrackerProvider.get());
  }

  public static SavInstallationViewModel_Factory create(
      Provider<UgapNfcStatusRepository> ugapNfcStatusRepositoryProvider,
      Provider<NfcInitializationRepository> nfcInitializationRepositoryProvider,
      Provider<SecureElementSupportTypeRepository> secureElementSupportTypeRepositoryProvider,
      Provider<SavInstallationTracker> savInstallationTrackerProvider) {
    return new SavInstallationViewModel_Factory(ugapNfcStatusRepositoryProvider, nfcInitializationRepositoryProvider, secureElementSupportTypeRepositoryProvider, savInstallationTrackerProvider);
  }

  /**
   * Takes already resolved dependencies, so it can build the view model without any provider.
   * Argument order must match the constructor's parameter order.
   */
  public static SavInstallationViewModel newInstance(UgapNfcStatusRepository ugapNfcStatusRepository,
      NfcInitializationRepository nfcInitializationRepository,
      SecureElementSupportTypeRepository secureElementSupportTypeRepository,
      SavInstallationTracker savInstallationTracker) {
    return new SavInstallationViewModel(ugapNfcStatusRepository, nfcInitializationRepository, secureElementSupportTypeRepository, savInstallationTracker);
  }
}
