/*
 * Supplies a DeviceIdentification from the module's no-argument provideDeviceIdentification, so
 * the module is the only state held. get delegates to the static method, which can also be called
 * directly with any module instance.
 */
package fr.velbemex.sdkidfm.libraries.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.data.initialization.model.DeviceIdentification;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HiltModulesProviders_ProvideDeviceIdentificationFactory implements Factory<DeviceIdentification> {
  public final HiltModulesProviders module;

  public HiltModulesProviders_ProvideDeviceIdentificationFactory(HiltModulesProviders module) {
    this.module = module;
  }

  @Override
  public DeviceIdentification get() {
    return provideDeviceIdentification(module);
  }

  public static HiltModulesProviders_ProvideDeviceIdentificationFactory create(
      HiltModulesProviders module) {
    return new HiltModulesProviders_ProvideDeviceIdentificationFactory(module);
  }

  public static DeviceIdentification provideDeviceIdentification(HiltModulesProviders instance) {
    // The binding is unscoped and nothing is cached, so each get asks the module again; a null
    // result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceIdentification());
  }
}
