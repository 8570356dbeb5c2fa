/*
 * Supplies four dependencies of a SavTopUpSummaryActivity from providers given at construction.
 * injectMembers asks each provider for one value per call and passes it to a static setter that
 * assigns the activity's field. The field set and the types match
 * SavDematSummaryActivity_MembersInjector.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.summary;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionReadPhoneDialog;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SavTopUpSummaryActivity_MembersInjector implements MembersInjector<SavTopUpSummaryActivity> {
  /**
   * Each provider is read once per injectMembers call, so repeated injection can fetch fresh
   * instances, depending on the binding.
   */
  private final Provider<SavSummaryTracker> trackerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider;

  public SavTopUpSummaryActivity_MembersInjector(Provider<SavSummaryTracker> trackerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider) {
    this.trackerProvider = trackerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.permissionReadPhoneDialogProvider = permissionReadPhoneDialogProvider;
  }

  @Override
  public void injectMembers(SavTopUpSummaryActivity instance) {
    // Fields are filled in this order: tracker, navigation manager, view model factory, then
    // permission dialog. A throwing provider leaves the later fields unset.
    injectTracker(instance, trackerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPermissionDialog(instance, permissionReadPhoneDialogProvider.get());
  }

  public static void injectTracker(SavTopUpSummaryActivity instance, SavSummaryTracker tracker) {
    // Writes savSummaryTracker directly, so that field must be visible from this package.
    instance.savSummaryTracker = tracker;
  }

  public static void injectNavigationManager(SavTopUpSummaryActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectViewModelFactory(SavTopUpSummaryActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPermissionDialog(SavTopUpSummaryActivity instance,
      PermissionReadPhoneDialog permissionReadPhoneDialog) {
    // The field written is permissionReadPhoneDialog, though the setter name says only permission
    // dialog.
    instance.permissionReadPhoneDialog = permissionReadPhoneDialog;
  }
}
