/*
 * Supplies StartDumpResponseMapper objects to Dagger through the Factory interface. The mapper's
 * constructor takes no arguments, so the factory keeps no state: create() hands out one shared
 * factory, while get() builds a new mapper on every call.
 */
package fr.velbemex.sdkidfm.data.sav.common.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StartDumpResponseMapper_Factory implements Factory<StartDumpResponseMapper> {
  @Override
  public StartDumpResponseMapper get() {
    return newInstance();
  }

  public static StartDumpResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StartDumpResponseMapper newInstance() {
    return new StartDumpResponseMapper();
  }

  /**
   * The JVM initializes this holder once, on first access to INSTANCE, so every create() call
   * returns the same factory.
   */
  public static final class InstanceHolder {
    public static final StartDumpResponseMapper_Factory INSTANCE = new StartDumpResponseMapper_Factory();
  }
}
