/*
 * Supplies DateRepositoryImpl instances to Dagger; the constructor takes no arguments, so one
 * shared factory serves all callers and each get() builds a new repository.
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
public final class DateRepositoryImpl_Factory implements Factory<DateRepositoryImpl> {
  @Override
  public DateRepositoryImpl get() {
    return newInstance();
  }

  public static DateRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DateRepositoryImpl newInstance() {
    return new DateRepositoryImpl();
  }

  // Lazy holder: INSTANCE is created when create() first touches this class, and the same factory
  // is returned after that.
  public static final class InstanceHolder {
    public static final DateRepositoryImpl_Factory INSTANCE = new DateRepositoryImpl_Factory();
  }
}
