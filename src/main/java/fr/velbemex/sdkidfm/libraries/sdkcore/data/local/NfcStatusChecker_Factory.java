/*
 * Supplies NfcStatusChecker instances to Dagger, each built from a Context pulled from the stored
 * provider.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.data.local;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NfcStatusChecker_Factory implements Factory<NfcStatusChecker> {
  public final Provider<Context> contextProvider;

  public NfcStatusChecker_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NfcStatusChecker get() {
    // A new NfcStatusChecker is constructed per call, with the Context looked up at that moment.
    return newInstance(contextProvider.get());
  }

  public static NfcStatusChecker_Factory create(Provider<Context> contextProvider) {
    return new NfcStatusChecker_Factory(contextProvider);
  }

  /**
   * Used by get; callers holding a Context can also construct directly.
   */
  public static NfcStatusChecker newInstance(Context context) {
    return new NfcStatusChecker(context);
  }
}
