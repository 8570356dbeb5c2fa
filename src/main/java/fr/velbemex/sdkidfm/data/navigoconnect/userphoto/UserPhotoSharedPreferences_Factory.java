/*
 * Produces UserPhotoSharedPreferences objects from an Android Context supplied by a Provider. The
 * context is resolved inside get(), not when the factory is built, and each call constructs a new
 * object.
 */
package fr.velbemex.sdkidfm.data.navigoconnect.userphoto;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserPhotoSharedPreferences_Factory implements Factory<UserPhotoSharedPreferences> {
  public final Provider<Context> contextProvider;

  public UserPhotoSharedPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserPhotoSharedPreferences get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Wires the factory to a context provider; newInstance() instead takes a Context directly.
   */
  public static UserPhotoSharedPreferences_Factory create(Provider<Context> contextProvider) {
    return new UserPhotoSharedPreferences_Factory(contextProvider);
  }

  public static UserPhotoSharedPreferences newInstance(Context context) {
    return new UserPhotoSharedPreferences(context);
  }
}
