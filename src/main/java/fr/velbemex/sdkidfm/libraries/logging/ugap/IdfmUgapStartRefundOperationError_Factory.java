/*
 * Creates IdfmUgapStartRefundOperationError objects for Dagger through a stateless factory, and
 * create() always returns the same copy of that factory.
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
public final class IdfmUgapStartRefundOperationError_Factory implements Factory<IdfmUgapStartRefundOperationError> {
  @Override
  public IdfmUgapStartRefundOperationError get() {
    // Does not cache: each get() yields a separate error object.
    return newInstance();
  }

  public static IdfmUgapStartRefundOperationError_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IdfmUgapStartRefundOperationError newInstance() {
    return new IdfmUgapStartRefundOperationError();
  }

  public static final class InstanceHolder {
    /**
     * Initialized on first access to InstanceHolder and reused for every later create() call.
     */
    public static final IdfmUgapStartRefundOperationError_Factory INSTANCE = new IdfmUgapStartRefundOperationError_Factory();
  }
}
