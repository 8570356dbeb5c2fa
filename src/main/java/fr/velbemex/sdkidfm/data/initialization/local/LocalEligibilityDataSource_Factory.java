/*
 * Supplies LocalEligibilityDataSource instances by taking a Context from the stored provider on
 * each get() and passing it to the data source constructor.
 */
package fr.velbemex.sdkidfm.data.initialization.local;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocalEligibilityDataSource_Factory implements Factory<LocalEligibilityDataSource> {
  public final Provider<Context> contextProvider;

  public LocalEligibilityDataSource_Factory(Provider<Context> contextProvider) {
    // Only the provider is kept, so the Context is looked up lazily at each get(), not when the
    // factory is built.
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalEligibilityDataSource get() {
    return newInstance(contextProvider.get());
  }

  public static LocalEligibilityDataSource_Factory create(Provider<Context> contextProvider) {
    return new LocalEligibilityDataSource_Factory(contextProvider);
  }

  public static LocalEligibilityDataSource newInstance(Context context) {
    return new LocalEligibilityDataSource(context);
  }
}
