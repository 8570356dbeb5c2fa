/*
 * Builds SisApiProvider objects for Dagger from a single SisRetrofitProvider provider; get()
 * resolves that provider and passes its value to the constructor through newInstance.
 */
package fr.velbemex.sdkidfm.data.catalogugap.purchase.datasource.api;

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
public final class SisApiProvider_Factory implements Factory<SisApiProvider> {
  // The retrofit provider is resolved on each get(), so the scope of its binding decides whether
  // API providers share one SisRetrofitProvider.
  public final Provider<SisRetrofitProvider> retrofitProvider;

  public SisApiProvider_Factory(Provider<SisRetrofitProvider> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SisApiProvider get() {
    return newInstance(retrofitProvider.get());
  }

  public static SisApiProvider_Factory create(Provider<SisRetrofitProvider> retrofitProvider) {
    return new SisApiProvider_Factory(retrofitProvider);
  }

  public static SisApiProvider newInstance(SisRetrofitProvider retrofitProvider) {
    return new SisApiProvider(retrofitProvider);
  }
}
