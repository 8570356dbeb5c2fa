/*
 * Builds NfcStatusSynchronousCall objects whose one dependency, an IdfmUgapGetStatusError, comes
 * from a stored Provider. create() wraps that provider in a new factory, and get() resolves it and
 * forwards the value to newInstance(). Callers that already hold the error object can call
 * newInstance() directly.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapGetStatusError;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NfcStatusSynchronousCall_Factory implements Factory<NfcStatusSynchronousCall> {
  public final Provider<IdfmUgapGetStatusError> statusErrorProvider;

  public NfcStatusSynchronousCall_Factory(Provider<IdfmUgapGetStatusError> statusErrorProvider) {
    this.statusErrorProvider = statusErrorProvider;
  }

  @Override
  public NfcStatusSynchronousCall get() {
    // The provider is asked again on every get(), so whether calls share one
    // IdfmUgapGetStatusError depends on how that provider is scoped.
    return newInstance(statusErrorProvider.get());
  }

  public static NfcStatusSynchronousCall_Factory create(
      Provider<IdfmUgapGetStatusError> statusErrorProvider) {
    return new NfcStatusSynchronousCall_Factory(statusErrorProvider);
  }

  public static NfcStatusSynchronousCall newInstance(IdfmUgapGetStatusError statusError) {
    return new NfcStatusSynchronousCall(statusError);
  }
}
