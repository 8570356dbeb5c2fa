/*
 * Lets Dagger obtain IdfmUgapGetInfoError objects through a stateless factory that is shared as
 * one instance.
 */
package fr.velbemex.sdkidfm.libraries.logging.ugap;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IdfmUgapGetInfoError_Factory implements Factory<IdfmUgapGetInfoError> {
  @Override
  public IdfmUgapGetInfoError get() {
    // Delegates to newInstance(), so each call yields a fresh object, never a cached one.
    return newInstance();
  }

  public static IdfmUgapGetInfoError_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IdfmUgapGetInfoError newInstance() {
    return new IdfmUgapGetInfoError();
  }

  public static final class InstanceHolder {
    /**
     * Created once, on first use of InstanceHolder, which happens inside create().
     */
    public static final IdfmUgapGetInfoError_Factory INSTANCE = new IdfmUgapGetInfoError_Factory();
  }
}
