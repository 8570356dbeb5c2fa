/*
 * Dagger factory that builds a new OfferTotalPriceRepositoryImpl on each get() through its
 * no-argument constructor.
 */
package fr.velbemex.sdkidfm.data.catalogugap;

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
public final class OfferTotalPriceRepositoryImpl_Factory implements Factory<OfferTotalPriceRepositoryImpl> {
  @Override
  public OfferTotalPriceRepositoryImpl get() {
    return newInstance();
  }

  public static OfferTotalPriceRepositoryImpl_Factory create() {
    // With no dependencies there is no per-caller state, so the one factory held in the lazily
    // initialised InstanceHolder is returned every time.
    return InstanceHolder.INSTANCE;
  }

  public static OfferTotalPriceRepositoryImpl newInstance() {
    return new OfferTotalPriceRepositoryImpl();
  }

  public static final class InstanceHolder {
    public static final OfferTotalPriceRepositoryImpl_Factory INSTANCE = new OfferTotalPriceRepositoryImpl_Factory();
  }
}
