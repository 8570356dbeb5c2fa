/*
 * Supplies IdfmUgapStartLoadOperationError to Dagger via a factory with no dependencies; create()
 * hands out one factory, while get() makes many error objects.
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
public final class IdfmUgapStartLoadOperationError_Factory implements Factory<IdfmUgapStartLoadOperationError> {
  @Override
  public IdfmUgapStartLoadOperationError get() {
    return newInstance();
  }

  public static IdfmUgapStartLoadOperationError_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IdfmUgapStartLoadOperationError newInstance() {
    // Plain no-argument construction, shared by get() and any direct caller.
    return new IdfmUgapStartLoadOperationError();
  }

  public static final class InstanceHolder {
    /**
     * Set once during InstanceHolder initialization, which the JVM runs on first access.
     */
    public static final IdfmUgapStartLoadOperationError_Factory INSTANCE = new IdfmUgapStartLoadOperationError_Factory();
  }
}
