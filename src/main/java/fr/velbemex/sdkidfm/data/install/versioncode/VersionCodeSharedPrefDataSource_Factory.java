/*
 * Supplies VersionCodeSharedPrefDataSource instances by handing a Context taken from the stored
 * provider to the data source constructor on each get().
 */
package fr.velbemex.sdkidfm.data.install.versioncode;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VersionCodeSharedPrefDataSource_Factory implements Factory<VersionCodeSharedPrefDataSource> {
  public final Provider<Context> contextProvider;

  public VersionCodeSharedPrefDataSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VersionCodeSharedPrefDataSource get() {
    // The Context is fetched anew on every call, so a provider returning different contexts would
    // give data sources built on different contexts.
    return newInstance(contextProvider.get());
  }

  public static VersionCodeSharedPrefDataSource_Factory create(
      Provider<Context> contextProvider) {
    return new VersionCodeSharedPrefDataSource_Factory(contextProvider);
  }

  public static VersionCodeSharedPrefDataSource newInstance(Context context) {
    return new VersionCodeSharedPrefDataSource(context);
  }
}
