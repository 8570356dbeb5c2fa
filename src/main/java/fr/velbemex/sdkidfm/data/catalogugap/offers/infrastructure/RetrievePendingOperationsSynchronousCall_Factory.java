/*
 * Produces RetrievePendingOperationsSynchronousCall objects for Dagger from a single provider of
 * IdfmUgapRetrievePendingOperationError. The constructor and create only store that provider. It
 * is resolved inside get(), which forwards the result to newInstance.
 */
package fr.velbemex.sdkidfm.data.catalogugap.offers.infrastructure;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapRetrievePendingOperationError;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RetrievePendingOperationsSynchronousCall_Factory implements Factory<RetrievePendingOperationsSynchronousCall> {
  public final Provider<IdfmUgapRetrievePendingOperationError> retrievePendingOperationErrorProvider;

  public RetrievePendingOperationsSynchronousCall_Factory(
      Provider<IdfmUgapRetrievePendingOperationError> retrievePendingOperationErrorProvider) {
    this.retrievePendingOperationErrorProvider = retrievePendingOperationErrorProvider;
  }

  @Override
  public RetrievePendingOperationsSynchronousCall get() {
    // Each call resolves the provider anew and constructs a separate call object. Whether the
    // error dependency is shared depends only on what the provider returns.
    return newInstance(retrievePendingOperationErrorProvider.get());
  }

  public static RetrievePendingOperationsSynchronousCall_Factory create(
      Provider<IdfmUgapRetrievePendingOperationError> retrievePendingOperationErrorProvider) {
    return new RetrievePendingOperationsSynchronousCall_Factory(retrievePendingOperationErrorProvider);
  }

  /**
   * Direct construction path that skips the provider, for when the error dependency is already in
   * hand.
   */
  public static RetrievePendingOperationsSynchronousCall newInstance(
      IdfmUgapRetrievePendingOperationError retrievePendingOperationError) {
    return new RetrievePendingOperationsSynchronousCall(retrievePendingOperationError);
  }
}
