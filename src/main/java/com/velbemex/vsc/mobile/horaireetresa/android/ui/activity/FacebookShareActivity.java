/*
 * Posts a share to a Facebook feed. It makes sure there is a session that holds the publish
 * permission, logging in if needed, then opens a feed dialog filled with the title, message and
 * caption passed in the intent, and closes itself once the dialog ends. Control enters through
 * logToFacebook from onCreate; when a login is needed, the SDK reports back through call(), which
 * reaches startFBDialog. The activity is registered as a session callback only between onStart and
 * onStop, and activity results are forwarded to the active session so the login flow can finish.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.facebook.FacebookException;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.widget.WebDialog;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.EnvConfig;

import java.util.Arrays;
import java.util.List;

public class FacebookShareActivity extends HRAActivity implements Session.StatusCallback {

    /**
     * A session counts as usable only if it grants the publish permission; see isSessionKO.
     */
    private static final List<String> PERMISSIONS = Arrays.asList("publish_actions");

    /* ---------- ATTRIBUTES ---------- */
    private String mTitle;
    private String mMessage;
    private String mCaption;

    /* ---------- LIFECYCLE ---------- */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fillStaticContent();

        // fillStaticContent runs first so the texts are set before any path can reach
        // startFBDialog.
        logToFacebook(savedInstanceState);
    }

    /* ---------- OVERRIDEN METHODS ---------- */
    @Override
    public void onStart() {
        super.onStart();
        Session session = Session.getActiveSession();
        // This registration is undone in onStop, so session state changes are delivered only while
        // the activity is visible.
        session.addCallback(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        Session session = Session.getActiveSession();
        session.removeCallback(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The SDK's login screen returns here, and passing the result on lets the session update
        // its state and trigger call().
        Session.getActiveSession().onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Session session = Session.getActiveSession();
        // Saved so that logToFacebook can restore the session from the bundle after the activity
        // is recreated.
        Session.saveSession(session, outState);
    }

    @Override
    public void call(Session session, SessionState sessionState, Exception e) {
        int toastMessageId;

        // Only a failed login shows a toast and closes the screen; other unusable states stay
        // silent and the activity stays open.
        if (isSessionKO(session)) {
            if (sessionState == SessionState.CLOSED_LOGIN_FAILED) {
                toastMessageId = R.string.share_facebook_process_failed;
                Toast.makeText(this, toastMessageId, Toast.LENGTH_LONG).show();
                finish();
            }
        } else {
            startFBDialog();
        }
    }

    /* ---------- PRIVATE METHODS ---------- */

    private void logToFacebook(Bundle savedInstanceState) {
        Session session = Session.getActiveSession();

        // The fallbacks come in order: first the active session, then one restored from the saved
        // state, then a fresh session built with the configured application id.
        if (isSessionKO(session)) {
            if (savedInstanceState != null) {
                session = Session.restoreSession(this, null, this, savedInstanceState);
            }

            if (isSessionKO(session)) {
                String applicationId = EnvConfig.getString(R.string.com_facebook_sdk_ApplicationId);

                session = new Session.Builder(this)
                        .setApplicationId(applicationId)
                        .build();
            }

            Session.setActiveSession(session);
            // The outcome arrives in call(), which shows the dialog once the publish permission is
            // granted.
            session.openForPublish(new Session.OpenRequest(this)
                    .setCallback(this)
                    .setPermissions(PERMISSIONS));

        } else {
            startFBDialog();
        }
    }

    private boolean isSessionKO(Session session) {
        // A session is usable only when it is not null, not closed and holds every entry of
        // PERMISSIONS. A session logged in without publish_actions still counts as unusable.
        return (session == null || session.isClosed() || !session.getPermissions().containsAll(PERMISSIONS));
    }

    private void fillStaticContent() {
        mTitle = getIntent().getStringExtra("FACEBOOK_TITLE_BUNDLE_KEY");
        mMessage = getIntent().getStringExtra("BUNDLE_FACEBOOK_TEXT");
        mCaption = getIntent().getStringExtra("FACEBOOK_CAPTION_BUNDLE_KEY");
    }

    private void startFBDialog() {
        Session session = Session.getActiveSession();

        if (isSessionKO(session)) {
            // With a null bundle no restore is attempted, and the active session is still
            // unusable, so a new session is built and opened for publish.
            logToFacebook(null);
        } else {

            Bundle params = new Bundle(1);
            params.putString("user_message_prompt", getString(R.string.share_facebook_message_prompt));
            WebDialog feedDialog = (new WebDialog.FeedDialogBuilder(this, session, params)).setCaption(mCaption)
                    .setDescription(mMessage)
                    .setPicture(EnvConfig.getString(R.string.share_facebook_picture))
                    .setLink(EnvConfig.getString(R.string.share_facebook_link))
                    .setName(mTitle)
                    .build();

            feedDialog.setOnCompleteListener(new WebDialog.OnCompleteListener() {
                @Override
                public void onComplete(Bundle bundle, FacebookException e) {
                    // The first flag signals an error and the second a completed post. A dialog
                    // closed without an error or a post_id, such as a cancel, yields false and
                    // false.
                    complete(e != null, bundle != null && bundle.containsKey("post_id"));
                }
            });

            feedDialog.show();
        }
    }

    private void complete(boolean erreur, boolean postFaite) {
        // The value -1 means no toast, so a cancelled dialog closes the activity silently.
        int toastMessage = -1;

        if (erreur) {
            toastMessage = R.string.share_facebook_process_failed;
        } else if (postFaite) {
            toastMessage = R.string.share_facebook_process_succeeded;
        }

        if (toastMessage != -1) {
            Toast.makeText(this, toastMessage, Toast.LENGTH_LONG).show();
        }
        // The activity finishes on every outcome, whether error, post or cancel.
        finish();
    }
}
