/*
 * Builds ExceptionHandler objects for Dagger without dependencies. create() returns one shared
 * factory, while every get() or newInstance() makes a new handler.
 */
package fr.velbemex.sdkidfm.libraries.logging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExceptionHandler_Factory implements Factory<ExceptionHandler> {
  @Override
  public ExceptionHandler get() {
    return newInstance();
  }

  public static ExceptionHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExceptionHandler newInstance() {
    return new ExceptionHandler();
  }

  /**
   * The nested holder creates the shared factory only when create() first reads INSTANCE.
   */
  public static final class InstanceHolder {
    public static final ExceptionHandler_Factory INSTANCE = new ExceptionHandler_Factory();
  }
}
