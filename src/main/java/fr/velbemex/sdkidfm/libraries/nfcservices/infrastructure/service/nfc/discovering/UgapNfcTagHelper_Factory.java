/*
 * Yields UgapNfcTagHelper objects from the no-argument constructor; get() builds a new helper on
 * each call, and create() returns the single factory stored in the nested holder class.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.discovering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UgapNfcTagHelper_Factory implements Factory<UgapNfcTagHelper> {
  @Override
  public UgapNfcTagHelper get() {
    return newInstance();
  }

  public static UgapNfcTagHelper_Factory create() {
    return SingletonHolder2.INSTANCE;
  }

  public static UgapNfcTagHelper newInstance() {
    return new UgapNfcTagHelper();
  }

  /**
   * Its static field is set once, during class initialization.
   */
  public static final class SingletonHolder2 {
    public static final UgapNfcTagHelper_Factory INSTANCE = new UgapNfcTagHelper_Factory();
  }
}
