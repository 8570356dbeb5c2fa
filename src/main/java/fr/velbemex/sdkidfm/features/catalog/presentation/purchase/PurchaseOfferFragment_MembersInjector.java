/*
 * Writes three dependencies into a PurchaseOfferFragment: the read-phone permission dialog, the
 * view-model factory and the navigation manager. injectMembers takes one value from each stored
 * provider and passes it to the matching static setter, which assigns the fragment field directly.
 * Unlike PaymentActivity_MembersInjector, this class sets no base-class fields, only the
 * fragment's own.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.purchase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.velbemex.sdkidfm.features.catalog.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionReadPhoneDialog;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PurchaseOfferFragment_MembersInjector implements MembersInjector<PurchaseOfferFragment> {
  /**
   * Read on every injectMembers call, so each injected fragment gets whatever this provider
   * returns at that moment.
   */
  public final Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider;

  public final Provider<ViewModelFactory<PurchaseOfferViewModel>> viewModelFactoryProvider;

  public final Provider<NavigationManager> navigationManagerProvider;

  public PurchaseOfferFragment_MembersInjector(
      Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider,
      Provider<ViewModelFactory<PurchaseOfferViewModel>> viewModelFactoryProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    this.permissionReadPhoneDialogProvider = permissionReadPhoneDialogProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  /**
   * Forwards to the constructor; the three provider types differ, so a wrong argument order fails
   * to compile.
   */
  public static MembersInjector<PurchaseOfferFragment> create(
      Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider,
      Provider<ViewModelFactory<PurchaseOfferViewModel>> viewModelFactoryProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new PurchaseOfferFragment_MembersInjector(permissionReadPhoneDialogProvider, viewModelFactoryProvider, navigationManagerProvider);
  }

  @Override
  public void injectMembers(PurchaseOfferFragment instance) {
    // Values are fetched and written one at a time in this order, so a provider that throws leaves
    // the fields after it unset by this call.
    injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialogProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  /**
   * Direct field assignment, so PurchaseOfferFragment.navigationManager must stay non-private and
   * visible from this package; the annotation records that field's full name.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.catalog.presentation.purchase.PurchaseOfferFragment.navigationManager")
  public static void injectNavigationManager(PurchaseOfferFragment instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  /**
   * Same direct assignment as injectNavigationManager, for the permissionReadPhoneDialog field.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.catalog.presentation.purchase.PurchaseOfferFragment.permissionReadPhoneDialog")
  public static void injectPermissionReadPhoneDialog(PurchaseOfferFragment instance,
      PermissionReadPhoneDialog permissionReadPhoneDialog) {
    instance.permissionReadPhoneDialog = permissionReadPhoneDialog;
  }

  /**
   * Stores the factory that the fragment holds for building PurchaseOfferViewModel.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.catalog.presentation.purchase.PurchaseOfferFragment.viewModelFactory")
  public static void injectViewModelFactory(PurchaseOfferFragment instance,
      ViewModelFactory<PurchaseOfferViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
