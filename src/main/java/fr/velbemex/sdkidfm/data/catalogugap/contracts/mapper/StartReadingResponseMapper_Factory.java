/*
 * Dagger factory for StartReadingResponseMapper, which is built from a DateFormatter and the
 * Application; each get() resolves both providers, formatter first, and constructs a new mapper.
 */
package fr.velbemex.sdkidfm.data.catalogugap.contracts.mapper;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.sdkcore.utils.DateFormatter;

import javax.inject.Provider;

/**
 * Beyond the usual suppressions, the KotlinInternal entries silence lint warnings about Java code
 * touching Kotlin internal declarations.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StartReadingResponseMapper_Factory implements Factory<StartReadingResponseMapper> {
  public final Provider<DateFormatter> formatterProvider;

  public final Provider<Application> applicationProvider;

  public StartReadingResponseMapper_Factory(Provider<DateFormatter> formatterProvider,
      Provider<Application> applicationProvider) {
    this.formatterProvider = formatterProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public StartReadingResponseMapper get() {
    return newInstance(formatterProvider.get(), applicationProvider.get());
  }

  public static StartReadingResponseMapper_Factory create(
      Provider<DateFormatter> formatterProvider, Provider<Application> applicationProvider) {
    return new StartReadingResponseMapper_Factory(formatterProvider, applicationProvider);
  }

  // Takes the formatter before the Application, matching the mapper constructor; create() and the
  // factory constructor use the same order.
  public static StartReadingResponseMapper newInstance(DateFormatter formatter,
      Application application) {
    return new StartReadingResponseMapper(formatter, application);
  }
}
