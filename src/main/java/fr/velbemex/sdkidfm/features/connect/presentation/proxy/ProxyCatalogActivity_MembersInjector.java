/*
 * Fills the three dependency fields of a ProxyCatalogActivity. The constructor keeps one provider
 * per field. injectMembers asks each provider for a value and passes it to the matching static
 * setter, which assigns one field directly, so those fields must be visible in this package.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.proxy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.features.connect.presentation.photodisclaimer.PhotoDisclaimerTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProxyCatalogActivity_MembersInjector implements MembersInjector<ProxyCatalogActivity> {
  // Each provider is queried on every injectMembers call rather than once here.
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<PhotoDisclaimerTracker> photoDisclaimerTrackerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ProxyCatalogActivity_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<PhotoDisclaimerTracker> photoDisclaimerTrackerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.photoDisclaimerTrackerProvider = photoDisclaimerTrackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(ProxyCatalogActivity instance) {
    // Values are fetched and written one at a time in the listed order, so an exception from a
    // later provider leaves the earlier fields already set.
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectPhotoDisclaimerTracker(instance, photoDisclaimerTrackerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectNavigationManager(ProxyCatalogActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectPhotoDisclaimerTracker(ProxyCatalogActivity instance,
      PhotoDisclaimerTracker photoDisclaimerTracker) {
    instance.photoDisclaimerTracker = photoDisclaimerTracker;
  }

  public static void injectViewModelFactory(ProxyCatalogActivity instance,
      ViewModelFactory viewModelFactory) {
    // The ViewModelFactory goes into proxyCatalogViewModelFactory rather than a field named
    // viewModelFactory, so any rename of that field must be mirrored here.
    instance.proxyCatalogViewModelFactory = viewModelFactory;
  }
}
