/*
 * Builds NfcInitialisationUseCase for Dagger from six injected providers. A component gets the
 * factory through create, then calls get, which resolves each provider in field order and passes
 * the six results to newInstance. newInstance calls the use case constructor directly, so code
 * holding ready dependencies can use it without any providers. The factory keeps no state beyond
 * the provider references, and every get call constructs a new use case object.
 */
package fr.velbemex.sdkidfm.domain.initialization;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcSourceTypeStatusRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SecureElementSupportTypeRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapEntryPointProvider;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NfcInitialisationUseCase_Factory implements Factory<NfcInitialisationUseCase> {
  /**
   * Providers are stored unresolved, so no dependency is created until get runs.
   */
  public final Provider<NfcSourceTypeStatusRepository> nfcSourceTypeStatusRepositoryProvider;

  public final Provider<LocalEligibilityRepository> localEligibilityRepositoryProvider;

  public final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  public final Provider<SecureElementSupportTypeRepository> secureElementSupportTypeRepositoryProvider;

  public final Provider<TechnicalInfoUseCase> technicalInfoUseCaseProvider;

  /**
   * Holds a Provider whose get returns a UgapEntryPointProvider, not the entry point provider
   * itself; get must be called on it to reach the instance.
   */
  public final Provider<UgapEntryPointProvider> ugapEntryPointProvider;

  public NfcInitialisationUseCase_Factory(
      Provider<NfcSourceTypeStatusRepository> nfcSourceTypeStatusRepositoryProvider,
      Provider<LocalEligibilityRepository> localEligibilityRepositoryProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<SecureElementSupportTypeRepository> secureElementSupportTypeRepositoryProvider,
      Provider<TechnicalInfoUseCase> technicalInfoUseCaseProvider,
      Provider<UgapEntryPointProvider> ugapEntryPointProvider) {
    this.nfcSourceTypeStatusRepositoryProvider = nfcSourceTypeStatusRepositoryProvider;
    this.localEligibilityRepositoryProvider = localEligibilityRepositoryProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
    this.secureElementSupportTypeRepositoryProvider = secureElementSupportTypeRepositoryProvider;
    this.technicalInfoUseCaseProvider = technicalInfoUseCaseProvider;
    this.ugapEntryPointProvider = ugapEntryPointProvider;
  }

  /**
   * Calls get on all six providers on every invocation, so a provider that builds new objects
   * yields fresh dependencies each time. The argument order must stay aligned with the parameter
   * order of newInstance; swapping two providers of different types would not compile, but the six
   * types here are all distinct, so order is the only link.
   */
  @Override
  public NfcInitialisationUseCase get() {
    return newInstance(nfcSourceTypeStatusRepositoryProvider.get(), localEligibilityRepositoryProvider.get(), featureFlagRepositoryProvider.get(), secureElementSupportTypeRepositoryProvider.get(), technicalInfoUseCaseProvider.get(), ugapEntryPointProvider.get());
  }

  /**
   * Static entry point used instead of the constructor; it only wraps the same six providers and
   * resolves none of them.
   */
  public static NfcInitialisationUseCase_Factory create(
      Provider<NfcSourceTypeStatusRepository> nfcSourceTypeStatusRepositoryProvider,
      Provider<LocalEligibilityRepository> localEligibilityRepositoryProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<SecureElementSupportTypeRepository> secureElementSupportTypeRepositoryProvider,
      Provider<TechnicalInfoUseCase> technicalInfoUseCaseProvider,
      Provider<UgapEntryPointProvider> ugapEntryPointProvider) {
    return new NfcInitialisationUseCase_Factory(nfcSourceTypeStatusRepositoryProvider, localEligibilityRepositoryProvider, featureFlagRepositoryProvider, secureElementSupportTypeRepositoryProvider, technicalInfoUseCaseProvider, ugapEntryPointProvider);
  }

  /**
   * Forwards the already resolved dependencies unchanged to the use case constructor, with no null
   * checks, so get and direct callers share one construction path.
   */
  public static NfcInitialisationUseCase newInstance(
      NfcSourceTypeStatusRepository nfcSourceTypeStatusRepository,
      LocalEligibilityRepository localEligibilityRepository,
      FeatureFlagRepository featureFlagRepository,
      SecureElementSupportTypeRepository secureElementSupportTypeRepository,
      TechnicalInfoUseCase technicalInfoUseCase, UgapEntryPointProvider ugapEntryPointProvider) {
    return new NfcInitialisationUseCase(nfcSourceTypeStatusRepository, localEligibilityRepository, featureFlagRepository, secureElementSupportTypeRepository, technicalInfoUseCase, ugapEntryPointProvider);
  }
}
