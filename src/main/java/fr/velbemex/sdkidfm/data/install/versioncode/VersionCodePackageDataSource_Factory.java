/*
 * Supplies VersionCodePackageDataSource instances. Each get() fetches a Context from the stored
 * provider and constructs a new data source with it.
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
public final class VersionCodePackageDataSource_Factory implements Factory<VersionCodePackageDataSource> {
  public final Provider<Context> contextProvider;

  public VersionCodePackageDataSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VersionCodePackageDataSource get() {
    // Repeated calls are not memoized here, and each one reaches the data source constructor
    // again, so any reuse has to happen outside this factory.
    return newInstance(contextProvider.get());
  }

  public static VersionCodePackageDataSource_Factory create(Provider<Context> contextProvider) {
    return new VersionCodePackageDataSource_Factory(contextProvider);
  }

  public static VersionCodePackageDataSource newInstance(Context context) {
    return new VersionCodePackageDataSource(context);
  }
}
