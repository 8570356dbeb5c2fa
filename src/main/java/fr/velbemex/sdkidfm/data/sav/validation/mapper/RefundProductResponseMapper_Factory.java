/*
 * Provides RefundProductResponseMapper instances to Dagger with no dependencies to resolve.
 * create() returns a single shared, stateless factory, and each get() goes through newInstance()
 * to construct a fresh mapper.
 */
package fr.velbemex.sdkidfm.data.sav.validation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RefundProductResponseMapper_Factory implements Factory<RefundProductResponseMapper> {
  @Override
  public RefundProductResponseMapper get() {
    return newInstance();
  }

  public static RefundProductResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * get() delegates here, so the factory path and direct calls build the mapper the same way.
   */
  public static RefundProductResponseMapper newInstance() {
    return new RefundProductResponseMapper();
  }

  public static final class InstanceHolder {
    public static final RefundProductResponseMapper_Factory INSTANCE = new RefundProductResponseMapper_Factory();
  }
}
