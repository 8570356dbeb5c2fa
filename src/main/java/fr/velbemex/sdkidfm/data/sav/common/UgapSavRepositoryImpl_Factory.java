/*
 * Wires UgapSavRepositoryImpl to its eight collaborators: an UgapEntryPointProvider, three
 * synchronous calls (dump, start reading, refundable product lookup), three response mappers and
 * the secure element support type repository. Each dependency sits behind its own provider, stored
 * at construction and resolved only inside get, which passes the values to newInstance in
 * constructor order. The dump and refundable product calls come from the infrastructure package
 * whose factories appear below, while the start reading call and its mapper come from the catalog
 * package.
 */
package fr.velbemex.sdkidfm.data.sav.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.data.catalogugap.contracts.mapper.StartReadingResponseMapper;
import fr.velbemex.sdkidfm.data.catalogugap.offers.infrastructure.StartReadingSynchronousCall;
import fr.velbemex.sdkidfm.data.sav.common.infrastructure.DumpSynchronousCall;
import fr.velbemex.sdkidfm.data.sav.common.infrastructure.GetRefundableProductCall;
import fr.velbemex.sdkidfm.data.sav.common.mapper.StartDumpResponseMapper;
import fr.velbemex.sdkidfm.data.sav.validation.mapper.RefundProductResponseMapper;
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
public final class UgapSavRepositoryImpl_Factory implements Factory<UgapSavRepositoryImpl> {
  // This field is a Provider of an UgapEntryPointProvider, so get yields the
  // UgapEntryPointProvider object itself, not whatever that object supplies.
  public final Provider<UgapEntryPointProvider> entryPointProvider;

  // DumpSynchronousCall_Factory can back this field, since a Factory is a Provider; the same holds
  // for refundableProductCallProvider with GetRefundableProductCall_Factory.
  public final Provider<DumpSynchronousCall> dumpCallProvider;

  public final Provider<StartReadingSynchronousCall> startReadingCallProvider;

  public final Provider<GetRefundableProductCall> refundableProductCallProvider;

  public final Provider<RefundProductResponseMapper> refundProductMapperProvider;

  public final Provider<StartDumpResponseMapper> startDumpMapperProvider;

  public final Provider<StartReadingResponseMapper> startReadingMapperProvider;

  public final Provider<SecureElementSupportTypeRepository> supportTypeRepositoryProvider;

  // All eight providers are kept as given with no null check, so a null passed here surfaces as a
  // NullPointerException on the first get.
  public UgapSavRepositoryImpl_Factory(Provider<UgapEntryPointProvider> entryPointProvider,
      Provider<DumpSynchronousCall> dumpCallProvider,
      Provider<StartReadingSynchronousCall> startReadingCallProvider,
      Provider<GetRefundableProductCall> refundableProductCallProvider,
      Provider<RefundProductResponseMapper> refundProductMapperProvider,
      Provider<StartDumpResponseMapper> startDumpMapperProvider,
      Provider<StartReadingResponseMapper> startReadingMapperProvider,
      Provider<SecureElementSupportTypeRepository> supportTypeRepositoryProvider) {
    this.entryPointProvider = entryPointProvider;
    this.dumpCallProvider = dumpCallProvider;
    this.startReadingCallProvider = startReadingCallProvider;
    this.refundableProductCallProvider = refundableProductCallProvider;
    this.refundProductMapperProvider = refundProductMapperProvider;
    this.startDumpMapperProvider = startDumpMapperProvider;
    this.startReadingMapperProvider = startReadingMapperProvider;
    this.supportTypeRepositoryProvider = supportTypeRepositoryProvider;
  }

  @Override
  public UgapSavRepositoryImpl get() {
    // Providers are resolved strictly left to right, entry point first and support type repository
    // last; if, say, the third provider throws, the first two values have already been obtained
    // and are dropped, and the remaining five are never requested.
    return newInstance(entryPointProvider.get(), dumpCallProvider.get(), startReadingCallProvider.get(), refundableProductCallProvider.get(), refundProductMapperProvider.get(), startDumpMapperProvider.get(), startReadingMapperProvider.get(), supportTypeRepositoryProvider.get());
  }

  public static UgapSavRepositoryImpl_Factory create(
      Provider<UgapEntryPointProvider> entryPointProvider,
      Provider<DumpSynchronousCall> dumpCallProvider,
      Provider<StartReadingSynchronousCall> startReadingCallProvider,
      Provider<GetRefundableProductCall> refundableProductCallProvider,
      Provider<RefundProductResponseMapper> refundProductMapperProvider,
      Provider<StartDumpResponseMapper> startDumpMapperProvider,
      Provider<StartReadingResponseMapper> startReadingMapperProvider,
      Provider<SecureElementSupportTypeRepository> supportTypeRepositoryProvider) {
    return new UgapSavRepositoryImpl_Factory(entryPointProvider, dumpCallProvider, startReadingCallProvider, refundableProductCallProvider, refundProductMapperProvider, startDumpMapperProvider, startReadingMapperProvider, supportTypeRepositoryProvider);
  }

  // The parameter named entryPointProvider here is a plain UgapEntryPointProvider value, not a
  // javax Provider, so callers pass the object itself.
  public static UgapSavRepositoryImpl newInstance(UgapEntryPointProvider entryPointProvider,
      DumpSynchronousCall dumpCall, StartReadingSynchronousCall startReadingCall,
      GetRefundableProductCall refundableProductCall,
      RefundProductResponseMapper refundProductMapper, StartDumpResponseMapper startDumpMapper,
      StartReadingResponseMapper startReadingMapper,
      SecureElementSupportTypeRepository supportTypeRepository) {
    return new UgapSavRepositoryImpl(entryPointProvider, dumpCall, startReadingCall, refundableProductCall, refundProductMapper, startDumpMapper, startReadingMapper, supportTypeRepository);
  }
}
