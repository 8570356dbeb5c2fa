/*
 * Serves as a Dagger factory for a use case that needs no dependencies. create always returns one
 * shared factory instance, while each get builds a new RetryRequirementsCheckUseCase.
 */
package fr.velbemex.sdkidfm.domain.initialization;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RetryRequirementsCheckUseCase_Factory implements Factory<RetryRequirementsCheckUseCase> {
  @Override
  public RetryRequirementsCheckUseCase get() {
    return newInstance();
  }

  public static RetryRequirementsCheckUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RetryRequirementsCheckUseCase newInstance() {
    return new RetryRequirementsCheckUseCase();
  }

  /**
   * The holder class is initialized only when create first reads INSTANCE, and JVM class
   * initialization runs once even across threads.
   */
  public static final class InstanceHolder {
    public static final RetryRequirementsCheckUseCase_Factory INSTANCE = new RetryRequirementsCheckUseCase_Factory();
  }
}
