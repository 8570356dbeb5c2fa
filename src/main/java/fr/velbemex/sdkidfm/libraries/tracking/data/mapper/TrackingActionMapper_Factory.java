/*
 * Builds TrackingActionMapper objects: the Application provider is stored on construction, and
 * get() reads it and hands the Application to newInstance(), which calls the TrackingActionMapper
 * constructor. Each get() call yields a new mapper. FirebaseTrackingDataSourceImpl_Factory takes a
 * TrackingActionMapper provider as one of its eight inputs.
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
public final class TrackingActionMapper_Factory implements Factory<TrackingActionMapper> {
  public final Provider<Application> application;

  public TrackingActionMapper_Factory(Provider<Application> application) {
    this.application = application;
  }

  @Override
  public TrackingActionMapper get() {
    return newInstance(application.get());
  }

  public static TrackingActionMapper_Factory create(Provider<Application> application) {
    return new TrackingActionMapper_Factory(application);
  }

  public static TrackingActionMapper newInstance(Application application) {
    return new TrackingActionMapper(application);
  }
}
