/*
 * Supplies LocationServiceInteractor objects from three use-case providers: insert, delete and get
 * of user positions. get() asks each provider for a value in that order and passes the three
 * results to newInstance, which only calls the constructor; create() wraps the providers for
 * callers that hold them. The ScopeMetadata marks the interactor as service-scoped, so it is the
 * enclosing service component, not this factory, that keeps one instance per service; the factory
 * itself builds a new interactor on every get().
 */
package com.quavinia.flex.domain;

import com.quavinia.flex.domain.usecase.DeleteUserPositionUseCase;
import com.quavinia.flex.domain.usecase.GetUserPositionUseCase;
import com.quavinia.flex.domain.usecase.InsertUserPositionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ServiceScoped")
@QualifierMetadata
@DaggerGenerated
public final class LocationServiceInteractor_Factory implements Factory<LocationServiceInteractor> {
  private final Provider<InsertUserPositionUseCase> insertUserPositionUseCaseProvider;

  private final Provider<DeleteUserPositionUseCase> deleteUserPositionUseCaseProvider;

  private final Provider<GetUserPositionUseCase> getUserPositionUseCaseProvider;

  public LocationServiceInteractor_Factory(
      Provider<InsertUserPositionUseCase> insertUserPositionUseCaseProvider,
      Provider<DeleteUserPositionUseCase> deleteUserPositionUseCaseProvider,
      Provider<GetUserPositionUseCase> getUserPositionUseCaseProvider) {
    this.insertUserPositionUseCaseProvider = insertUserPositionUseCaseProvider;
    this.deleteUserPositionUseCaseProvider = deleteUserPositionUseCaseProvider;
    this.getUserPositionUseCaseProvider = getUserPositionUseCaseProvider;
  }

  @Override
  public LocationServiceInteractor get() {
    // The arguments must stay in constructor order: insert, delete, then get.
    return newInstance(insertUserPositionUseCaseProvider.get(), deleteUserPositionUseCaseProvider.get(), getUserPositionUseCaseProvider.get());
  }

  public static LocationServiceInteractor_Factory create(
      Provider<InsertUserPositionUseCase> insertUserPositionUseCaseProvider,
      Provider<DeleteUserPositionUseCase> deleteUserPositionUseCaseProvider,
      Provider<GetUserPositionUseCase> getUserPositionUseCaseProvider) {
    return new LocationServiceInteractor_Factory(insertUserPositionUseCaseProvider, deleteUserPositionUseCaseProvider, getUserPositionUseCaseProvider);
  }

  /**
   * Static, so callers that already hold the three use cases can build an interactor without going
   * through providers.
   */
  public static LocationServiceInteractor newInstance(
      InsertUserPositionUseCase insertUserPositionUseCase,
      DeleteUserPositionUseCase deleteUserPositionUseCase,
      GetUserPositionUseCase getUserPositionUseCase) {
    return new LocationServiceInteractor(insertUserPositionUseCase, deleteUserPositionUseCase, getUserPositionUseCase);
  }
}
