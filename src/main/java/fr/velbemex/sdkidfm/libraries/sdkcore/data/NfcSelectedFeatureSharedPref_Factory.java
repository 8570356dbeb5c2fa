/*
 * Creates NfcSelectedFeatureSharedPref objects for Dagger from an Android Context taken from a
 * provider.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.data;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NfcSelectedFeatureSharedPref_Factory implements Factory<NfcSelectedFeatureSharedPref> {
  public final Provider<Context> contextProvider;

  public NfcSelectedFeatureSharedPref_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NfcSelectedFeatureSharedPref get() {
    // The Context is fetched at get time, not when the factory is built, and each call yields a
    // new NfcSelectedFeatureSharedPref.
    return newInstance(contextProvider.get());
  }

  public static NfcSelectedFeatureSharedPref_Factory create(Provider<Context> contextProvider) {
    return new NfcSelectedFeatureSharedPref_Factory(contextProvider);
  }

  /**
   * Direct construction path that bypasses the provider; get delegates here.
   */
  public static NfcSelectedFeatureSharedPref newInstance(Context context) {
    return new NfcSelectedFeatureSharedPref(context);
  }
}
