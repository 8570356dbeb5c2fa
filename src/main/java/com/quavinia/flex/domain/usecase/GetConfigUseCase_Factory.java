/*
 * Creates GetConfigUseCase objects whose single dependency is a TrackingManager from the
 * presentation package. get() resolves the manager from its provider and forwards it to
 * newInstance, a plain constructor call, and create() builds the factory around that provider.
 */
package com.quavinia.flex.domain.usecase;

import com.quavinia.flex.presentation.TrackingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ServiceScoped")
@QualifierMetadata
@DaggerGenerated
public final class GetConfigUseCase_Factory implements Factory<GetConfigUseCase> {
  private final Provider<TrackingManager> trackingManagerProvider;

  public GetConfigUseCase_Factory(Provider<TrackingManager> trackingManagerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public GetConfigUseCase get() {
    // Every call builds a new use case; sharing within a service depends on the component's scope.
    return newInstance(trackingManagerProvider.get());
  }

  public static GetConfigUseCase_Factory create(
      Provider<TrackingManager> trackingManagerProvider) {
    return new GetConfigUseCase_Factory(trackingManagerProvider);
  }

  public static GetConfigUseCase newInstance(TrackingManager trackingManager) {
    return new GetConfigUseCase(trackingManager);
  }
}
