/*
 * Dagger factory that produces IdfmUgapInitSDKError through a no-argument constructor, with the
 * factory itself kept as a single lazily created instance.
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
public final class IdfmUgapInitSDKError_Factory implements Factory<IdfmUgapInitSDKError> {
  @Override
  public IdfmUgapInitSDKError get() {
    // Each get() returns a newly constructed object; nothing is cached between calls.
    return newInstance();
  }

  public static IdfmUgapInitSDKError_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IdfmUgapInitSDKError newInstance() {
    return new IdfmUgapInitSDKError();
  }

  public static final class InstanceHolder {
    /**
     * Initialized only once, on first access.
     */
    public static final IdfmUgapInitSDKError_Factory INSTANCE = new IdfmUgapInitSDKError_Factory();
  }
}
