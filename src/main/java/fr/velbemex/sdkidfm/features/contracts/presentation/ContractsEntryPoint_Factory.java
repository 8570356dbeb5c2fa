/*
 * Creates a ContractsEntryPoint from the Application returned by its provider. get() resolves the
 * provider on each call and hands the result to newInstance, which just calls the constructor. No
 * instance is kept, so every get() returns a new entry point.
 */
package fr.velbemex.sdkidfm.features.contracts.presentation;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ContractsEntryPoint_Factory implements Factory<ContractsEntryPoint> {
  public final Provider<Application> applicationProvider;

  public ContractsEntryPoint_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ContractsEntryPoint get() {
    return newInstance(applicationProvider.get());
  }

  public static ContractsEntryPoint_Factory create(Provider<Application> applicationProvider) {
    return new ContractsEntryPoint_Factory(applicationProvider);
  }

  public static ContractsEntryPoint newInstance(Application application) {
    return new ContractsEntryPoint(application);
  }
}
