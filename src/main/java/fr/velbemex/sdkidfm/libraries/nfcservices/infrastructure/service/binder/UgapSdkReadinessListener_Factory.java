/*
 * Produces UgapSdkReadinessListener objects with the no-argument constructor; create() returns one
 * shared factory held in a nested class, while get() and newInstance() build a new listener on
 * each call.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is recorded only as metadata; nothing in this factory keeps the listener it
 * creates.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UgapSdkReadinessListener_Factory implements Factory<UgapSdkReadinessListener> {
  @Override
  public UgapSdkReadinessListener get() {
    return newInstance();
  }

  public static UgapSdkReadinessListener_Factory create() {
    return SingletonHolder2.INSTANCE;
  }

  public static UgapSdkReadinessListener newInstance() {
    return new UgapSdkReadinessListener();
  }

  public static final class SingletonHolder2 {
    public static final UgapSdkReadinessListener_Factory INSTANCE = new UgapSdkReadinessListener_Factory();
  }
}
