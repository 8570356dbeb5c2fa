/*
 * Builds PhotoHelper objects from a Context and an ExceptionHandler. The two providers are stored
 * at construction and read only inside get(), which hands both values to newInstance() and so to
 * the PhotoHelper constructor.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.utils;

import android.content.Context;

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
public final class PhotoHelper_Factory implements Factory<PhotoHelper> {
  public final Provider<Context> context;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public PhotoHelper_Factory(Provider<Context> context,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    this.context = context;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  // Java evaluates arguments left to right, so the Context provider is queried before the
  // ExceptionHandler provider. Every call makes a new PhotoHelper and reads both providers again.
  @Override
  public PhotoHelper get() {
    return newInstance(context.get(), exceptionHandlerProvider.get());
  }

  public static PhotoHelper_Factory create(Provider<Context> context,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    return new PhotoHelper_Factory(context, exceptionHandlerProvider);
  }

  public static PhotoHelper newInstance(Context context, ExceptionHandler exceptionHandler) {
    return new PhotoHelper(context, exceptionHandler);
  }
}
