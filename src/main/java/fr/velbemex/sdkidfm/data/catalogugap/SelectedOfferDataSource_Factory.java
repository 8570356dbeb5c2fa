/*
 * Dagger factory for SelectedOfferDataSource: create() wraps an Application provider, and each
 * get() resolves the Application and passes it to newInstance, which builds a new data source.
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
public final class SelectedOfferDataSource_Factory implements Factory<SelectedOfferDataSource> {
  public final Provider<Application> applicationProvider;

  public SelectedOfferDataSource_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SelectedOfferDataSource get() {
    // A new data source is made on every call; any sharing of one instance has to be arranged
    // outside this class.
    return newInstance(applicationProvider.get());
  }

  public static SelectedOfferDataSource_Factory create(
      Provider<Application> applicationProvider) {
    return new SelectedOfferDataSource_Factory(applicationProvider);
  }

  public static SelectedOfferDataSource newInstance(Application application) {
    return new SelectedOfferDataSource(application);
  }
}
