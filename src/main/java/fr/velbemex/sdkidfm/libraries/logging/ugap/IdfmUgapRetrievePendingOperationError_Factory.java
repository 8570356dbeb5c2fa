/*
 * Supplies IdfmUgapRetrievePendingOperationError instances to Dagger; the object needs no
 * dependencies, so the factory holds no fields and is shared as one instance.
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
public final class IdfmUgapRetrievePendingOperationError_Factory implements Factory<IdfmUgapRetrievePendingOperationError> {
  @Override
  public IdfmUgapRetrievePendingOperationError get() {
    // No caching here: two get() calls give two distinct objects.
    return newInstance();
  }

  public static IdfmUgapRetrievePendingOperationError_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IdfmUgapRetrievePendingOperationError newInstance() {
    return new IdfmUgapRetrievePendingOperationError();
  }

  public static final class InstanceHolder {
    /**
     * JVM class initialization builds this exactly once, on the first create() call.
     */
    public static final IdfmUgapRetrievePendingOperationError_Factory INSTANCE = new IdfmUgapRetrievePendingOperationError_Factory();
  }
}
