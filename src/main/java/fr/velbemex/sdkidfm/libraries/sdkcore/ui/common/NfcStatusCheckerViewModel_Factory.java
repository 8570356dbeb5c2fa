/*
 * Builds NfcStatusCheckerViewModel objects for Dagger from two providers, one for the NFC status
 * checker and one for the NFC broadcast receiver. get() resolves both at call time and passes them
 * to a new view model, so each call produces a separate view model.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.NfcBroadcastReceiver;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.NfcStatusChecker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NfcStatusCheckerViewModel_Factory implements Factory<NfcStatusCheckerViewModel> {
  public final Provider<NfcStatusChecker> statusCheckerProvider;

  public final Provider<NfcBroadcastReceiver> broadcastReceiverProvider;

  public NfcStatusCheckerViewModel_Factory(Provider<NfcStatusChecker> statusCheckerProvider,
      Provider<NfcBroadcastReceiver> broadcastReceiverProvider) {
    this.statusCheckerProvider = statusCheckerProvider;
    this.broadcastReceiverProvider = broadcastReceiverProvider;
  }

  @Override
  public NfcStatusCheckerViewModel get() {
    // Both providers are resolved in argument order, status checker first. If the first one
    // throws, the receiver provider is never asked.
    return newInstance(statusCheckerProvider.get(), broadcastReceiverProvider.get());
  }

  public static NfcStatusCheckerViewModel_Factory create(
      Provider<NfcStatusChecker> statusCheckerProvider,
      Provider<NfcBroadcastReceiver> broadcastReceiverProvider) {
    return new NfcStatusCheckerViewModel_Factory(statusCheckerProvider, broadcastReceiverProvider);
  }

  /**
   * Direct construction for callers that already hold both collaborators; the argument order
   * matches the view model's constructor.
   */
  public static NfcStatusCheckerViewModel newInstance(NfcStatusChecker statusChecker,
      NfcBroadcastReceiver broadcastReceiver) {
    return new NfcStatusCheckerViewModel(statusChecker, broadcastReceiver);
  }
}
