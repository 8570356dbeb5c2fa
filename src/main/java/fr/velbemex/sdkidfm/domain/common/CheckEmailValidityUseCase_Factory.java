/*
 * Supplies CheckEmailValidityUseCase objects to Dagger; with no dependencies, one shared factory
 * instance serves all requests.
 */
package fr.velbemex.sdkidfm.domain.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckEmailValidityUseCase_Factory implements Factory<CheckEmailValidityUseCase> {
  @Override
  public CheckEmailValidityUseCase get() {
    return newInstance();
  }

  public static CheckEmailValidityUseCase_Factory create() {
    // Hands back the single holder instance rather than creating a factory each time.
    return InstanceHolder.INSTANCE;
  }

  public static CheckEmailValidityUseCase newInstance() {
    return new CheckEmailValidityUseCase();
  }

  /**
   * Creation of the shared factory waits until the holder class is first used.
   */
  public static final class InstanceHolder {
    public static final CheckEmailValidityUseCase_Factory INSTANCE = new CheckEmailValidityUseCase_Factory();
  }
}
