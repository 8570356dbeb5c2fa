/*
 * Supplies NfcSeSourceTypeStatusMapper objects, which need no dependencies. A single shared
 * factory is returned from create(), while get() builds a new mapper on every call through
 * newInstance().
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NfcSeSourceTypeStatusMapper_Factory implements Factory<NfcSeSourceTypeStatusMapper> {
  @Override
  public NfcSeSourceTypeStatusMapper get() {
    return newInstance();
  }

  public static NfcSeSourceTypeStatusMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NfcSeSourceTypeStatusMapper newInstance() {
    return new NfcSeSourceTypeStatusMapper();
  }

  /**
   * INSTANCE is created when this holder class is first initialized, which happens on the first
   * create() call.
   */
  public static final class InstanceHolder {
    public static final NfcSeSourceTypeStatusMapper_Factory INSTANCE = new NfcSeSourceTypeStatusMapper_Factory();
  }
}
