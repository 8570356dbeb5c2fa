/*
 * Fills the single injected field of a WebViewActivity, its exception handler. The handler comes
 * from a provider captured at construction, and injectMembers asks that provider only when
 * injection runs. A static setter writes the value straight into the activity's field.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public WebViewActivity_MembersInjector(Provider<ExceptionHandler> exceptionHandlerProvider) {
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  public static MembersInjector<WebViewActivity> create(
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    return new WebViewActivity_MembersInjector(exceptionHandlerProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    // Along the Hilt_WebViewActivity.inject() path this runs once per activity. A direct repeat
    // call would ask the provider again and overwrite the field.
    injectExceptionHandler(instance, exceptionHandlerProvider.get());
  }

  /**
   * The annotation string names the target field. The direct assignment needs that field to be
   * non-private and reachable from this package.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.WebViewActivity.exceptionHandler")
  public static void injectExceptionHandler(WebViewActivity instance,
      ExceptionHandler exceptionHandler) {
    instance.exceptionHandler = exceptionHandler;
  }
}
