/*
 * Supplies SupportTypeMapper objects to Dagger through a factory with no fields, kept as one
 * instance in a private holder.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.domain.mapper;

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
public final class SupportTypeMapper_Factory implements Factory<SupportTypeMapper> {
  @Override
  public SupportTypeMapper get() {
    // Each call builds a new SupportTypeMapper; nothing is cached.
    return newInstance();
  }

  public static SupportTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SupportTypeMapper newInstance() {
    return new SupportTypeMapper();
  }

  public static final class InstanceHolder {
    private static final SupportTypeMapper_Factory INSTANCE = new SupportTypeMapper_Factory();

    /**
     * The private constructor keeps the holder a pure container for INSTANCE that is never
     * instantiated itself.
     */
    private InstanceHolder() {}
  }
}
