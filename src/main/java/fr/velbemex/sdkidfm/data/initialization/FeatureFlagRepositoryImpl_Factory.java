/*
 * Supplies FeatureFlagRepositoryImpl instances to Dagger by resolving one
 * SdkConfigurationsRepository from its provider on each get() and handing it to the repository's
 * constructor.
 */
package fr.velbemex.sdkidfm.data.initialization;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.SdkConfigurationsRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeatureFlagRepositoryImpl_Factory implements Factory<FeatureFlagRepositoryImpl> {
  public final Provider<SdkConfigurationsRepository> sdkConfigurationsRepositoryProvider;

  public FeatureFlagRepositoryImpl_Factory(
      Provider<SdkConfigurationsRepository> sdkConfigurationsRepositoryProvider) {
    this.sdkConfigurationsRepositoryProvider = sdkConfigurationsRepositoryProvider;
  }

  @Override
  public FeatureFlagRepositoryImpl get() {
    // No instance is cached here, so two get() calls construct two repositories; whether they
    // share one configurations repository depends on what the provider returns.
    return newInstance(sdkConfigurationsRepositoryProvider.get());
  }

  public static FeatureFlagRepositoryImpl_Factory create(
      Provider<SdkConfigurationsRepository> sdkConfigurationsRepositoryProvider) {
    return new FeatureFlagRepositoryImpl_Factory(sdkConfigurationsRepositoryProvider);
  }

  /**
   * Static path for callers that already hold the dependency and need no provider lookup.
   */
  public static FeatureFlagRepositoryImpl newInstance(
      SdkConfigurationsRepository sdkConfigurationsRepository) {
    return new FeatureFlagRepositoryImpl(sdkConfigurationsRepository);
  }
}
