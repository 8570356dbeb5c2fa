/*
 * Dagger factory that assembles UgapContractsRepository from an UgapEntryPointProvider, a
 * StartReadingSynchronousCall, a StartReadingResponseMapper, an UgapParametersMapper and a
 * SecureElementSupportTypeRepository. create() stores the five providers, get() resolves every one
 * of them and newInstance forwards the results, in the same order, to the repository constructor.
 * Nothing is cached here, so each get() yields a new repository.
 */
package fr.velbemex.sdkidfm.data.catalogugap.contracts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.data.catalogugap.contracts.mapper.StartReadingResponseMapper;
import fr.velbemex.sdkidfm.data.catalogugap.offers.infrastructure.StartReadingSynchronousCall;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.mapper.UgapParametersMapper;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SecureElementSupportTypeRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapEntryPointProvider;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UgapContractsRepository_Factory implements Factory<UgapContractsRepository> {
  // This factory reads the provider fields only inside get().
  public final Provider<UgapEntryPointProvider> entryPointProvider;

  public final Provider<StartReadingSynchronousCall> startReadingCallProvider;

  public final Provider<StartReadingResponseMapper> responseMapperProvider;

  public final Provider<UgapParametersMapper> parametersMapperProvider;

  public final Provider<SecureElementSupportTypeRepository> supportTypeRepositoryProvider;

  // Provider order in this constructor must line up with create() and newInstance, as all three
  // pass values by position.
  public UgapContractsRepository_Factory(Provider<UgapEntryPointProvider> entryPointProvider,
      Provider<StartReadingSynchronousCall> startReadingCallProvider,
      Provider<StartReadingResponseMapper> responseMapperProvider,
      Provider<UgapParametersMapper> parametersMapperProvider,
      Provider<SecureElementSupportTypeRepository> supportTypeRepositoryProvider) {
    this.entryPointProvider = entryPointProvider;
    this.startReadingCallProvider = startReadingCallProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.parametersMapperProvider = parametersMapperProvider;
    this.supportTypeRepositoryProvider = supportTypeRepositoryProvider;
  }

  @Override
  public UgapContractsRepository get() {
    // Each provider is asked once per call, left to right, so a provider that creates fresh
    // objects gives this repository its own collaborators.
    return newInstance(entryPointProvider.get(), startReadingCallProvider.get(), responseMapperProvider.get(), parametersMapperProvider.get(), supportTypeRepositoryProvider.get());
  }

  public static UgapContractsRepository_Factory create(
      Provider<UgapEntryPointProvider> entryPointProvider,
      Provider<StartReadingSynchronousCall> startReadingCallProvider,
      Provider<StartReadingResponseMapper> responseMapperProvider,
      Provider<UgapParametersMapper> parametersMapperProvider,
      Provider<SecureElementSupportTypeRepository> supportTypeRepositoryProvider) {
    // Only wraps the providers; none is resolved yet.
    return new UgapContractsRepository_Factory(entryPointProvider, startReadingCallProvider, responseMapperProvider, parametersMapperProvider, supportTypeRepositoryProvider);
  }

  public static UgapContractsRepository newInstance(UgapEntryPointProvider entryPointProvider,
      StartReadingSynchronousCall startReadingCall,
      StartReadingResponseMapper responseMapper, UgapParametersMapper parametersMapper,
      SecureElementSupportTypeRepository supportTypeRepository) {
    // Hands all five collaborators straight to the constructor without checks, so null arguments
    // reach it unchanged.
    return new UgapContractsRepository(entryPointProvider, startReadingCall, responseMapper, parametersMapper, supportTypeRepository);
  }
}
