/*
 * Fills the injected fields of a ForegroundLocationService, whose only such field here is
 * locationServiceInteractor. injectMembers resolves the interactor from the stored provider and
 * passes it to the static injectLocationServiceInteractor, which writes it straight into the
 * field. Because the write is a direct field access from another class, the field cannot be
 * private, and this class must stay in the service's package unless the field is public.
 */
package com.quavinia.flex.presentation.service;

import com.quavinia.flex.domain.LocationServiceInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ForegroundLocationService_MembersInjector implements MembersInjector<ForegroundLocationService> {
  private final Provider<LocationServiceInteractor> locationServiceInteractorProvider;

  public ForegroundLocationService_MembersInjector(
      Provider<LocationServiceInteractor> locationServiceInteractorProvider) {
    this.locationServiceInteractorProvider = locationServiceInteractorProvider;
  }

  public static MembersInjector<ForegroundLocationService> create(
      Provider<LocationServiceInteractor> locationServiceInteractorProvider) {
    return new ForegroundLocationService_MembersInjector(locationServiceInteractorProvider);
  }

  @Override
  public void injectMembers(ForegroundLocationService instance) {
    // Each call fetches a value from the provider and overwrites whatever the field held before.
    injectLocationServiceInteractor(instance, locationServiceInteractorProvider.get());
  }

  @InjectedFieldSignature("com.quavinia.flex.presentation.service.ForegroundLocationService.locationServiceInteractor")
  public static void injectLocationServiceInteractor(ForegroundLocationService instance,
      LocationServiceInteractor locationServiceInteractor) {
    instance.locationServiceInteractor = locationServiceInteractor;
  }
}
