/*
 * Dagger factory for OfferDateValidityRepositoryImpl: it stores an Application provider and, on
 * each get(), resolves the Application and hands it to newInstance, which calls the repository
 * constructor.
 */
package fr.velbemex.sdkidfm.data.catalogugap;

import android.app.Application;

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
public final class OfferDateValidityRepositoryImpl_Factory implements Factory<OfferDateValidityRepositoryImpl> {
  public final Provider<Application> applicationProvider;

  public OfferDateValidityRepositoryImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OfferDateValidityRepositoryImpl get() {
    // The provider is queried anew on every call, and a new repository is built each time; this
    // factory caches nothing.
    return newInstance(applicationProvider.get());
  }

  public static OfferDateValidityRepositoryImpl_Factory create(
      Provider<Application> applicationProvider) {
    return new OfferDateValidityRepositoryImpl_Factory(applicationProvider);
  }

  public static OfferDateValidityRepositoryImpl newInstance(Application application) {
    return new OfferDateValidityRepositoryImpl(application);
  }
}
