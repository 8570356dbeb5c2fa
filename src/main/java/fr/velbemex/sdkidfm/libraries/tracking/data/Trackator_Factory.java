/*
 * Builds Trackator objects from a Context and an SdkConfigurationsRepository. The two providers
 * are held as fields and read only when get() runs, which forwards both values to newInstance()
 * and on to the Trackator constructor.
 */
package fr.velbemex.sdkidfm.libraries.tracking.data;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.SdkConfigurationsRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Trackator_Factory implements Factory<Trackator> {
  public final Provider<Context> contextProvider;

  public final Provider<SdkConfigurationsRepository> repositoryProvider;

  public Trackator_Factory(Provider<Context> contextProvider,
      Provider<SdkConfigurationsRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  // The Context is fetched before the repository because arguments are evaluated left to right.
  // Each call returns a new Trackator; the factory stores none, so whether callers share one
  // depends on how the provider is wired.
  @Override
  public Trackator get() {
    return newInstance(contextProvider.get(), repositoryProvider.get());
  }

  public static Trackator_Factory create(Provider<Context> contextProvider,
      Provider<SdkConfigurationsRepository> repositoryProvider) {
    return new Trackator_Factory(contextProvider, repositoryProvider);
  }

  public static Trackator newInstance(Context context, SdkConfigurationsRepository repository) {
    return new Trackator(context, repository);
  }
}
