/*
 * Constructs DumpSynchronousCall around an IdfmUgapStartDumpError, resolving that error object
 * from its provider on every get; the dumpCallProvider of UgapSavRepositoryImpl_Factory accepts
 * such a provider.
 */
package fr.velbemex.sdkidfm.data.sav.common.infrastructure;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapStartDumpError;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DumpSynchronousCall_Factory implements Factory<DumpSynchronousCall> {
  public final Provider<IdfmUgapStartDumpError> startDumpErrorProvider;

  public DumpSynchronousCall_Factory(Provider<IdfmUgapStartDumpError> startDumpErrorProvider) {
    this.startDumpErrorProvider = startDumpErrorProvider;
  }

  @Override
  public DumpSynchronousCall get() {
    // No caching: two get calls give two separate DumpSynchronousCall objects, though they may
    // share one error object if its provider returns the same one.
    return newInstance(startDumpErrorProvider.get());
  }

  public static DumpSynchronousCall_Factory create(
      Provider<IdfmUgapStartDumpError> startDumpErrorProvider) {
    return new DumpSynchronousCall_Factory(startDumpErrorProvider);
  }

  public static DumpSynchronousCall newInstance(IdfmUgapStartDumpError startDumpError) {
    return new DumpSynchronousCall(startDumpError);
  }
}
