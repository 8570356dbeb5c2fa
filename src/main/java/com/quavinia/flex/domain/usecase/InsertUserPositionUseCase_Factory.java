/*
 * Creates InsertUserPositionUseCase objects backed by a UserPositionRepository, following the same
 * path as the other use-case factories: create() wraps the provider, get() resolves it, and
 * newInstance calls the constructor with the result.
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
public final class InsertUserPositionUseCase_Factory implements Factory<InsertUserPositionUseCase> {
  private final Provider<UserPositionRepository> userPositionRepositoryProvider;

  public InsertUserPositionUseCase_Factory(
      Provider<UserPositionRepository> userPositionRepositoryProvider) {
    this.userPositionRepositoryProvider = userPositionRepositoryProvider;
  }

  @Override
  public InsertUserPositionUseCase get() {
    // Each call resolves the provider again and returns a new use case; any per-service sharing
    // comes from the component, as the scope metadata marks.
    return newInstance(userPositionRepositoryProvider.get());
  }

  public static InsertUserPositionUseCase_Factory create(
      Provider<UserPositionRepository> userPositionRepositoryProvider) {
    return new InsertUserPositionUseCase_Factory(userPositionRepositoryProvider);
  }

  public static InsertUserPositionUseCase newInstance(
      UserPositionRepository userPositionRepository) {
    return new InsertUserPositionUseCase(userPositionRepository);
  }
}
