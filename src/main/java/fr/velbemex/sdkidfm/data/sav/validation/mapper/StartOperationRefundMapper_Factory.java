/*
 * Supplies StartOperationRefundMapper instances, the kind of value RefundRepositoryImpl_Factory
 * requests through its startOperationRefundMapperProvider. The factory keeps no state: create()
 * returns one shared instance, and get() constructs a new mapper each time.
 */
package fr.velbemex.sdkidfm.data.sav.validation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StartOperationRefundMapper_Factory implements Factory<StartOperationRefundMapper> {
  @Override
  public StartOperationRefundMapper get() {
    return newInstance();
  }

  public static StartOperationRefundMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StartOperationRefundMapper newInstance() {
    return new StartOperationRefundMapper();
  }

  public static final class InstanceHolder {
    public static final StartOperationRefundMapper_Factory INSTANCE = new StartOperationRefundMapper_Factory();
  }
}
