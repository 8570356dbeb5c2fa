/*
 * Shows a contact screen with two actions: an email link that opens a mail app chooser, and an
 * assistance phone link that dials a configured number. The mail body is filled with the stored
 * user's profile details plus app and device information. The layout is built in onCreate, and the
 * click listeners are attached in onPostCreate, after ButterKnife has bound the two text views.
 * The phone link is hidden when the module configuration disables calls. The mail body comes from
 * generateMessage, which reads the preferred user on each tap, so profile changes show up without
 * reopening the screen.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Environment;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.FidelityProgramExtensionsKt;

import app.cardtype.BradeLiaUtilsKt;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.DeviceUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateFormatUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ModuleConfig;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

/**
 * Contact us activity.
 */
public class ContactUsActivity extends HRAActionBarActivity {

    @SuppressWarnings("unused")
    @BindView(R.id.emergency_phone)
    TextView mEmergencyPhoneTextView;

    @SuppressWarnings("unused")
    @BindView(R.id.contact_us_mail)
    TextView mMailTextView;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main_content);

        final FrameLayout stub = (FrameLayout) findViewById(R.id.fragment);
        // The contact layout is inflated without a parent and then added to the container frame,
        // so its views exist in the hierarchy only after addView.
        final View inflated = getLayoutInflater().inflate(R.layout.activity_contact_us, null);
        stub.addView(inflated);

        // Binding must come after addView; if it ran earlier, the two text views from the inflated
        // layout could not be found.
        ButterKnife.bind(this);
    }

    @Override
    protected void onPostCreate(final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // The body is generated on each click rather than once, so it reflects the user stored at
        // tap time; the app_menu string is passed as the subject.
        mMailTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                final String message = generateMessage();
                final String contactEMail = getString(R.string.send_mail_address);

                startActivity(Intent.createChooser(Intents.email(v.getContext(), contactEMail, getString(R.string.app_menu), message), getString(R.string.contact_us_email_app_chooser)));
            }
        });

        // When calls are disabled, no listener is set and the view is set to GONE, so it takes no
        // space in the layout.
        if (ModuleConfig.getInstance().isContactUsPhoneCallAvailable()) {
            mEmergencyPhoneTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    final Intent phoneCallIntent = Intents.call(getString(R.string.operator_assistance_phone_number));
                    // When no app on the device can handle the call intent, a long toast is shown
                    // instead of calling startActivity, which would otherwise throw.
                    if (DeviceUtils.supportsIntent(ContactUsActivity.this, phoneCallIntent)) {
                        startActivity(phoneCallIntent);
                    } else {
                        Toast.makeText(ContactUsActivity.this, R.string.phone_call_not_supported, Toast.LENGTH_LONG).show();
                    }
                }
            });
        } else {
            Log.d("Hide emergency Phone call");
            mEmergencyPhoneTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Generate help mail message with pre-filled data.
     *
     * @return the help mail message with pre-filled data
     */
    private String generateMessage() {
        // This may be null when no user is stored; each section below still writes its label with
        // an empty value, so the body keeps the same line layout.
        final User user = SharedPreferencesBusinessService.getPreferredUser(this);

        final StringBuilder messageBuilder = new StringBuilder();

        // //////////// Details of application ///////////////
        messageBuilder.append(getString(R.string.contact_us_mail_user));
        // The name is written as last name, comma, first name, and only when a last name is
        // present.
        if (null != user && StringUtils.isNotEmpty(user.lastName)) {
            messageBuilder.append(user.lastName).append(", ").append(user.firstName);
        }
        messageBuilder.append('\n');
        messageBuilder.append(getString(R.string.contact_us_mail_phone_number));
        if (null != user && StringUtils.isNotEmpty(user.phoneNumber)) {
            messageBuilder.append(user.phoneNumber);
        }
        messageBuilder.append('\n');
        messageBuilder.append(getString(R.string.contact_us_mail_e_mail));
        if (null != user && StringUtils.isNotEmpty(user.email)) {
            messageBuilder.append(user.email);
        }
        messageBuilder.append('\n');
        messageBuilder.append(getString(R.string.contact_us_mail_birth_date));
        if (null != user && null != user.birthday) {
            messageBuilder.append(DateFormatUtils.formatStandardDate(user.birthday, this));
        }
        messageBuilder.append('\n');
        messageBuilder.append(getString(R.string.contact_us_mail_commercial_card_type));
        // The card type and loyalty card values are mapped to string resource ids, so getString
        // writes a localized label rather than a raw value.
        if (null != user && null != user.profile && null != user.profile.bradeLia) {
            messageBuilder.append(getString(BradeLiaUtilsKt.labelResId(user.profile.bradeLia.type)));
        }
        messageBuilder.append('\n');
        messageBuilder.append(getString(R.string.contact_us_mail_loyalty_cart));
        if (null != user && null != user.profile && null != user.profile.fidelityCard) {
            messageBuilder.append(getString(FidelityProgramExtensionsKt.labelResId(user.profile.fidelityCard)));
        }

        messageBuilder.append('\n');
        messageBuilder.append(getString(R.string.contact_us_mail_application_details));
        // The details form one row joined by slashes. For example, version 5.2 on Android 10 (API
        // 29) gives the label then M5.2, then the OS label then 10 - 29, then the brand and the
        // device.
        messageBuilder.append('M').append(Environment.get().versionName);
        messageBuilder.append(" / ");
        messageBuilder.append(getString(R.string.contact_us_mail_os));
        messageBuilder.append(Build.VERSION.RELEASE).append(" - ").append(Build.VERSION.SDK_INT);
        messageBuilder.append(" / ");
        messageBuilder.append(getString(R.string.contact_us_mail_brand));
        messageBuilder.append(Build.MANUFACTURER);
        messageBuilder.append(" / ");
        messageBuilder.append(getString(R.string.contact_us_mail_device));
        messageBuilder.append(Build.DEVICE);
        messageBuilder.append('\n');
        //////////////// End details of application /////////////////////

        messageBuilder.append('\n');
        // A blank line separates the pre-filled details from the closing text, which is appended
        // last.
        messageBuilder.append(getString(R.string.contact_us_mail_text));
        messageBuilder.append('\n');

        return messageBuilder.toString();
    }
}
