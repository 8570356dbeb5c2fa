/*
 * Provides OfferResponseMapper instances to Dagger through a stateless factory. create hands out
 * one shared factory, while get() and newInstance build a new mapper each time.
 */
package fr.velbemex.sdkidfm.data.catalogugap.offers.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OfferResponseMapper_Factory implements Factory<OfferResponseMapper> {
  @Override
  public OfferResponseMapper get() {
    return newInstance();
  }

  public static OfferResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OfferResponseMapper newInstance() {
    return new OfferResponseMapper();
  }

  /**
   * The holder class defers creating INSTANCE until create first reads it.
   */
  public static final class InstanceHolder {
    public static final OfferResponseMapper_Factory INSTANCE = new OfferResponseMapper_Factory();
  }
}
