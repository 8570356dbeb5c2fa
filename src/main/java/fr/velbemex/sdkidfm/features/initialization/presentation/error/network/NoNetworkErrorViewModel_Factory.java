/*
 * Supplies NoNetworkErrorViewModel instances, which need no dependencies: create() hands out one
 * shared factory, and get() or newInstance() construct a new view model each time they are called.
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
public final class NoNetworkErrorViewModel_Factory implements Factory<NoNetworkErrorViewModel> {
  @Override
  public NoNetworkErrorViewModel get() {
    return newInstance();
  }

  public static NoNetworkErrorViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoNetworkErrorViewModel newInstance() {
    return new NoNetworkErrorViewModel();
  }

  // INSTANCE is built when InstanceHolder first loads, which happens on the first create() call.
  public static final class InstanceHolder {
    public static final NoNetworkErrorViewModel_Factory INSTANCE = new NoNetworkErrorViewModel_Factory();
  }
}
