/*
 * Creates TrackerScreenNameMapper objects from an Android Context that a Provider supplies each
 * time get() runs. The static create() and newInstance() methods offer the same construction with
 * or without the provider.
 */
package fr.velbemex.sdkidfm.data.navigoconnect.tracker;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrackerScreenNameMapper_Factory implements Factory<TrackerScreenNameMapper> {
  public final Provider<Context> contextProvider;

  public TrackerScreenNameMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TrackerScreenNameMapper get() {
    // Builds a new mapper on every call; the Context is read from the provider here, not when the
    // factory is constructed.
    return newInstance(contextProvider.get());
  }

  public static TrackerScreenNameMapper_Factory create(Provider<Context> contextProvider) {
    return new TrackerScreenNameMapper_Factory(contextProvider);
  }

  public static TrackerScreenNameMapper newInstance(Context context) {
    return new TrackerScreenNameMapper(context);
  }
}
