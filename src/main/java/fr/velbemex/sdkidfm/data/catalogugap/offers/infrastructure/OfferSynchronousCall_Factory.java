/*
 * Supplies OfferSynchronousCall instances for Dagger, each built around one
 * IdfmUgapRetrieveRemoteOfferError dependency. create wraps the provider, and get() resolves it
 * and hands it to newInstance, which calls the constructor.
 */
package fr.velbemex.sdkidfm.data.catalogugap.offers.infrastructure;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapRetrieveRemoteOfferError;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OfferSynchronousCall_Factory implements Factory<OfferSynchronousCall> {
  public final Provider<IdfmUgapRetrieveRemoteOfferError> retrieveRemoteOfferErrorProvider;

  public OfferSynchronousCall_Factory(
      Provider<IdfmUgapRetrieveRemoteOfferError> retrieveRemoteOfferErrorProvider) {
    this.retrieveRemoteOfferErrorProvider = retrieveRemoteOfferErrorProvider;
  }

  @Override
  public OfferSynchronousCall get() {
    // The provider is asked again on each call, and a new OfferSynchronousCall is built every
    // time. An exception from the provider passes straight out of this method.
    return newInstance(retrieveRemoteOfferErrorProvider.get());
  }

  public static OfferSynchronousCall_Factory create(
      Provider<IdfmUgapRetrieveRemoteOfferError> retrieveRemoteOfferErrorProvider) {
    return new OfferSynchronousCall_Factory(retrieveRemoteOfferErrorProvider);
  }

  public static OfferSynchronousCall newInstance(
      IdfmUgapRetrieveRemoteOfferError retrieveRemoteOfferError) {
    return new OfferSynchronousCall(retrieveRemoteOfferError);
  }
}
