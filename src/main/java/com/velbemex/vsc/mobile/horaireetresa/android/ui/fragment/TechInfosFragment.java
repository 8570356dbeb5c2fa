/*
 * Builds a screen of "name : value" lines about the app build, servers, identifiers, push
 * registration and feature flags. Each line is added both to infoLines and as a TextView in the
 * container, with its name in bold; long-pressing a line copies only its value. The copy and mail
 * buttons join infoLines into one text. The advertising id arrives later through a callback and is
 * appended on the UI thread. Views are bound in onCreateView, filled in onActivityCreated and
 * unbound in onDestroyView.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Environment;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.VscUniqueVisitorId;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.AppConfig;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;

import app.async.FeatureFlag;
import app.async.RemoteConfigKt;
import app.metrics.adjust.AdjustManager;
import app.ui.text.ViewUtilsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

/**
 * Shows technical information about the app and the device, which can be copied or sent by mail.
 */
public class TechInfosFragment extends BaseErrorFragment {

    @BindView(R.id.tech_infos_container)
    ViewGroup mTecInfoContainer;

    @BindView(R.id.tech_infos_title)
    TextView mTitle;

    @BindView(R.id.tech_infos_mail)
    Button mMail;

    @BindView(R.id.tech_infos_clipboard)
    Button mClipBoard;

    /**
     * Row texts in display order; it must be created before the first addInfoRow, which adds to
     * it.
     */
    List<String> infoLines;
    private Unbinder unbinder;

    private void bindCopyButton() {
        mClipBoard.setOnClickListener(this::copyToClipboard);
    }

    private void bindMailButton() {
        mMail.setOnClickListener(this::sendByMail);
    }

    /**
     * For example, "Server" with value v gives "Server : v", with the first six characters in
     * bold. The long-press copies only the value, not the name.
     */
    private void addInfoRow(String optionName, String optionValue) {
        String text =
                new StringBuilder(optionName)
                        .append(" : ")
                        .append(optionValue)
                        .toString();

        infoLines.add(text);
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, optionName.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        TextView line = new TextView(getActivity());
        line.setText(spannableString);
        line.setOnLongClickListener(
                view -> {
                    ViewUtilsKt.copyToClipboard(R.string.common_copy_to_clipboard, optionValue, view.getContext());
                    return true;
                }
        );
        mTecInfoContainer.addView(line);
    }

    /**
     * Each line is followed by a newline, so two rows give "A : 1\nB : 2\n" and an empty list
     * gives "".
     */
    private String buildInfoText() {
        StringBuilder builder = new StringBuilder();
        for (String line : infoLines) {
            builder.append(line);
            builder.append("\n");
        }

        return builder.toString();
    }

    /**
     * The clip gets an empty label and holds the full text from buildInfoText.
     */
    private void copyToClipboard(@NonNull View view) {
        String text = buildInfoText();

        ClipboardManager manager = (ClipboardManager) requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("", text);
        manager.setPrimaryClip(clipData);
    }

    /**
     * The email is null when no user is stored; the chooser is given an empty title.
     */
    private void sendByMail(@NonNull View view) {
        String text = buildInfoText();

        HumanTraveler user = AppPreferences2.getUser();
        String email = user != null ? user.email : null;

        startActivity(
                Intent.createChooser(
                        NavigationIntents.openThreeStringScreen(view.getContext(), email, "TechInfosData", text),
                        ""));
    }

    private void addAdjustRow(@NonNull String adid) {
        addInfoRow("Adjust ADID", adid);
    }

    /**
     * Returns Unit.INSTANCE so it can be passed as a Kotlin function returning Unit. The row is
     * added on the UI thread and only if the container is still bound and the fragment attached,
     * since the callback may arrive after onDestroyView has cleared the fields.
     */
    private kotlin.Unit onAdidReceived(@NonNull String adid) {
        android.app.Activity activity = getActivity();
        if (activity == null) {
            return Unit.INSTANCE;
        }
        activity.runOnUiThread(() -> {
            if (mTecInfoContainer != null && getActivity() != null) {
                addAdjustRow(adid);
            }
        });
        return Unit.INSTANCE;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A fresh list each time, so texts for copy and mail match the rows added in this pass.
        infoLines = new ArrayList<>();
        // If the package lookup fails, the title and the next four rows are skipped, while the
        // rows after the catch are still added.
        try {
            PackageInfo versionInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            // For example, versionName "1.2" and versionCode 42 give "Version 1.2 (42)".
            StringBuilder builder = new StringBuilder("Version " + versionInfo.versionName + " (" + versionInfo.versionCode + ")");
            mTitle.setText(builder);
            addInfoRow("Profil", getString(R.string.config__profile));
            addInfoRow("Server", AppConfig.getWebBaseUrl());
            addInfoRow("Legacy Server", AppConfig.getApiUrl());
            // "France" only when the locale equals Locale.FRANCE exactly; any other locale, even
            // another French one, gives "Europe".
            addInfoRow("Mode", AppPreferences2.getLocalization().getLocale().equals(Locale.FRANCE) ? "France" : "Europe");
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        addInfoRow("ServerId", Environment.get().getServerId());
        addInfoRow("CorrelationId", Environment.get().getCorrelationId());
        addInfoRow("VscUUID", VscUniqueVisitorId.getUUID());
        addInfoRow("Email SHA1", VscUniqueVisitorId.getEmail());
        addInfoRow("FCM TOKEN", AppPreferences2.getRegistrationId());
        addInfoRow("FCM AppVersion", Integer.toString(AppPreferences2.getAppVersion()));
        addInfoRow("FEATURE_FLIPPING_DOWNLOAD_ON_BROWSER", RemoteConfigKt.getValue(FeatureFlag.FEATURE_FLIPPING_DOWNLOAD_ON_BROWSER).toString());
        addInfoRow("FEATURE_FLIPPING_WEBLOYALTY", RemoteConfigKt.getValue(FeatureFlag.FEATURE_FLIPPING_WEBLOYALTY).toString());
        addInfoRow("FEATURE_FLIPPING_WEEKEND_PASS_NEW_LABEL", RemoteConfigKt.getValue(FeatureFlag.FEATURE_FLIPPING_WEEKEND_PASS_NEW_LABEL).toString());
        addInfoRow("Mobinaute ID", Environment.get().getMobinauteId());

        // The ADID row is appended after all others whenever the callback runs, and is only in the
        // copied or mailed text if it arrived before the button press.
        AdjustManager.getAdId(requireContext(), this::onAdidReceived);

        bindMailButton();
        bindCopyButton();
    }

    /**
     * The unbinder is kept so onDestroyView can release the bound views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
    ) {
        View root = inflater.inflate(R.layout.fragment_tech_infos, container, false);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields; the callbacks above check mTecInfoContainer for this reason.
        unbinder.unbind();
    }
}
