/*
 * Dagger factory for IdfmUgapStartReadingError; with nothing to inject, it carries no fields and
 * is handed out as a single instance.
 */
package fr.velbemex.sdkidfm.libraries.logging.ugap;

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
public final class IdfmUgapStartReadingError_Factory implements Factory<IdfmUgapStartReadingError> {
  @Override
  public IdfmUgapStartReadingError get() {
    // A fresh object per call, since newInstance() always uses new.
    return newInstance();
  }

  public static IdfmUgapStartReadingError_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IdfmUgapStartReadingError newInstance() {
    return new IdfmUgapStartReadingError();
  }

  public static final class InstanceHolder {
    /**
     * Lazily built the first time InstanceHolder is accessed, as create() does.
     */
    public static final IdfmUgapStartReadingError_Factory INSTANCE = new IdfmUgapStartReadingError_Factory();
  }
}
