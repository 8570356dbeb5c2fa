/*
 * Builds DumpFileFactory objects from one ExceptionHandler provider: create wraps the provider,
 * get resolves it and hands the value to newInstance, which calls the constructor.
 */
package fr.velbemex.sdkidfm.data.sav.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DumpFileFactory_Factory implements Factory<DumpFileFactory> {
  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public DumpFileFactory_Factory(Provider<ExceptionHandler> exceptionHandlerProvider) {
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public DumpFileFactory get() {
    // The handler is resolved only now, on each call, so each get returns a new DumpFileFactory;
    // nothing is cached here.
    return newInstance(exceptionHandlerProvider.get());
  }

  public static DumpFileFactory_Factory create(
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    return new DumpFileFactory_Factory(exceptionHandlerProvider);
  }

  public static DumpFileFactory newInstance(ExceptionHandler exceptionHandler) {
    return new DumpFileFactory(exceptionHandler);
  }
}
