/*
 * Supplies PaymentViewModel objects built from the Application returned by a single provider,
 * creating a new view model on each get call.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.payment;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  public final Provider<Application> applicationProvider;

  public PaymentViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PaymentViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static PaymentViewModel_Factory create(Provider<Application> applicationProvider) {
    return new PaymentViewModel_Factory(applicationProvider);
  }

  /**
   * Skips the provider and passes the given Application straight to the PaymentViewModel
   * constructor.
   */
  public static PaymentViewModel newInstance(Application application) {
    return new PaymentViewModel(application);
  }
}
