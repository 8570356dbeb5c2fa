/*
 * Builds TrackingScreenNameMapper objects from an Application: get() resolves the stored provider
 * and hands the value to newInstance(), which calls the constructor. create() is a static
 * shorthand for the constructor.
 */
package fr.velbemex.sdkidfm.libraries.tracking.data.mapper;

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
public final class TrackingScreenNameMapper_Factory implements Factory<TrackingScreenNameMapper> {
  public final Provider<Application> application;

  public TrackingScreenNameMapper_Factory(Provider<Application> application) {
    this.application = application;
  }

  // Every call constructs a new mapper and queries the Application provider again. Whatever the
  // provider returns, null included, is passed on unchecked.
  @Override
  public TrackingScreenNameMapper get() {
    return newInstance(application.get());
  }

  public static TrackingScreenNameMapper_Factory create(Provider<Application> application) {
    return new TrackingScreenNameMapper_Factory(application);
  }

  public static TrackingScreenNameMapper newInstance(Application application) {
    return new TrackingScreenNameMapper(application);
  }
}
