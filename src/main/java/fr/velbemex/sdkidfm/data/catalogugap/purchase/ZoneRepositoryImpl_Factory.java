/*
 * Supplies ZoneRepositoryImpl instances to Dagger; the repository needs no dependencies, so one
 * shared factory serves all callers and each get() builds a new object.
 */
package fr.velbemex.sdkidfm.data.catalogugap.purchase;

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
public final class ZoneRepositoryImpl_Factory implements Factory<ZoneRepositoryImpl> {
  @Override
  public ZoneRepositoryImpl get() {
    return newInstance();
  }

  public static ZoneRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ZoneRepositoryImpl newInstance() {
    return new ZoneRepositoryImpl();
  }

  // This holder class defers creating INSTANCE until create() first touches it, and then keeps
  // returning that one factory.
  public static final class InstanceHolder {
    public static final ZoneRepositoryImpl_Factory INSTANCE = new ZoneRepositoryImpl_Factory();
  }
}
