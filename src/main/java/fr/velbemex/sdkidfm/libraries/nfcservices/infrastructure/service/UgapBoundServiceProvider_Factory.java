/*
 * Supplies UgapBoundServiceProvider objects through a stateless factory: get() and newInstance()
 * both call the no-argument constructor, and create() hands out one shared factory object.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UgapBoundServiceProvider_Factory implements Factory<UgapBoundServiceProvider> {
  @Override
  public UgapBoundServiceProvider get() {
    return newInstance();
  }

  public static UgapBoundServiceProvider_Factory create() {
    return SingletonHolder2.INSTANCE;
  }

  public static UgapBoundServiceProvider newInstance() {
    return new UgapBoundServiceProvider();
  }

  /**
   * Its field is built when this nested class is first initialized, on the first create() call,
   * and the JVM runs that initialization once, so every create() returns the same factory.
   */
  public static final class SingletonHolder2 {
    public static final UgapBoundServiceProvider_Factory INSTANCE = new UgapBoundServiceProvider_Factory();
  }
}
