/*
 * Supplies RootedDeviceErrorViewModel instances, which need no dependencies: create() returns one
 * shared factory, and get() or newInstance() build a new view model on every call.
 */
package fr.velbemex.sdkidfm.features.initialization.presentation.error.rooteddevice;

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
public final class RootedDeviceErrorViewModel_Factory implements Factory<RootedDeviceErrorViewModel> {
  @Override
  public RootedDeviceErrorViewModel get() {
    return newInstance();
  }

  public static RootedDeviceErrorViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RootedDeviceErrorViewModel newInstance() {
    return new RootedDeviceErrorViewModel();
  }

  // The shared factory is created only when InstanceHolder first loads, which happens on the first
  // create() call.
  public static final class InstanceHolder {
    public static final RootedDeviceErrorViewModel_Factory INSTANCE = new RootedDeviceErrorViewModel_Factory();
  }
}
