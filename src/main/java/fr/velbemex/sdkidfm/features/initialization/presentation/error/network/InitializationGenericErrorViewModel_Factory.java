/*
 * Supplies InitializationGenericErrorViewModel instances, which take no dependencies: create()
 * returns one shared factory, while get() and newInstance() build a new view model on every call.
 */
package fr.velbemex.sdkidfm.features.initialization.presentation.error.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InitializationGenericErrorViewModel_Factory implements Factory<InitializationGenericErrorViewModel> {
  @Override
  public InitializationGenericErrorViewModel get() {
    return newInstance();
  }

  public static InitializationGenericErrorViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InitializationGenericErrorViewModel newInstance() {
    return new InitializationGenericErrorViewModel();
  }

  // Holder class keeps the shared factory lazy: INSTANCE is built only when create() first touches
  // InstanceHolder, and class loading guarantees that happens once.
  public static final class InstanceHolder {
    public static final InitializationGenericErrorViewModel_Factory INSTANCE = new InitializationGenericErrorViewModel_Factory();
  }
}
