/*
 * Creates GetUserPositionUseCase objects backed by a UserPositionRepository. get() pulls the
 * repository from the stored provider and hands it to newInstance, while create() is the static
 * way to build the factory around that provider; no instance is kept between calls.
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
public final class GetUserPositionUseCase_Factory implements Factory<GetUserPositionUseCase> {
  private final Provider<UserPositionRepository> userPositionRepositoryProvider;

  public GetUserPositionUseCase_Factory(
      Provider<UserPositionRepository> userPositionRepositoryProvider) {
    this.userPositionRepositoryProvider = userPositionRepositoryProvider;
  }

  @Override
  public GetUserPositionUseCase get() {
    return newInstance(userPositionRepositoryProvider.get());
  }

  public static GetUserPositionUseCase_Factory create(
      Provider<UserPositionRepository> userPositionRepositoryProvider) {
    return new GetUserPositionUseCase_Factory(userPositionRepositoryProvider);
  }

  /**
   * Usable directly when a repository is already at hand, skipping the provider; it does nothing
   * beyond calling the constructor.
   */
  public static GetUserPositionUseCase newInstance(UserPositionRepository userPositionRepository) {
    return new GetUserPositionUseCase(userPositionRepository);
  }
}
