/*
 * Hosts MyTicketsAvisFragment in a placeholder layout, over a background picture chosen from the
 * intent's rail code. In onPostCreate the phone number, customer-account flag and travelers are
 * copied from the launching intent into the fragment's arguments. The activity is also the
 * fragment's AvisCallback, since the fragment casts its context to that interface. It answers a
 * website click by opening the url_avis_booking page in a web view.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order;

import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.AvisCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.Interstitial;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;

import java.util.List;

public class MyTicketsAvisActivity extends BaseActivity implements AvisCallback {

  @BindView(R.id.activity_monofragment_opaque) View mParentLayout;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Inflating before ButterKnife.bind lets the bind see the placeholder views; mParentLayout
    // must exist by then or its required lookup throws.
    getLayoutInflater().inflate(R.layout.activity_placeholder, getParentLayout());
    ButterKnife.bind(this);
    // The destination picture as background (what HRAActivity.setUpBackground does).
    Interstitial.load(getIntent().getStringExtra("ResaRailCodeForBackground"), mParentLayout);
  }

  @Override protected void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);

    final String phoneNumber = getIntent().getStringExtra("avisPhoneNumber");
    final boolean useCustomerAccount = getIntent().getBooleanExtra("avisUseCustomerAccount", false);
    @SuppressWarnings("unchecked")
    final List<Traveler> travelers =
        (List<Traveler>) getIntent().getSerializableExtra("travelers");
    final FragmentManager manager = getSupportFragmentManager();

    // The tag check keeps a fragment the system restored after recreation, instead of adding a
    // second one with fresh arguments.
    if (manager.findFragmentByTag("myTicketsAvisFragment") == null) {
      MyTicketsAvisFragment fragment = MyTicketsAvisFragment.newInstance(useCustomerAccount, phoneNumber, travelers);
      FragmentTransaction transaction = manager.beginTransaction();
      transaction.replace(R.id.fragment_placeholder, fragment, "myTicketsAvisFragment");
      transaction.commit();
    }
  }

  @Override public void onVisitAvisWebSite() {
    final String url = getString(R.string.url_avis_booking);
    startActivity(Intents.webView(this, url));
  }
}
