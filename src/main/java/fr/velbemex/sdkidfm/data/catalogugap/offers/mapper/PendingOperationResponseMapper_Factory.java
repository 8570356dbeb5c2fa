/*
 * Supplies PendingOperationResponseMapper instances for Dagger without any dependencies, so every
 * create call reuses a single stateless factory object.
 */
package fr.velbemex.sdkidfm.data.catalogugap.offers.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PendingOperationResponseMapper_Factory implements Factory<PendingOperationResponseMapper> {
  @Override
  public PendingOperationResponseMapper get() {
    return newInstance();
  }

  public static PendingOperationResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PendingOperationResponseMapper newInstance() {
    return new PendingOperationResponseMapper();
  }

  /**
   * The JVM initializes this holder on first use of INSTANCE, so the shared factory is built
   * lazily and only once.
   */
  public static final class InstanceHolder {
    public static final PendingOperationResponseMapper_Factory INSTANCE = new PendingOperationResponseMapper_Factory();
  }
}
