/*
 * Dagger factory that builds an IdProvider from the Application by calling
 * SdkModule.createIdProvider, which constructs it on the application's base context. checkNotNull
 * turns a null result into an exception. Each get call creates a new IdProvider.
 */
package com.solraren.android.sdk;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class IdProviderFactory implements Factory<IdProvider> {
  public final Provider<Application> application;

  public IdProviderFactory(Provider<Application> application) {
    this.application = application;
  }

  @Override
  public IdProvider get() {
    return provideIdProvider(application.get());
  }

  public static IdProviderFactory create(Provider<Application> application) {
    return new IdProviderFactory(application);
  }

  public static IdProvider provideIdProvider(Application application) {
    return Preconditions.checkNotNull(SdkModule.createIdProvider(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
