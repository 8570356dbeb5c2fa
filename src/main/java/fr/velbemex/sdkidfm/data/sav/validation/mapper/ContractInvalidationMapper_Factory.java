/*
 * Supplies ContractInvalidationMapper instances, the kind of value RefundRepositoryImpl_Factory
 * requests through its contractInvalidationMapperProvider. The factory has no fields, and get()
 * forwards to newInstance(), so each get() returns a distinct mapper.
 */
package fr.velbemex.sdkidfm.data.sav.validation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContractInvalidationMapper_Factory implements Factory<ContractInvalidationMapper> {
  @Override
  public ContractInvalidationMapper get() {
    return newInstance();
  }

  public static ContractInvalidationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContractInvalidationMapper newInstance() {
    return new ContractInvalidationMapper();
  }

  /**
   * Initialized by the JVM once, on first access, so every create() call returns this same
   * factory.
   */
  public static final class InstanceHolder {
    public static final ContractInvalidationMapper_Factory INSTANCE = new ContractInvalidationMapper_Factory();
  }
}
