/*
 * Supplies PermissionCheckerViewModel objects to Dagger. Each get() resolves a PermissionUseCase
 * from the held provider and builds a new view model around it.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.PermissionUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PermissionCheckerViewModel_Factory implements Factory<PermissionCheckerViewModel> {
  public final Provider<PermissionUseCase> useCaseProvider;

  public PermissionCheckerViewModel_Factory(Provider<PermissionUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public PermissionCheckerViewModel get() {
    // The use case is fetched per call, not stored in the factory.
    return newInstance(useCaseProvider.get());
  }

  public static PermissionCheckerViewModel_Factory create(
      Provider<PermissionUseCase> useCaseProvider) {
    return new PermissionCheckerViewModel_Factory(useCaseProvider);
  }

  /**
   * Static path that skips the provider when a use case is already at hand.
   */
  public static PermissionCheckerViewModel newInstance(PermissionUseCase useCase) {
    return new PermissionCheckerViewModel(useCase);
  }
}
