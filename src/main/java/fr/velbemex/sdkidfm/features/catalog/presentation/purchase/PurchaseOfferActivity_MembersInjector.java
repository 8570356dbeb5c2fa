/*
 * Supplies the three dependencies of a PurchaseOfferActivity from providers passed in at
 * construction. injectMembers takes one value from each provider and gives it to a static setter,
 * which writes the matching field on the activity. Each setter can also be called alone with a
 * value already at hand.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.purchase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import fr.velbemex.sdkidfm.features.catalog.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionReadPhoneDialog;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PurchaseOfferActivity_MembersInjector implements MembersInjector<PurchaseOfferActivity> {
  /**
   * Each provider's get() runs once per injectMembers call, so whether activities share an
   * instance depends on how that provider is bound.
   */
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider;

  public PurchaseOfferActivity_MembersInjector(Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.permissionReadPhoneDialogProvider = permissionReadPhoneDialogProvider;
  }

  @Override
  public void injectMembers(PurchaseOfferActivity instance) {
    // The fields are set in this order: navigation manager, view model factory, then permission
    // dialog. If a provider throws, the fields after it stay unset.
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPermissionDialog(instance, permissionReadPhoneDialogProvider.get());
  }

  public static void injectNavigationManager(PurchaseOfferActivity instance,
      NavigationManager navigationManager) {
    // Assigns the field directly, so the field must be visible from this package.
    instance.navigationManager = navigationManager;
  }

  public static void injectViewModelFactory(PurchaseOfferActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPermissionDialog(PurchaseOfferActivity instance,
      PermissionReadPhoneDialog permissionReadPhoneDialog) {
    instance.permissionReadPhoneDialog = permissionReadPhoneDialog;
  }
}
