/*
 * Dagger factory that makes a new SdkIdfmConfigurations on every get(), using the no-argument
 * constructor; with nothing to inject, all callers of create() share one factory.
 */
package fr.velbemex.sdkidfm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SdkIdfmConfigurations_Factory implements Factory<SdkIdfmConfigurations> {
  @Override
  public SdkIdfmConfigurations get() {
    return newInstance();
  }

  public static SdkIdfmConfigurations_Factory create() {
    // The holder class is initialised on first access, so the single factory instance is built
    // lazily.
    return InstanceHolder.INSTANCE;
  }

  public static SdkIdfmConfigurations newInstance() {
    return new SdkIdfmConfigurations();
  }

  public static final class InstanceHolder {
    public static final SdkIdfmConfigurations_Factory INSTANCE = new SdkIdfmConfigurations_Factory();
  }
}
