/*
 * Dagger factory for IdfmUgapRetrieveRefundableProductsError that takes no inputs, so a single
 * factory object with no fields is reused for every binding.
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
public final class IdfmUgapRetrieveRefundableProductsError_Factory implements Factory<IdfmUgapRetrieveRefundableProductsError> {
  @Override
  public IdfmUgapRetrieveRefundableProductsError get() {
    // Builds a fresh object per call via newInstance(), so get() and direct construction give the
    // same kind of result.
    return newInstance();
  }

  public static IdfmUgapRetrieveRefundableProductsError_Factory create() {
    // Always returns the same factory, the one owned by the holder and created once.
    return InstanceHolder.INSTANCE;
  }

  public static IdfmUgapRetrieveRefundableProductsError newInstance() {
    return new IdfmUgapRetrieveRefundableProductsError();
  }

  public static final class InstanceHolder {
    public static final IdfmUgapRetrieveRefundableProductsError_Factory INSTANCE = new IdfmUgapRetrieveRefundableProductsError_Factory();
  }
}
