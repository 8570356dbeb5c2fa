/*
 * Supplies four dependencies of a SavDematSummaryActivity from providers passed to the
 * constructor. injectMembers takes one value from each provider in turn and hands it to a static
 * setter that writes the matching field. The setters are public and static, so a single field can
 * be set with a value already at hand.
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
public final class SavDematSummaryActivity_MembersInjector implements MembersInjector<SavDematSummaryActivity> {
  /**
   * SavSummaryTracker is the same tracker type SavTopUpSummaryActivity_MembersInjector uses.
   */
  private final Provider<SavSummaryTracker> trackerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider;

  public SavDematSummaryActivity_MembersInjector(Provider<SavSummaryTracker> trackerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider) {
    this.trackerProvider = trackerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.permissionReadPhoneDialogProvider = permissionReadPhoneDialogProvider;
  }

  @Override
  public void injectMembers(SavDematSummaryActivity instance) {
    // The order is tracker, navigation manager, view model factory, then permission dialog. If a
    // provider throws partway, the fields after it stay unset.
    injectTracker(instance, trackerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPermissionDialog(instance, permissionReadPhoneDialogProvider.get());
  }

  public static void injectTracker(SavDematSummaryActivity instance, SavSummaryTracker tracker) {
    // The target field is savSummaryTracker, while the method and parameter say tracker.
    instance.savSummaryTracker = tracker;
  }

  public static void injectNavigationManager(SavDematSummaryActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectViewModelFactory(SavDematSummaryActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPermissionDialog(SavDematSummaryActivity instance,
      PermissionReadPhoneDialog permissionReadPhoneDialog) {
    // The setter is named injectPermissionDialog, but the field written is
    // permissionReadPhoneDialog.
    instance.permissionReadPhoneDialog = permissionReadPhoneDialog;
  }
}
