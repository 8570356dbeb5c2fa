/*
 * Gives Dagger a factory for IdfmUgapGetStatusError; the factory keeps no state, so one shared
 * copy serves every request.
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
public final class IdfmUgapGetStatusError_Factory implements Factory<IdfmUgapGetStatusError> {
  @Override
  public IdfmUgapGetStatusError get() {
    return newInstance();
  }

  public static IdfmUgapGetStatusError_Factory create() {
    // Returns the same factory object on every call rather than allocating a new one.
    return InstanceHolder.INSTANCE;
  }

  public static IdfmUgapGetStatusError newInstance() {
    return new IdfmUgapGetStatusError();
  }

  public static final class InstanceHolder {
    /**
     * Built lazily by JVM class initialization the first time create() reads it.
     */
    public static final IdfmUgapGetStatusError_Factory INSTANCE = new IdfmUgapGetStatusError_Factory();
  }
}
