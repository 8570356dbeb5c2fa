/*
 * Supplies NavigoConnectSharedPreferences instances, each constructed around a Context pulled from
 * the stored provider when get() is called.
 */
package fr.velbemex.sdkidfm.data.navigoconnect.common;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigoConnectSharedPreferences_Factory implements Factory<NavigoConnectSharedPreferences> {
  public final Provider<Context> contextProvider;

  public NavigoConnectSharedPreferences_Factory(Provider<Context> contextProvider) {
    // The Context is not resolved here, so building this factory needs no Context yet; the lookup
    // waits until get().
    this.contextProvider = contextProvider;
  }

  @Override
  public NavigoConnectSharedPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static NavigoConnectSharedPreferences_Factory create(Provider<Context> contextProvider) {
    return new NavigoConnectSharedPreferences_Factory(contextProvider);
  }

  /**
   * Direct path for callers that already hold a Context.
   */
  public static NavigoConnectSharedPreferences newInstance(Context context) {
    return new NavigoConnectSharedPreferences(context);
  }
}
