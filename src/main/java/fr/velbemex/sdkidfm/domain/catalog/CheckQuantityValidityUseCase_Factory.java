/*
 * Supplies CheckQuantityValidityUseCase objects to Dagger; the use case takes no dependencies, so
 * one shared factory serves every request.
 */
package fr.velbemex.sdkidfm.domain.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckQuantityValidityUseCase_Factory implements Factory<CheckQuantityValidityUseCase> {
  @Override
  public CheckQuantityValidityUseCase get() {
    return newInstance();
  }

  public static CheckQuantityValidityUseCase_Factory create() {
    // Always returns the same holder instance instead of allocating a factory per call.
    return InstanceHolder.INSTANCE;
  }

  public static CheckQuantityValidityUseCase newInstance() {
    return new CheckQuantityValidityUseCase();
  }

  /**
   * The nested holder defers creating the shared factory until create first touches it.
   */
  public static final class InstanceHolder {
    public static final CheckQuantityValidityUseCase_Factory INSTANCE = new CheckQuantityValidityUseCase_Factory();
  }
}
