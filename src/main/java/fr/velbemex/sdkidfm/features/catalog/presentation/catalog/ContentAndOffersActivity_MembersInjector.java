/*
 * Copies dependencies into five fields of a ContentAndOffersActivity. The constructor keeps one
 * provider per field. For each injection, injectMembers calls get on every provider once and hands
 * the value to a static setter that writes a single field. The static setters can also be called
 * on their own to set one field, for example in a test.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.catalog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import fr.velbemex.sdkidfm.features.catalog.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.DiscoverPassRequestCardDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionReadPhoneDialog;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContentAndOffersActivity_MembersInjector implements MembersInjector<ContentAndOffersActivity> {
  // Providers are stored rather than their values, so each injection asks again. Whether that
  // returns a shared or a fresh object depends on how the provider is bound.
  private final Provider<DiscoverPassRequestCardDialogTracker> discoverPassRequestCardDialogTrackerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<CatalogTracker> trackerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider;

  public ContentAndOffersActivity_MembersInjector(
      Provider<DiscoverPassRequestCardDialogTracker> discoverPassRequestCardDialogTrackerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<CatalogTracker> trackerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider) {
    this.discoverPassRequestCardDialogTrackerProvider = discoverPassRequestCardDialogTrackerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.trackerProvider = trackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.permissionReadPhoneDialogProvider = permissionReadPhoneDialogProvider;
  }

  @Override
  public void injectMembers(ContentAndOffersActivity instance) {
    // The five writes run in the declared order. A provider that throws from get leaves the fields
    // before it already written and the ones after it untouched.
    injectDiscoverPassRequestCardDialogTracker(instance, discoverPassRequestCardDialogTrackerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialogProvider.get());
  }

  public static void injectDiscoverPassRequestCardDialogTracker(
      ContentAndOffersActivity instance, DiscoverPassRequestCardDialogTracker discoverPassRequestCardDialogTracker) {
    // Fields are assigned directly, so they must stay visible in this package rather than private.
    // A null argument is stored as it is.
    instance.discoverPassRequestCardDialogTracker = discoverPassRequestCardDialogTracker;
  }

  public static void injectNavigationManager(ContentAndOffersActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  // The CatalogTracker lands in the field named tracker, so renaming that field means updating
  // this setter.
  public static void injectTracker(ContentAndOffersActivity instance, CatalogTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectViewModelFactory(ContentAndOffersActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPermissionReadPhoneDialog(ContentAndOffersActivity instance,
      PermissionReadPhoneDialog permissionReadPhoneDialog) {
    instance.permissionReadPhoneDialog = permissionReadPhoneDialog;
  }
}
