/*
 * Builds TrackingLabelMapper objects from an Application: the constructor and create() only store
 * the provider, and get() resolves it and passes the Application through newInstance() to the
 * TrackingLabelMapper constructor.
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
public final class TrackingLabelMapper_Factory implements Factory<TrackingLabelMapper> {
  public final Provider<Application> application;

  public TrackingLabelMapper_Factory(Provider<Application> application) {
    this.application = application;
  }

  @Override
  public TrackingLabelMapper get() {
    return newInstance(application.get());
  }

  public static TrackingLabelMapper_Factory create(Provider<Application> application) {
    return new TrackingLabelMapper_Factory(application);
  }

  // Static entry point for callers that already hold an Application and want a mapper without
  // going through a provider.
  public static TrackingLabelMapper newInstance(Application application) {
    return new TrackingLabelMapper(application);
  }
}
