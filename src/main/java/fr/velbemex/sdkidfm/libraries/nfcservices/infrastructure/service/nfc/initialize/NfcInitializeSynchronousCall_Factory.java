/*
 * Creates NfcInitializeSynchronousCall objects, each receiving an IdfmUgapInitSDKError pulled from
 * the stored Provider only when get() runs. The factory keeps no other state, and newInstance()
 * lets callers pass an error object they already hold straight to the constructor.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.initialize;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapInitSDKError;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NfcInitializeSynchronousCall_Factory implements Factory<NfcInitializeSynchronousCall> {
  public final Provider<IdfmUgapInitSDKError> errorProvider;

  public NfcInitializeSynchronousCall_Factory(Provider<IdfmUgapInitSDKError> errorProvider) {
    this.errorProvider = errorProvider;
  }

  @Override
  public NfcInitializeSynchronousCall get() {
    return newInstance(errorProvider.get());
  }

  public static NfcInitializeSynchronousCall_Factory create(
      Provider<IdfmUgapInitSDKError> errorProvider) {
    return new NfcInitializeSynchronousCall_Factory(errorProvider);
  }

  /**
   * Despite its name, errorProvider here is the resolved IdfmUgapInitSDKError, not a Provider.
   */
  public static NfcInitializeSynchronousCall newInstance(IdfmUgapInitSDKError errorProvider) {
    return new NfcInitializeSynchronousCall(errorProvider);
  }
}
