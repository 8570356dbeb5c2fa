/*
 * Supplies SavFormUseCase instances to Dagger from ten providers: repositories for the form, SAV,
 * contracts, technical info, NFC status and Calypso ID, two SecureElementSupportTypeRepository
 * providers, a SupportTypeMapper and an ExceptionHandler. The constructor and create only store
 * the providers. Each get call resolves all ten in declaration order and passes them to
 * newInstance, which calls the use case constructor with the same ordering.
 */
package fr.velbemex.sdkidfm.domain.sav.form;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.domain.contracts.ContractsRepository;
import fr.velbemex.sdkidfm.domain.sav.common.UgapSavRepository;
import fr.velbemex.sdkidfm.domain.sav.form.repository.SavFormRepository;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.mapper.SupportTypeMapper;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.CalypsoIdRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcStatusRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SecureElementSupportTypeRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.TechnicalInfoRepository;

import javax.inject.Provider;

/**
 * Empty scope and qualifier metadata mark this binding as unscoped; nothing here keeps a built
 * instance between get calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavFormUseCase_Factory implements Factory<SavFormUseCase> {
  public final Provider<SavFormRepository> savFormRepositoryProvider;

  public final Provider<UgapSavRepository> ugapSavRepositoryProvider;

  public final Provider<ContractsRepository> contractsRepositoryProvider;

  public final Provider<TechnicalInfoRepository> technicalInfoRepositoryProvider;

  public final Provider<NfcStatusRepository> nfcStatusRepositoryProvider;

  /**
   * This field and the next have the same type, so only their position tells them apart. Swapping
   * them anywhere in this class would still compile but would hand each repository to the other
   * constructor slot.
   */
  public final Provider<SecureElementSupportTypeRepository> secureElementSupportTypeRepositoryProvider;

  /**
   * Whether this provider returns the same object as the one above depends on how the component
   * binds it; this factory treats the two independently and calls both.
   */
  public final Provider<SecureElementSupportTypeRepository> secondSecureElementSupportTypeRepositoryProvider;

  public final Provider<CalypsoIdRepository> calypsoIdRepositoryProvider;

  public final Provider<SupportTypeMapper> supportTypeMapperProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  /**
   * The constructor only assigns fields. It checks nothing, so a null provider is accepted here
   * and fails later inside get.
   */
  public SavFormUseCase_Factory(Provider<SavFormRepository> savFormRepositoryProvider,
      Provider<UgapSavRepository> ugapSavRepositoryProvider,
      Provider<ContractsRepository> contractsRepositoryProvider,
      Provider<TechnicalInfoRepository> technicalInfoRepositoryProvider,
      Provider<NfcStatusRepository> nfcStatusRepositoryProvider,
      Provider<SecureElementSupportTypeRepository> secureElementSupportTypeRepositoryProvider,
      Provider<SecureElementSupportTypeRepository> secondSecureElementSupportTypeRepositoryProvider,
      Provider<CalypsoIdRepository> calypsoIdRepositoryProvider,
      Provider<SupportTypeMapper> supportTypeMapperProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    this.savFormRepositoryProvider = savFormRepositoryProvider;
    this.ugapSavRepositoryProvider = ugapSavRepositoryProvider;
    this.contractsRepositoryProvider = contractsRepositoryProvider;
    this.technicalInfoRepositoryProvider = technicalInfoRepositoryProvider;
    this.nfcStatusRepositoryProvider = nfcStatusRepositoryProvider;
    this.secureElementSupportTypeRepositoryProvider = secureElementSupportTypeRepositoryProvider;
    this.secondSecureElementSupportTypeRepositoryProvider = secondSecureElementSupportTypeRepositoryProvider;
    this.calypsoIdRepositoryProvider = calypsoIdRepositoryProvider;
    this.supportTypeMapperProvider = supportTypeMapperProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public SavFormUseCase get() {
    // All ten providers are queried on every call, left to right. If any of them throws, the later
    // ones are not called and no SavFormUseCase is created.
    return newInstance(savFormRepositoryProvider.get(), ugapSavRepositoryProvider.get(), contractsRepositoryProvider.get(), technicalInfoRepositoryProvider.get(), nfcStatusRepositoryProvider.get(), secureElementSupportTypeRepositoryProvider.get(), secondSecureElementSupportTypeRepositoryProvider.get(), calypsoIdRepositoryProvider.get(), supportTypeMapperProvider.get(), exceptionHandlerProvider.get());
  }

  /**
   * Static creation path for generated component code; its argument order must match the
   * constructor's, including the two same-typed SecureElementSupportTypeRepository providers.
   */
  public static SavFormUseCase_Factory create(
      Provider<SavFormRepository> savFormRepositoryProvider,
      Provider<UgapSavRepository> ugapSavRepositoryProvider,
      Provider<ContractsRepository> contractsRepositoryProvider,
      Provider<TechnicalInfoRepository> technicalInfoRepositoryProvider,
      Provider<NfcStatusRepository> nfcStatusRepositoryProvider,
      Provider<SecureElementSupportTypeRepository> secureElementSupportTypeRepositoryProvider,
      Provider<SecureElementSupportTypeRepository> secondSecureElementSupportTypeRepositoryProvider,
      Provider<CalypsoIdRepository> calypsoIdRepositoryProvider,
      Provider<SupportTypeMapper> supportTypeMapperProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    return new SavFormUseCase_Factory(savFormRepositoryProvider, ugapSavRepositoryProvider, contractsRepositoryProvider, technicalInfoRepositoryProvider, nfcStatusRepositoryProvider, secureElementSupportTypeRepositoryProvider, secondSecureElementSupportTypeRepositoryProvider, calypsoIdRepositoryProvider, supportTypeMapperProvider, exceptionHandlerProvider);
  }

  /**
   * Builds the use case from already-resolved dependencies without providers. Callers must keep
   * the two SecureElementSupportTypeRepository arguments in their intended order, because the
   * types alone cannot catch a swap.
   */
  public static SavFormUseCase newInstance(SavFormRepository savFormRepository,
      UgapSavRepository ugapSavRepository, ContractsRepository contractsRepository,
      TechnicalInfoRepository technicalInfoRepository,
      NfcStatusRepository nfcStatusRepository,
      SecureElementSupportTypeRepository secureElementSupportTypeRepository,
      SecureElementSupportTypeRepository secondSecureElementSupportTypeRepository,
      CalypsoIdRepository calypsoIdRepository, SupportTypeMapper supportTypeMapper,
      ExceptionHandler exceptionHandler) {
    // Arguments are forwarded positionally, so the constructor receives them in exactly the order
    // they are listed here.
    return new SavFormUseCase(savFormRepository, ugapSavRepository, contractsRepository, technicalInfoRepository, nfcStatusRepository, secureElementSupportTypeRepository, secondSecureElementSupportTypeRepository, calypsoIdRepository, supportTypeMapper, exceptionHandler);
  }
}
