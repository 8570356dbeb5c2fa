/*
 * Creates GetVersionSynchronousCall objects, each given an IdfmUgapGetInfoError obtained from the
 * stored Provider at the moment get() runs. create() and the constructor both only store that
 * Provider; newInstance() calls the constructor directly.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.common.versions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapGetInfoError;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetVersionSynchronousCall_Factory implements Factory<GetVersionSynchronousCall> {
  public final Provider<IdfmUgapGetInfoError> errorProvider;

  public GetVersionSynchronousCall_Factory(Provider<IdfmUgapGetInfoError> errorProvider) {
    this.errorProvider = errorProvider;
  }

  @Override
  public GetVersionSynchronousCall get() {
    return newInstance(errorProvider.get());
  }

  public static GetVersionSynchronousCall_Factory create(
      Provider<IdfmUgapGetInfoError> errorProvider) {
    return new GetVersionSynchronousCall_Factory(errorProvider);
  }

  /**
   * The parameter is named errorProvider but takes the resolved IdfmUgapGetInfoError object, not a
   * Provider.
   */
  public static GetVersionSynchronousCall newInstance(IdfmUgapGetInfoError errorProvider) {
    return new GetVersionSynchronousCall(errorProvider);
  }
}
