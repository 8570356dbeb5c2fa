/*
 * Produces SavTitleNotFoundUseCase objects for Dagger from five repository providers. Four come
 * from the NFC services library and one from the install version-code package. The constructor and
 * create only record the providers. Each get call resolves all five in a fixed order and passes
 * the values to newInstance, which forwards them to the use case constructor.
 */
package fr.velbemex.sdkidfm.domain.purchase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.domain.install.versioncode.VersionCodeRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.CalypsoIdRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcSourceTypeStatusRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SecureElementSupportTypeRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.TechnicalInfoRepository;

import javax.inject.Provider;

/**
 * The empty metadata annotations record an unscoped, unqualified binding, so repeated requests get
 * separate instances.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavTitleNotFoundUseCase_Factory implements Factory<SavTitleNotFoundUseCase> {
  /**
   * All five fields are public and final: they are set once by the constructor and are never
   * reassigned afterwards.
   */
  public final Provider<TechnicalInfoRepository> technicalInfoRepositoryProvider;

  public final Provider<CalypsoIdRepository> calypsoIdRepositoryProvider;

  public final Provider<SecureElementSupportTypeRepository> secureElementSupportTypeRepositoryProvider;

  public final Provider<NfcSourceTypeStatusRepository> nfcSourceTypeStatusRepositoryProvider;

  public final Provider<VersionCodeRepository> versionCodeRepositoryProvider;

  public SavTitleNotFoundUseCase_Factory(
      Provider<TechnicalInfoRepository> technicalInfoRepositoryProvider,
      Provider<CalypsoIdRepository> calypsoIdRepositoryProvider,
      Provider<SecureElementSupportTypeRepository> secureElementSupportTypeRepositoryProvider,
      Provider<NfcSourceTypeStatusRepository> nfcSourceTypeStatusRepositoryProvider,
      Provider<VersionCodeRepository> versionCodeRepositoryProvider) {
    this.technicalInfoRepositoryProvider = technicalInfoRepositoryProvider;
    this.calypsoIdRepositoryProvider = calypsoIdRepositoryProvider;
    this.secureElementSupportTypeRepositoryProvider = secureElementSupportTypeRepositoryProvider;
    this.nfcSourceTypeStatusRepositoryProvider = nfcSourceTypeStatusRepositoryProvider;
    this.versionCodeRepositoryProvider = versionCodeRepositoryProvider;
  }

  @Override
  public SavTitleNotFoundUseCase get() {
    // The providers are called left to right in the order the fields are declared. An exception
    // from any provider stops construction before the later providers run.
    return newInstance(technicalInfoRepositoryProvider.get(), calypsoIdRepositoryProvider.get(), secureElementSupportTypeRepositoryProvider.get(), nfcSourceTypeStatusRepositoryProvider.get(), versionCodeRepositoryProvider.get());
  }

  /**
   * Does the same as the constructor; the static form is the one generated component code calls.
   */
  public static SavTitleNotFoundUseCase_Factory create(
      Provider<TechnicalInfoRepository> technicalInfoRepositoryProvider,
      Provider<CalypsoIdRepository> calypsoIdRepositoryProvider,
      Provider<SecureElementSupportTypeRepository> secureElementSupportTypeRepositoryProvider,
      Provider<NfcSourceTypeStatusRepository> nfcSourceTypeStatusRepositoryProvider,
      Provider<VersionCodeRepository> versionCodeRepositoryProvider) {
    return new SavTitleNotFoundUseCase_Factory(technicalInfoRepositoryProvider, calypsoIdRepositoryProvider, secureElementSupportTypeRepositoryProvider, nfcSourceTypeStatusRepositoryProvider, versionCodeRepositoryProvider);
  }

  /**
   * Takes resolved dependencies directly so a caller can create the use case with no Provider
   * wrappers, for example with test doubles.
   */
  public static SavTitleNotFoundUseCase newInstance(
      TechnicalInfoRepository technicalInfoRepository, CalypsoIdRepository calypsoIdRepository,
      SecureElementSupportTypeRepository secureElementSupportTypeRepository,
      NfcSourceTypeStatusRepository nfcSourceTypeStatusRepository,
      VersionCodeRepository versionCodeRepository) {
    return new SavTitleNotFoundUseCase(technicalInfoRepository, calypsoIdRepository, secureElementSupportTypeRepository, nfcSourceTypeStatusRepository, versionCodeRepository);
  }
}
