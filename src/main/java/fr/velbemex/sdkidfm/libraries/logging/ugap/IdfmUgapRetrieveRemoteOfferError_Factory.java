/*
 * Provides IdfmUgapRetrieveRemoteOfferError objects for Dagger injection; since construction needs
 * no arguments, the factory is stateless and lives as one shared instance.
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
public final class IdfmUgapRetrieveRemoteOfferError_Factory implements Factory<IdfmUgapRetrieveRemoteOfferError> {
  @Override
  public IdfmUgapRetrieveRemoteOfferError get() {
    // Returns a new object each time; the factory itself caches nothing.
    return newInstance();
  }

  public static IdfmUgapRetrieveRemoteOfferError_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IdfmUgapRetrieveRemoteOfferError newInstance() {
    return new IdfmUgapRetrieveRemoteOfferError();
  }

  public static final class InstanceHolder {
    /**
     * Holder-class idiom: this is created on first access to InstanceHolder and reused afterwards.
     */
    public static final IdfmUgapRetrieveRemoteOfferError_Factory INSTANCE = new IdfmUgapRetrieveRemoteOfferError_Factory();
  }
}
