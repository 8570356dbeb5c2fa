/*
 * Supplies MaterializationResponseMapper objects for Dagger. The mapper takes no dependencies, so
 * the factory keeps no state and create always returns the one shared factory.
 */
package fr.velbemex.sdkidfm.data.catalogugap.offers.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MaterializationResponseMapper_Factory implements Factory<MaterializationResponseMapper> {
  @Override
  public MaterializationResponseMapper get() {
    // Only the factory is shared: every get() still constructs a new mapper.
    return newInstance();
  }

  public static MaterializationResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MaterializationResponseMapper newInstance() {
    return new MaterializationResponseMapper();
  }

  public static final class InstanceHolder {
    public static final MaterializationResponseMapper_Factory INSTANCE = new MaterializationResponseMapper_Factory();
  }
}
