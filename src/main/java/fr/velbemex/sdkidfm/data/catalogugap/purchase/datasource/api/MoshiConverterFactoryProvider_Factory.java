/*
 * Supplies MoshiConverterFactoryProvider instances to Dagger. It has no constructor arguments, so
 * one shared factory serves every request. Each get() builds a new provider of the type
 * SisRetrofitProvider_Factory consumes.
 */
package fr.velbemex.sdkidfm.data.catalogugap.purchase.datasource.api;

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
public final class MoshiConverterFactoryProvider_Factory implements Factory<MoshiConverterFactoryProvider> {
  @Override
  public MoshiConverterFactoryProvider get() {
    return newInstance();
  }

  public static MoshiConverterFactoryProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MoshiConverterFactoryProvider newInstance() {
    return new MoshiConverterFactoryProvider();
  }

  // INSTANCE is created when the holder class is first loaded, which the first create() call
  // triggers.
  public static final class InstanceHolder {
    public static final MoshiConverterFactoryProvider_Factory INSTANCE = new MoshiConverterFactoryProvider_Factory();
  }
}
