/*
 * Assembles a NavigoConnectLogger for Dagger from eighteen objects, one 4XX and one 5XX class for
 * each of nine operations: password reset, password reset request, OpenID Connect logout, OpenID
 * Connect token, user, user activate, resend activate, signup and update. The factory holds a
 * Provider for each and resolves them only when get() runs, passing the results by position
 * through newInstance into the NavigoConnectLogger constructor. The fields, the constructor,
 * create and newInstance all use one sequence, so adding or removing a dependency means editing
 * each of them in step.
 */
package fr.velbemex.sdkidfm.libraries.logging.navigoconnect;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectPasswordReset4XX;
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectPasswordReset5XX;
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectPasswordResetRequest4XX;
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectPasswordResetRequest5XX;
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectProtocolOpenIdConnectLogout4XX;
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectProtocolOpenIdConnectToken4XX;
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectProtocolOpenIdConnectToken5XX;
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectProtocolOpenIdConnectlogout5XX;
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectUser4XX;
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectUser5XX;
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectUserActivate4XX;
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectUserActivate5XX;
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectUserResendActivate4XX;
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectUserResendActivate5XX;
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectUserSignup4XX;
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectUserSignup5XX;
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectUserUpdate4XX;
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectUserUpdate5XX;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigoConnectLogger_Factory implements Factory<NavigoConnectLogger> {
  /**
   * First of the eighteen providers; its position matches the first NavigoConnectLogger
   * constructor parameter.
   */
  public final Provider<IdfmNavigoConnectPasswordReset4XX> idfmNavigoConnectPasswordReset4XXProvider;

  /**
   * Each operation contributes its 4XX provider and then its 5XX provider, and get() keeps that
   * order when it resolves them.
   */
  public final Provider<IdfmNavigoConnectPasswordReset5XX> idfmNavigoConnectPasswordReset5XXProvider;

  /**
   * The password reset request pair is separate from the password reset pair above and feeds the
   * third and fourth logger parameters.
   */
  public final Provider<IdfmNavigoConnectPasswordResetRequest4XX> idfmNavigoConnectPasswordResetRequest4XXProvider;

  public final Provider<IdfmNavigoConnectPasswordResetRequest5XX> idfmNavigoConnectPasswordResetRequest5XXProvider;

  /**
   * Here the logout pair comes before the token pair, unlike the sorted imports, and these four
   * fill the fifth through eighth logger parameters. newInstance follows this order, not the
   * import order.
   */
  public final Provider<IdfmNavigoConnectProtocolOpenIdConnectLogout4XX> idfmNavigoConnectProtocolOpenIdConnectLogout4XXProvider;

  /**
   * The type is spelled with a lower-case "logout" while this field and its parameters use
   * "Logout"; a search for the type needs the type's own spelling.
   */
  public final Provider<IdfmNavigoConnectProtocolOpenIdConnectlogout5XX> idfmNavigoConnectProtocolOpenIdConnectLogout5XXProvider;

  public final Provider<IdfmNavigoConnectProtocolOpenIdConnectToken4XX> idfmNavigoConnectProtocolOpenIdConnectToken4XXProvider;

  public final Provider<IdfmNavigoConnectProtocolOpenIdConnectToken5XX> idfmNavigoConnectProtocolOpenIdConnectToken5XXProvider;

  /**
   * The user pair is the ninth and tenth argument, and the remaining account operations follow in
   * pairs up to the eighteenth.
   */
  public final Provider<IdfmNavigoConnectUser4XX> idfmNavigoConnectUser4XXProvider;

  public final Provider<IdfmNavigoConnectUser5XX> idfmNavigoConnectUser5XXProvider;

  public final Provider<IdfmNavigoConnectUserActivate4XX> idfmNavigoConnectUserActivate4XXProvider;

  public final Provider<IdfmNavigoConnectUserActivate5XX> idfmNavigoConnectUserActivate5XXProvider;

  public final Provider<IdfmNavigoConnectUserResendActivate4XX> idfmNavigoConnectUserResendActivate4XXProvider;

  public final Provider<IdfmNavigoConnectUserResendActivate5XX> idfmNavigoConnectUserResendActivate5XXProvider;

  /**
   * The signup pair takes the fifteenth and sixteenth positions, just before the update pair.
   */
  public final Provider<IdfmNavigoConnectUserSignup4XX> idfmNavigoConnectUserSignup4XXProvider;

  public final Provider<IdfmNavigoConnectUserSignup5XX> idfmNavigoConnectUserSignup5XXProvider;

  public final Provider<IdfmNavigoConnectUserUpdate4XX> idfmNavigoConnectUserUpdate4XXProvider;

  /**
   * The last provider matches the eighteenth and final logger parameter. A new dependency added
   * after it must also be appended to the constructor, create, get and newInstance.
   */
  public final Provider<IdfmNavigoConnectUserUpdate5XX> idfmNavigoConnectUserUpdate5XXProvider;

  /**
   * Stores providers without calling them, so constructing the factory creates none of the
   * eighteen objects. A null provider is not checked here; it only fails when get() calls it.
   */
  public NavigoConnectLogger_Factory(
      Provider<IdfmNavigoConnectPasswordReset4XX> idfmNavigoConnectPasswordReset4XXProvider,
      Provider<IdfmNavigoConnectPasswordReset5XX> idfmNavigoConnectPasswordReset5XXProvider,
      Provider<IdfmNavigoConnectPasswordResetRequest4XX> idfmNavigoConnectPasswordResetRequest4XXProvider,
      Provider<IdfmNavigoConnectPasswordResetRequest5XX> idfmNavigoConnectPasswordResetRequest5XXProvider,
      Provider<IdfmNavigoConnectProtocolOpenIdConnectLogout4XX> idfmNavigoConnectProtocolOpenIdConnectLogout4XXProvider,
      Provider<IdfmNavigoConnectProtocolOpenIdConnectlogout5XX> idfmNavigoConnectProtocolOpenIdConnectLogout5XXProvider,
      Provider<IdfmNavigoConnectProtocolOpenIdConnectToken4XX> idfmNavigoConnectProtocolOpenIdConnectToken4XXProvider,
      Provider<IdfmNavigoConnectProtocolOpenIdConnectToken5XX> idfmNavigoConnectProtocolOpenIdConnectToken5XXProvider,
      Provider<IdfmNavigoConnectUser4XX> idfmNavigoConnectUser4XXProvider,
      Provider<IdfmNavigoConnectUser5XX> idfmNavigoConnectUser5XXProvider,
      Provider<IdfmNavigoConnectUserActivate4XX> idfmNavigoConnectUserActivate4XXProvider,
      Provider<IdfmNavigoConnectUserActivate5XX> idfmNavigoConnectUserActivate5XXProvider,
      Provider<IdfmNavigoConnectUserResendActivate4XX> idfmNavigoConnectUserResendActivate4XXProvider,
      Provider<IdfmNavigoConnectUserResendActivate5XX> idfmNavigoConnectUserResendActivate5XXProvider,
      Provider<IdfmNavigoConnectUserSignup4XX> idfmNavigoConnectUserSignup4XXProvider,
      Provider<IdfmNavigoConnectUserSignup5XX> idfmNavigoConnectUserSignup5XXProvider,
      Provider<IdfmNavigoConnectUserUpdate4XX> idfmNavigoConnectUserUpdate4XXProvider,
      Provider<IdfmNavigoConnectUserUpdate5XX> idfmNavigoConnectUserUpdate5XXProvider) {
    // The assignments mirror the parameter list one to one. Because every Provider has a different
    // type argument, swapping two right-hand sides would not compile.
    this.idfmNavigoConnectPasswordReset4XXProvider = idfmNavigoConnectPasswordReset4XXProvider;
    this.idfmNavigoConnectPasswordReset5XXProvider = idfmNavigoConnectPasswordReset5XXProvider;
    this.idfmNavigoConnectPasswordResetRequest4XXProvider = idfmNavigoConnectPasswordResetRequest4XXProvider;
    this.idfmNavigoConnectPasswordResetRequest5XXProvider = idfmNavigoConnectPasswordResetRequest5XXProvider;
    this.idfmNavigoConnectProtocolOpenIdConnectLogout4XXProvider = idfmNavigoConnectProtocolOpenIdConnectLogout4XXProvider;
    this.idfmNavigoConnectProtocolOpenIdConnectLogout5XXProvider = idfmNavigoConnectProtocolOpenIdConnectLogout5XXProvider;
    this.idfmNavigoConnectProtocolOpenIdConnectToken4XXProvider = idfmNavigoConnectProtocolOpenIdConnectToken4XXProvider;
    this.idfmNavigoConnectProtocolOpenIdConnectToken5XXProvider = idfmNavigoConnectProtocolOpenIdConnectToken5XXProvider;
    this.idfmNavigoConnectUser4XXProvider = idfmNavigoConnectUser4XXProvider;
    this.idfmNavigoConnectUser5XXProvider = idfmNavigoConnectUser5XXProvider;
    this.idfmNavigoConnectUserActivate4XXProvider = idfmNavigoConnectUserActivate4XXProvider;
    this.idfmNavigoConnectUserActivate5XXProvider = idfmNavigoConnectUserActivate5XXProvider;
    this.idfmNavigoConnectUserResendActivate4XXProvider = idfmNavigoConnectUserResendActivate4XXProvider;
    this.idfmNavigoConnectUserResendActivate5XXProvider = idfmNavigoConnectUserResendActivate5XXProvider;
    this.idfmNavigoConnectUserSignup4XXProvider = idfmNavigoConnectUserSignup4XXProvider;
    this.idfmNavigoConnectUserSignup5XXProvider = idfmNavigoConnectUserSignup5XXProvider;
    this.idfmNavigoConnectUserUpdate4XXProvider = idfmNavigoConnectUserUpdate4XXProvider;
    this.idfmNavigoConnectUserUpdate5XXProvider = idfmNavigoConnectUserUpdate5XXProvider;
  }

  /**
   * Each call yields a new NavigoConnectLogger, since nothing is cached on the factory. A caller
   * that wants a single logger must keep the reference it got.
   */
  @Override
  public NavigoConnectLogger get() {
    // The eighteen providers are called left to right in field order before newInstance runs. If
    // any one throws, the later ones are not called and no logger is built. An unscoped provider
    // yields fresh objects for each logger, while a scoped one hands back its shared instance.
    return newInstance(idfmNavigoConnectPasswordReset4XXProvider.get(), idfmNavigoConnectPasswordReset5XXProvider.get(), idfmNavigoConnectPasswordResetRequest4XXProvider.get(), idfmNavigoConnectPasswordResetRequest5XXProvider.get(), idfmNavigoConnectProtocolOpenIdConnectLogout4XXProvider.get(), idfmNavigoConnectProtocolOpenIdConnectLogout5XXProvider.get(), idfmNavigoConnectProtocolOpenIdConnectToken4XXProvider.get(), idfmNavigoConnectProtocolOpenIdConnectToken5XXProvider.get(), idfmNavigoConnectUser4XXProvider.get(), idfmNavigoConnectUser5XXProvider.get(), idfmNavigoConnectUserActivate4XXProvider.get(), idfmNavigoConnectUserActivate5XXProvider.get(), idfmNavigoConnectUserResendActivate4XXProvider.get(), idfmNavigoConnectUserResendActivate5XXProvider.get(), idfmNavigoConnectUserSignup4XXProvider.get(), idfmNavigoConnectUserSignup5XXProvider.get(), idfmNavigoConnectUserUpdate4XXProvider.get(), idfmNavigoConnectUserUpdate5XXProvider.get());
  }

  /**
   * Static counterpart to the constructor. Unlike the dependency-free factories, which share one
   * instance, it returns a new factory on each call.
   */
  public static NavigoConnectLogger_Factory create(
      Provider<IdfmNavigoConnectPasswordReset4XX> idfmNavigoConnectPasswordReset4XXProvider,
      Provider<IdfmNavigoConnectPasswordReset5XX> idfmNavigoConnectPasswordReset5XXProvider,
      Provider<IdfmNavigoConnectPasswordResetRequest4XX> idfmNavigoConnectPasswordResetRequest4XXProvider,
      Provider<IdfmNavigoConnectPasswordResetRequest5XX> idfmNavigoConnectPasswordResetRequest5XXProvider,
      Provider<IdfmNavigoConnectProtocolOpenIdConnectLogout4XX> idfmNavigoConnectProtocolOpenIdConnectLogout4XXProvider,
      Provider<IdfmNavigoConnectProtocolOpenIdConnectlogout5XX> idfmNavigoConnectProtocolOpenIdConnectLogout5XXProvider,
      Provider<IdfmNavigoConnectProtocolOpenIdConnectToken4XX> idfmNavigoConnectProtocolOpenIdConnectToken4XXProvider,
      Provider<IdfmNavigoConnectProtocolOpenIdConnectToken5XX> idfmNavigoConnectProtocolOpenIdConnectToken5XXProvider,
      Provider<IdfmNavigoConnectUser4XX> idfmNavigoConnectUser4XXProvider,
      Provider<IdfmNavigoConnectUser5XX> idfmNavigoConnectUser5XXProvider,
      Provider<IdfmNavigoConnectUserActivate4XX> idfmNavigoConnectUserActivate4XXProvider,
      Provider<IdfmNavigoConnectUserActivate5XX> idfmNavigoConnectUserActivate5XXProvider,
      Provider<IdfmNavigoConnectUserResendActivate4XX> idfmNavigoConnectUserResendActivate4XXProvider,
      Provider<IdfmNavigoConnectUserResendActivate5XX> idfmNavigoConnectUserResendActivate5XXProvider,
      Provider<IdfmNavigoConnectUserSignup4XX> idfmNavigoConnectUserSignup4XXProvider,
      Provider<IdfmNavigoConnectUserSignup5XX> idfmNavigoConnectUserSignup5XXProvider,
      Provider<IdfmNavigoConnectUserUpdate4XX> idfmNavigoConnectUserUpdate4XXProvider,
      Provider<IdfmNavigoConnectUserUpdate5XX> idfmNavigoConnectUserUpdate5XXProvider) {
    // Passes the providers through without resolving them, so no binding is touched until get()
    // runs on the returned factory.
    return new NavigoConnectLogger_Factory(idfmNavigoConnectPasswordReset4XXProvider, idfmNavigoConnectPasswordReset5XXProvider, idfmNavigoConnectPasswordResetRequest4XXProvider, idfmNavigoConnectPasswordResetRequest5XXProvider, idfmNavigoConnectProtocolOpenIdConnectLogout4XXProvider, idfmNavigoConnectProtocolOpenIdConnectLogout5XXProvider, idfmNavigoConnectProtocolOpenIdConnectToken4XXProvider, idfmNavigoConnectProtocolOpenIdConnectToken5XXProvider, idfmNavigoConnectUser4XXProvider, idfmNavigoConnectUser5XXProvider, idfmNavigoConnectUserActivate4XXProvider, idfmNavigoConnectUserActivate5XXProvider, idfmNavigoConnectUserResendActivate4XXProvider, idfmNavigoConnectUserResendActivate5XXProvider, idfmNavigoConnectUserSignup4XXProvider, idfmNavigoConnectUserSignup5XXProvider, idfmNavigoConnectUserUpdate4XXProvider, idfmNavigoConnectUserUpdate5XXProvider);
  }

  /**
   * Builds the logger from objects that are already resolved, bypassing the providers. All
   * eighteen parameter types differ, so a call that swaps two arguments is rejected at compile
   * time.
   */
  public static NavigoConnectLogger newInstance(IdfmNavigoConnectPasswordReset4XX idfmNavigoConnectPasswordReset4XX,
      IdfmNavigoConnectPasswordReset5XX idfmNavigoConnectPasswordReset5XX,
      IdfmNavigoConnectPasswordResetRequest4XX idfmNavigoConnectPasswordResetRequest4XX,
      IdfmNavigoConnectPasswordResetRequest5XX idfmNavigoConnectPasswordResetRequest5XX,
      IdfmNavigoConnectProtocolOpenIdConnectLogout4XX idfmNavigoConnectProtocolOpenIdConnectLogout4XX,
      IdfmNavigoConnectProtocolOpenIdConnectlogout5XX idfmNavigoConnectProtocolOpenIdConnectLogout5XX,
      IdfmNavigoConnectProtocolOpenIdConnectToken4XX idfmNavigoConnectProtocolOpenIdConnectToken4XX,
      IdfmNavigoConnectProtocolOpenIdConnectToken5XX idfmNavigoConnectProtocolOpenIdConnectToken5XX,
      IdfmNavigoConnectUser4XX idfmNavigoConnectUser4XX, IdfmNavigoConnectUser5XX idfmNavigoConnectUser5XX,
      IdfmNavigoConnectUserActivate4XX idfmNavigoConnectUserActivate4XX,
      IdfmNavigoConnectUserActivate5XX idfmNavigoConnectUserActivate5XX,
      IdfmNavigoConnectUserResendActivate4XX idfmNavigoConnectUserResendActivate4XX,
      IdfmNavigoConnectUserResendActivate5XX idfmNavigoConnectUserResendActivate5XX,
      IdfmNavigoConnectUserSignup4XX idfmNavigoConnectUserSignup4XX,
      IdfmNavigoConnectUserSignup5XX idfmNavigoConnectUserSignup5XX,
      IdfmNavigoConnectUserUpdate4XX idfmNavigoConnectUserUpdate4XX,
      IdfmNavigoConnectUserUpdate5XX idfmNavigoConnectUserUpdate5XX) {
    // Forwards parameters in their declared order, which must match NavigoConnectLogger's
    // constructor order; no null check is made, so nulls pass through unchanged.
    return new NavigoConnectLogger(idfmNavigoConnectPasswordReset4XX, idfmNavigoConnectPasswordReset5XX, idfmNavigoConnectPasswordResetRequest4XX, idfmNavigoConnectPasswordResetRequest5XX, idfmNavigoConnectProtocolOpenIdConnectLogout4XX, idfmNavigoConnectProtocolOpenIdConnectLogout5XX, idfmNavigoConnectProtocolOpenIdConnectToken4XX, idfmNavigoConnectProtocolOpenIdConnectToken5XX, idfmNavigoConnectUser4XX, idfmNavigoConnectUser5XX, idfmNavigoConnectUserActivate4XX, idfmNavigoConnectUserActivate5XX, idfmNavigoConnectUserResendActivate4XX, idfmNavigoConnectUserResendActivate5XX, idfmNavigoConnectUserSignup4XX, idfmNavigoConnectUserSignup5XX, idfmNavigoConnectUserUpdate4XX, idfmNavigoConnectUserUpdate5XX);
  }
}
