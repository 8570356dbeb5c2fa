/*
 * Assembles SavDataSourceImpl from five collaborators: the Application, the SAV API, the form
 * mapper, a DumpFileFactory and an ExceptionHandler. Each sits behind its own provider; get
 * resolves all five in parameter order and passes them to newInstance, which calls the constructor
 * in that same order.
 */
package fr.velbemex.sdkidfm.data.sav.common;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.data.sav.form.mapper.SavFormMapper;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SavDataSourceImpl_Factory implements Factory<SavDataSourceImpl> {
  public final Provider<Application> applicationProvider;

  public final Provider<SavApi> apiProvider;

  public final Provider<SavFormMapper> mapperProvider;

  public final Provider<DumpFileFactory> factoryProvider;

  public final Provider<ExceptionHandler> handlerProvider;

  public SavDataSourceImpl_Factory(Provider<Application> applicationProvider,
      Provider<SavApi> apiProvider, Provider<SavFormMapper> mapperProvider,
      Provider<DumpFileFactory> factoryProvider, Provider<ExceptionHandler> handlerProvider) {
    this.applicationProvider = applicationProvider;
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
    this.factoryProvider = factoryProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public SavDataSourceImpl get() {
    // Providers are resolved left to right, application first and handler last; a failure in any
    // one stops the build before the rest are asked, and no instance is kept between calls.
    return newInstance(applicationProvider.get(), apiProvider.get(), mapperProvider.get(), factoryProvider.get(), handlerProvider.get());
  }

  public static SavDataSourceImpl_Factory create(Provider<Application> applicationProvider,
      Provider<SavApi> apiProvider, Provider<SavFormMapper> mapperProvider,
      Provider<DumpFileFactory> factoryProvider, Provider<ExceptionHandler> handlerProvider) {
    return new SavDataSourceImpl_Factory(applicationProvider, apiProvider, mapperProvider, factoryProvider, handlerProvider);
  }

  public static SavDataSourceImpl newInstance(Application application, SavApi api,
      SavFormMapper mapper, DumpFileFactory factory, ExceptionHandler handler) {
    // Usable without providers, for example when a caller already has a SavApi and a mapper in
    // hand; nothing is checked for null before the constructor runs.
    return new SavDataSourceImpl(application, api, mapper, factory, handler);
  }
}
