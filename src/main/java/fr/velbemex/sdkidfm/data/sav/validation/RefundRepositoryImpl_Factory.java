/*
 * Assembles a RefundRepositoryImpl for Dagger from eight dependencies, each reached through its
 * own Provider: the Application, a UgapEntryPointProvider, a StartOperationRefundCall, the two
 * refund mappers, a SisApiProvider, a UgapParametersMapper and an ExceptionHandler. create() and
 * the constructor only store the providers. Each get() then resolves all eight and passes them by
 * position to newInstance(), which calls the repository constructor. The factory holds no other
 * state.
 */
package fr.velbemex.sdkidfm.data.sav.validation;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.data.catalogugap.purchase.datasource.api.SisApiProvider;
import fr.velbemex.sdkidfm.data.sav.common.infrastructure.StartOperationRefundCall;
import fr.velbemex.sdkidfm.data.sav.validation.mapper.ContractInvalidationMapper;
import fr.velbemex.sdkidfm.data.sav.validation.mapper.StartOperationRefundMapper;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.mapper.UgapParametersMapper;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapEntryPointProvider;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RefundRepositoryImpl_Factory implements Factory<RefundRepositoryImpl> {
  public final Provider<Application> applicationProvider;

  /**
   * Named like its wrapped type, so get() on this field yields a UgapEntryPointProvider object,
   * not an entry point. The sisApiProvider field below works the same way with SisApiProvider.
   */
  public final Provider<UgapEntryPointProvider> ugapEntryPointProvider;

  public final Provider<StartOperationRefundCall> startOperationRefundCallProvider;

  public final Provider<ContractInvalidationMapper> contractInvalidationMapperProvider;

  public final Provider<StartOperationRefundMapper> startOperationRefundMapperProvider;

  public final Provider<SisApiProvider> sisApiProvider;

  public final Provider<UgapParametersMapper> ugapParametersMapperProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  /**
   * Providers are kept as given, without null checks, so a null one fails only when get() invokes
   * it, with a NullPointerException.
   */
  public RefundRepositoryImpl_Factory(Provider<Application> applicationProvider,
      Provider<UgapEntryPointProvider> ugapEntryPointProvider,
      Provider<StartOperationRefundCall> startOperationRefundCallProvider,
      Provider<ContractInvalidationMapper> contractInvalidationMapperProvider,
      Provider<StartOperationRefundMapper> startOperationRefundMapperProvider,
      Provider<SisApiProvider> sisApiProvider,
      Provider<UgapParametersMapper> ugapParametersMapperProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    this.applicationProvider = applicationProvider;
    this.ugapEntryPointProvider = ugapEntryPointProvider;
    this.startOperationRefundCallProvider = startOperationRefundCallProvider;
    this.contractInvalidationMapperProvider = contractInvalidationMapperProvider;
    this.startOperationRefundMapperProvider = startOperationRefundMapperProvider;
    this.sisApiProvider = sisApiProvider;
    this.ugapParametersMapperProvider = ugapParametersMapperProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public RefundRepositoryImpl get() {
    // Java evaluates these arguments left to right, so the providers are queried in field order,
    // Application first and ExceptionHandler last. If one throws, the ones after it are never
    // queried and no repository is built. Each successful call makes a new repository.
    return newInstance(applicationProvider.get(), ugapEntryPointProvider.get(), startOperationRefundCallProvider.get(), contractInvalidationMapperProvider.get(), startOperationRefundMapperProvider.get(), sisApiProvider.get(), ugapParametersMapperProvider.get(), exceptionHandlerProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the parameterless mapper factories, which share
   * one instance through their holder class.
   */
  public static RefundRepositoryImpl_Factory create(Provider<Application> applicationProvider,
      Provider<UgapEntryPointProvider> ugapEntryPointProvider,
      Provider<StartOperationRefundCall> startOperationRefundCallProvider,
      Provider<ContractInvalidationMapper> contractInvalidationMapperProvider,
      Provider<StartOperationRefundMapper> startOperationRefundMapperProvider,
      Provider<SisApiProvider> sisApiProvider,
      Provider<UgapParametersMapper> ugapParametersMapperProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    return new RefundRepositoryImpl_Factory(applicationProvider, ugapEntryPointProvider, startOperationRefundCallProvider, contractInvalidationMapperProvider, startOperationRefundMapperProvider, sisApiProvider, ugapParametersMapperProvider, exceptionHandlerProvider);
  }

  /**
   * The constructor, create(), get() and this method all list the dependencies in one order, so
   * adding or removing a dependency means editing all four together.
   */
  public static RefundRepositoryImpl newInstance(Application application,
      UgapEntryPointProvider ugapEntryPointProvider,
      StartOperationRefundCall startOperationRefundCall,
      ContractInvalidationMapper contractInvalidationMapper,
      StartOperationRefundMapper startOperationRefundMapper, SisApiProvider sisApiProvider,
      UgapParametersMapper ugapParametersMapper, ExceptionHandler exceptionHandler) {
    return new RefundRepositoryImpl(application, ugapEntryPointProvider, startOperationRefundCall, contractInvalidationMapper, startOperationRefundMapper, sisApiProvider, ugapParametersMapper, exceptionHandler);
  }
}
