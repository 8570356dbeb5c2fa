/*
 * Creates UserPhotoDataSource objects from the Android Application and a PhotoHelper, both pulled
 * from Providers inside get(). The factory stores only those two providers. Each get() resolves
 * them in that order and passes the results to newInstance, which returns a new data source
 * without any caching.
 */
package fr.velbemex.sdkidfm.data.navigoconnect.userphoto;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PhotoHelper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserPhotoDataSource_Factory implements Factory<UserPhotoDataSource> {
  public final Provider<Application> applicationProvider;

  public final Provider<PhotoHelper> photoHelperProvider;

  public UserPhotoDataSource_Factory(Provider<Application> applicationProvider,
      Provider<PhotoHelper> photoHelperProvider) {
    this.applicationProvider = applicationProvider;
    this.photoHelperProvider = photoHelperProvider;
  }

  @Override
  public UserPhotoDataSource get() {
    // The Application is resolved first, then the PhotoHelper, matching the constructor's
    // parameter order.
    return newInstance(applicationProvider.get(), photoHelperProvider.get());
  }

  public static UserPhotoDataSource_Factory create(Provider<Application> applicationProvider,
      Provider<PhotoHelper> photoHelperProvider) {
    return new UserPhotoDataSource_Factory(applicationProvider, photoHelperProvider);
  }

  public static UserPhotoDataSource newInstance(Application application, PhotoHelper photoHelper) {
    return new UserPhotoDataSource(application, photoHelper);
  }
}
