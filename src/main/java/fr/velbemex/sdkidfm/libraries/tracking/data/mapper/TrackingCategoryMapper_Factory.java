/*
 * Builds TrackingCategoryMapper objects from an Application: create() wraps the given provider in
 * a new factory, and get() reads the provider and passes its value to newInstance(), which calls
 * the constructor.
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
public final class TrackingCategoryMapper_Factory implements Factory<TrackingCategoryMapper> {
  public final Provider<Application> application;

  public TrackingCategoryMapper_Factory(Provider<Application> application) {
    this.application = application;
  }

  // Nothing is cached, so each call makes a new mapper and reads the Application provider again.
  @Override
  public TrackingCategoryMapper get() {
    return newInstance(application.get());
  }

  public static TrackingCategoryMapper_Factory create(Provider<Application> application) {
    return new TrackingCategoryMapper_Factory(application);
  }

  public static TrackingCategoryMapper newInstance(Application application) {
    return new TrackingCategoryMapper(application);
  }
}
