/*
 * Builds SisRetrofitProvider objects for Dagger from providers of SisOkHttpClientProvider,
 * MoshiConverterFactoryProvider and UrlProvider. create() stores the three providers, and get()
 * resolves them in that order before newInstance calls the constructor. Its output is the input of
 * SisApiProvider_Factory. Its client and converter inputs are the types built by the OkHttp and
 * Moshi factories, which links the network chain together.
 */
package fr.velbemex.sdkidfm.data.catalogugap.purchase.datasource.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.data.catalogugap.common.UrlProvider;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SisRetrofitProvider_Factory implements Factory<SisRetrofitProvider> {
  public final Provider<SisOkHttpClientProvider> okHttpClientProvider;

  public final Provider<MoshiConverterFactoryProvider> moshiConverterFactoryProvider;

  // UrlProvider comes from the catalogugap common package rather than this api package, so its
  // binding is supplied from elsewhere in the graph.
  public final Provider<UrlProvider> urlProvider;

  public SisRetrofitProvider_Factory(Provider<SisOkHttpClientProvider> okHttpClientProvider,
      Provider<MoshiConverterFactoryProvider> moshiConverterFactoryProvider,
      Provider<UrlProvider> urlProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiConverterFactoryProvider = moshiConverterFactoryProvider;
    this.urlProvider = urlProvider;
  }

  // Each call asks all three providers again and builds a new SisRetrofitProvider.
  @Override
  public SisRetrofitProvider get() {
    return newInstance(okHttpClientProvider.get(), moshiConverterFactoryProvider.get(), urlProvider.get());
  }

  public static SisRetrofitProvider_Factory create(
      Provider<SisOkHttpClientProvider> okHttpClientProvider,
      Provider<MoshiConverterFactoryProvider> moshiConverterFactoryProvider,
      Provider<UrlProvider> urlProvider) {
    return new SisRetrofitProvider_Factory(okHttpClientProvider, moshiConverterFactoryProvider, urlProvider);
  }

  public static SisRetrofitProvider newInstance(SisOkHttpClientProvider okHttpClientProvider,
      MoshiConverterFactoryProvider moshiConverterFactoryProvider, UrlProvider urlProvider) {
    return new SisRetrofitProvider(okHttpClientProvider, moshiConverterFactoryProvider, urlProvider);
  }
}
