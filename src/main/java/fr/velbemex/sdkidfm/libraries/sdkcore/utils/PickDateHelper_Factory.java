/*
 * Builds PickDateHelper objects around a DateFormatter: get() asks the stored provider for a
 * DateFormatter and passes it to newInstance(), which calls the constructor.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PickDateHelper_Factory implements Factory<PickDateHelper> {
  public final Provider<DateFormatter> dateFormatterProvider;

  public PickDateHelper_Factory(Provider<DateFormatter> dateFormatterProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
  }

  // If the wired provider is DateFormatter_Factory, each PickDateHelper gets its own new
  // DateFormatter, since that factory's get() builds one per call. This factory adds no caching of
  // its own.
  @Override
  public PickDateHelper get() {
    return newInstance(dateFormatterProvider.get());
  }

  public static PickDateHelper_Factory create(Provider<DateFormatter> dateFormatterProvider) {
    return new PickDateHelper_Factory(dateFormatterProvider);
  }

  public static PickDateHelper newInstance(DateFormatter dateFormatter) {
    return new PickDateHelper(dateFormatter);
  }
}
