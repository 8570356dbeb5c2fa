/*
 * Builds TrackingEventMapper objects from a Context, unlike the other tracking mappers here, which
 * take an Application. get() reads the stored provider and passes the Context to newInstance(),
 * which calls the constructor.
 */
package fr.velbemex.sdkidfm.libraries.tracking.data.mapper;

import android.content.Context;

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
public final class TrackingEventMapper_Factory implements Factory<TrackingEventMapper> {
  public final Provider<Context> context;

  public TrackingEventMapper_Factory(Provider<Context> context) {
    this.context = context;
  }

  // A new mapper is built on every call, and none is kept in the factory.
  @Override
  public TrackingEventMapper get() {
    return newInstance(context.get());
  }

  public static TrackingEventMapper_Factory create(Provider<Context> context) {
    return new TrackingEventMapper_Factory(context);
  }

  public static TrackingEventMapper newInstance(Context context) {
    return new TrackingEventMapper(context);
  }
}
