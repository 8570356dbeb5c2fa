/*
 * Startup screen. onCreate records a start time, stops for launches on top of an existing task,
 * inflates the splash layout and starts InitWorker. The activity is registered with InitWorker
 * only between onStart and onStop. Callbacks then decide where to go: onFinished and request code
 * 101 reset the session and open the user screen with the stored user, while onCancelled runs app
 * init and hands the launch intent to the deep-link router. onPostCreate shows the version and,
 * outside production, the profile banner; onResume clears stored travelers.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.velbemex.core.model.Error;
import com.velbemex.core.model.ErrorCodes;
import com.velbemex.core.ui.toolbar.ToolbarType;
import com.velbemex.vsc.mobile.horaireetresa.android.AppInitKt;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Environment;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.VscUniqueVisitorId;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.WebAccount;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.AppAuthConnectService;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.OnboardingMessages;
import com.velbemex.vsc.mobile.horaireetresa.android.deeplink.DeepLinkRouter;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.BradeLiaRules;
import com.velbemex.vsc.mobile.horaireetresa.android.enums.LoginFlow;
import com.velbemex.vsc.mobile.horaireetresa.android.init.InitListener;
import com.velbemex.vsc.mobile.horaireetresa.android.init.InitWorker;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.AppConfig;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;

import chatbot.sdk.core.LinkTypeMatcher;
import events.error.ErrorEvent;
import events.error.ErrorTrackerKt;
import app.analytics.booking.BookingEvents;

import sncf.oui.bot.ui.ChatBotActivity;

public class SplashActivity extends BaseActivity
    implements InitListener, AppAuthConnectService.AuthListener {

  private static final String TAG = SplashActivity.class.getSimpleName();

  private AppAuthConnectService activeTask;

  /**
   * A launch on top of an existing task is dropped, except a VIEW intent with data, which is kept
   * so it can be routed; onCreate then stops.
   */
  private void redirectNonRootLaunch() {
    // For example, a launch from a notification while the app is already open (not task root, no
    // VIEW data) may open the chatbot and then finishes. The same launch as a VIEW intent with
    // data carries on.
    boolean isViewIntent = Intent.ACTION_VIEW.equals(getIntent().getAction()) && getIntent().getData() != null;
    if (!isTaskRoot() && !isViewIntent) {
      startChatBotIfEligible();
      finish();
    }
  }

  private void showDevProfileBanner() {
    // Shown only outside production, with the build profile and the server base URL.
    if (!AppConfig.isProduction()) {
      String text = "Profile " + getString(R.string.config__profile) + " ! \nSERVER = " + AppConfig
          .getWebBaseUrl();
      TextView txtProfile = (TextView) findViewById(R.id.splash_textview_dev);
      txtProfile.setText(text);
      txtProfile.setVisibility(View.VISIBLE);
    }
  }

  private void showVersionName() {
    TextView txtVersion = (TextView) findViewById(R.id.splash_textview_version);
    txtVersion.setText(Environment.get().versionName);
  }

  private void startChatBot() {
    WebAccount account = AppPreferences2.getWebAccount();
    // Hands the stored web account's login and token, the visitor id and the launch intent to the
    // chat bot.
    ChatBotActivity.startWithIntent(this, 8, VscUniqueVisitorId.get(), new ChatBotActivity.CustomerAccount(account.login, account.token), getIntent());
  }

  private void goToLoginOrHome() {
    // Resets the session before opening the user screen with the stored user, and finishes the
    // splash so it is not revisited.
    BradeLiaRules.INSTANCE.resetSession(this);
    startActivity(NavigationIntents.openUserScreen(this, AppPreferences2.getUser(), LoginFlow.LOGIN_REDIRECT_HOME));
    finish();
  }

  private void startChatBotIfEligible() {
    // All three conditions are needed: extras present, extras recognised as a bot message, and
    // onboarding available. The null check keeps isBotMessage from receiving a null bundle.
    if (getIntent().getExtras() != null && LinkTypeMatcher.INSTANCE.isBotMessage(getIntent().getExtras())
        && OnboardingMessages.isOnboardingAvailable()) {
      startChatBot();
    }
  }

  /* ********************************************* */
  /* ******* AppAuthConnectService callbacks ***** */
  /* ********************************************* */

  @Override
  public void onAuthError(Error error) {
    // Errors are only tracked, with the category derived from the error code; navigation is left
    // to the other callbacks.
    ErrorTrackerKt.trackError(new ErrorEvent(
        error.getCode(),
        error.getService(),
        true,
        error.getThrowable(),
        TAG,
        ErrorCodes.INSTANCE.getErrorCategoryFromCode(error.getCode())
    ));
  }

  @Override
  public void onAuthStarting() {

  }

  @Override
  public void onStateChanged(boolean isOfflineMode) {
    // The offline flag is stored as the update-needed preference.
    AppPreferences2.setUpdateNeeded(isOfflineMode);
  }

  @Override
  public void onAuthIntent(Intent intent) {

  }

  @Override
  public void onFinished() {
    goToLoginOrHome();
  }

  @Override
  public void onCancelled() {
    // Initialises the app, routes the launch intent through the deep-link router with this
    // activity as listener, and suppresses the transition animation.
    AppInitKt.init();

    DeepLinkRouter.getInstance().handleIntent(this, getIntent(), this);
    overridePendingTransition(0, 0);
    // Turns the start time recorded in onCreate into elapsed time: started at 5000 ms and
    // cancelled at 6200 ms leaves 1200.
    BookingEvents.lastTimestamp = System.currentTimeMillis() - BookingEvents.lastTimestamp;
    startChatBotIfEligible();
  }

  @Override
  public void onReady() {
    // The forced-upgrade state, cleared in onPostCreate, is set when initialisation reports the
    // blocking obsolescence code (InitTaskProvider's UPE-0001 ends in notifyReady).
    AppPreferences2.setForcedUpgradeState(true);
  }

  /* ********************************************* */
  /* ******* Lifecycle Methods Overrides ********* */
  /* ********************************************* */

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Request code 101 goes to login or home whatever the result code or data.
    if (requestCode == 101) {
      goToLoginOrHome();
    } else {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    BookingEvents.lastTimestamp = System.currentTimeMillis();
    redirectNonRootLaunch();
    // Once redirectNonRootLaunch has finished the activity, the layout is not inflated and init is
    // not started.
    if (isFinishing()) {
      return;
    }
    getLayoutInflater().inflate(R.layout.activity_splash, getParentLayout());

    if (savedInstanceState != null) {
      savedInstanceState.getBundle("bundle");
    }
    InitWorker.startInit();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (activeTask != null) {
      activeTask.reset();
    }
  }

  @Override
  protected void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    showDevProfileBanner();
    showVersionName();
    // Cleared at each creation, so only a later onReady sets the forced-upgrade state again.
    AppPreferences2.setForcedUpgradeState(false);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Stored travelers are dropped on every resume of the splash.
    AppPreferences2.clearTravelers();
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Paired with the removal in onStop, so init callbacks only reach this activity between
    // onStart and onStop.
    InitWorker.addListener(this);
  }

  @Override
  protected void onStop() {
    InitWorker.removeListener(this);
    super.onStop();
  }

  @Override
  public ToolbarType getToolbarStyle() {
    return ToolbarType.NONE;
  }

}
