/*
 * Creates DeleteUserPositionUseCase objects from a UserPositionRepository provider: get() fetches
 * the repository and passes it to newInstance, which calls the constructor, while create() wraps
 * the provider in a new factory. Each get() yields a fresh use case; any reuse within a service is
 * left to the service-scoped component.
 */
package com.quavinia.flex.domain.usecase;

import com.quavinia.flex.domain.repository.UserPositionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ServiceScoped")
@QualifierMetadata
@DaggerGenerated
public final class DeleteUserPositionUseCase_Factory implements Factory<DeleteUserPositionUseCase> {
  private final Provider<UserPositionRepository> userPositionRepositoryProvider;

  public DeleteUserPositionUseCase_Factory(
      Provider<UserPositionRepository> userPositionRepositoryProvider) {
    this.userPositionRepositoryProvider = userPositionRepositoryProvider;
  }

  @Override
  public DeleteUserPositionUseCase get() {
    // The repository is requested anew on each call and never cached in this factory.
    return newInstance(userPositionRepositoryProvider.get());
  }

  public static DeleteUserPositionUseCase_Factory create(
      Provider<UserPositionRepository> userPositionRepositoryProvider) {
    return new DeleteUserPositionUseCase_Factory(userPositionRepositoryProvider);
  }

  public static DeleteUserPositionUseCase newInstance(
      UserPositionRepository userPositionRepository) {
    return new DeleteUserPositionUseCase(userPositionRepository);
  }
}
