/*
 * Factory that lets Dagger create IdfmUgapStartDumpError objects, exposed as one shared stateless
 * instance.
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
public final class IdfmUgapStartDumpError_Factory implements Factory<IdfmUgapStartDumpError> {
  @Override
  public IdfmUgapStartDumpError get() {
    // Every call constructs a new IdfmUgapStartDumpError; none is reused.
    return newInstance();
  }

  public static IdfmUgapStartDumpError_Factory create() {
    // Reuses the holder's instance, which exists once InstanceHolder has been initialized on its
    // first access.
    return InstanceHolder.INSTANCE;
  }

  public static IdfmUgapStartDumpError newInstance() {
    return new IdfmUgapStartDumpError();
  }

  public static final class InstanceHolder {
    public static final IdfmUgapStartDumpError_Factory INSTANCE = new IdfmUgapStartDumpError_Factory();
  }
}
