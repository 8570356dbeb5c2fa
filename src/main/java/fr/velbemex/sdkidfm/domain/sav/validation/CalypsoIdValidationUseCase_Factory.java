/*
 * Supplies CalypsoIdValidationUseCase objects through Dagger's Factory interface. The use case
 * takes no constructor arguments, so get just delegates to newInstance and returns a new object on
 * every call.
 */
package fr.velbemex.sdkidfm.domain.sav.validation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalypsoIdValidationUseCase_Factory implements Factory<CalypsoIdValidationUseCase> {
  @Override
  public CalypsoIdValidationUseCase get() {
    return newInstance();
  }

  public static CalypsoIdValidationUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CalypsoIdValidationUseCase newInstance() {
    return new CalypsoIdValidationUseCase();
  }

  // Holds the single shared factory returned by create; the JVM creates it once, when INSTANCE is
  // first read.
  public static final class InstanceHolder {
    public static final CalypsoIdValidationUseCase_Factory INSTANCE = new CalypsoIdValidationUseCase_Factory();
  }
}
