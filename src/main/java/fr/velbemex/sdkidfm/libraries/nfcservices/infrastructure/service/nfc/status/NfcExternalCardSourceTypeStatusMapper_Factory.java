/*
 * Supplies NfcExternalCardSourceTypeStatusMapper objects, which need no dependencies. create()
 * hands back one shared factory, and each get() call builds a new mapper through newInstance(), so
 * the factory itself keeps no state between calls.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NfcExternalCardSourceTypeStatusMapper_Factory implements Factory<NfcExternalCardSourceTypeStatusMapper> {
  @Override
  public NfcExternalCardSourceTypeStatusMapper get() {
    return newInstance();
  }

  public static NfcExternalCardSourceTypeStatusMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NfcExternalCardSourceTypeStatusMapper newInstance() {
    return new NfcExternalCardSourceTypeStatusMapper();
  }

  /**
   * The holder class delays building the shared factory until create() first reads INSTANCE, and
   * JVM class initialization runs that construction only once.
   */
  public static final class InstanceHolder {
    public static final NfcExternalCardSourceTypeStatusMapper_Factory INSTANCE = new NfcExternalCardSourceTypeStatusMapper_Factory();
  }
}
