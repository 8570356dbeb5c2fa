/*
 * Builds GetRefundableProductCall from an IdfmUgapRetrieveRefundableProductsError, following the
 * same create, get and newInstance path as the other factories here: create stores the provider,
 * get resolves it, newInstance runs the constructor.
 */
package fr.velbemex.sdkidfm.data.sav.common.infrastructure;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapRetrieveRefundableProductsError;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetRefundableProductCall_Factory implements Factory<GetRefundableProductCall> {
  // Held from construction onward and read only in get, so the error object is not requested until
  // a GetRefundableProductCall is needed.
  public final Provider<IdfmUgapRetrieveRefundableProductsError> retrieveRefundableProductsErrorProvider;

  public GetRefundableProductCall_Factory(
      Provider<IdfmUgapRetrieveRefundableProductsError> retrieveRefundableProductsErrorProvider) {
    this.retrieveRefundableProductsErrorProvider = retrieveRefundableProductsErrorProvider;
  }

  @Override
  public GetRefundableProductCall get() {
    return newInstance(retrieveRefundableProductsErrorProvider.get());
  }

  public static GetRefundableProductCall_Factory create(
      Provider<IdfmUgapRetrieveRefundableProductsError> retrieveRefundableProductsErrorProvider) {
    return new GetRefundableProductCall_Factory(retrieveRefundableProductsErrorProvider);
  }

  public static GetRefundableProductCall newInstance(
      IdfmUgapRetrieveRefundableProductsError retrieveRefundableProductsError) {
    // The constructor receives the error object as its single argument; nothing else about the
    // call is configured here.
    return new GetRefundableProductCall(retrieveRefundableProductsError);
  }
}
