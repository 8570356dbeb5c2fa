/*
 * Builds a TopupInterstitialTracker from a TrackingRepository provider. get reads the provider and
 * passes the value to newInstance, which calls the constructor. create wraps a provider in a new
 * factory. Callers that already hold a repository can call newInstance directly.
 */
package fr.velbemex.sdkidfm.features.install.presentation.topup.loading;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class TopupInterstitialTracker_Factory implements Factory<TopupInterstitialTracker> {
  public final Provider<TrackingRepository> repositoryProvider;

  public TopupInterstitialTracker_Factory(Provider<TrackingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TopupInterstitialTracker get() {
    // Makes a new tracker on every call; this factory keeps no instance.
    return newInstance(repositoryProvider.get());
  }

  public static TopupInterstitialTracker_Factory create(
      Provider<TrackingRepository> repositoryProvider) {
    return new TopupInterstitialTracker_Factory(repositoryProvider);
  }

  public static TopupInterstitialTracker newInstance(TrackingRepository repository) {
    return new TopupInterstitialTracker(repository);
  }
}
