/*
 * Lets the user write and post a tweet built from a message carried in the host activity's intent,
 * once a Twitter access token is in session. onActivityCreated hides the screen and continues at
 * once if a token exists; otherwise it starts TwitterAccessTokenAsyncTask. onReceiveRequestToken
 * opens a login web view, and onActivityResult passes the redirect URI to
 * TwitterFinalizeAuthenticationAsyncTask. onAuthenticationOk shows the screen again and wires up
 * the text views, buttons and title. The inputMode field, set in initTweetEditView, is read by the
 * text watcher and by the tweet button. Each way out ends in onWebViewReturn.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.res.ResourcesCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.asynctask.TwitterAccessTokenAsyncTask;
import com.velbemex.vsc.mobile.horaireetresa.android.asynctask.TwitterFinalizeAuthenticationAsyncTask;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.TwitterBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.TwitterActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.WebViewActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.ActivityHelper;

import twitter4j.auth.RequestToken;

public class TwitterFragment extends Fragment {

    protected int inputMode;
    public static TwitterFragment newInstance() {
        return new TwitterFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The screen stays hidden until onAuthenticationOk shows it again.
        ActivityHelper.hideWholeScreen(getActivity());
        // When no token is in session, authenticate returns false, so the views are not set up
        // here.
        if (authenticate()) {
            onAuthenticationOk();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            return inflater.inflate(R.layout.f745_base_twitter_fragment, container, false);
        } finally {
            // The finally block records the display even if inflating the layout throws.
            CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
        }
    }

    public void onAuthenticationOk() {
        ActivityHelper.showWholeScreen(getActivity());
        initTweetEditView();
        initTweetButtonsView();
        initTitle();
    }

    /**
     * Retreive the title argument in fragment and display it
     */
    private void initTitle() {
        String title = this.getActivity().getIntent().getStringExtra("twitter_title");
        TextView textView = (TextView) getView().findViewById(R.id.f745_travel_requester_message);
        textView.setText(title);
    }

    /**
     * Returns true only when a token is already in session. Otherwise it starts the token task and
     * returns false at once, without waiting for it.
     */
    private boolean authenticate() {
        boolean authenticate = false;
        if (TwitterBusinessService.getAccessTokenInSession() != null) {
            authenticate = true;
        } else {
            TwitterAccessTokenAsyncTask twitterAccessTokenAsyncTask = new TwitterAccessTokenAsyncTask(this);
            twitterAccessTokenAsyncTask.execute();
        }
        return authenticate;
    }

    public void onReceiveRequestToken(RequestToken reqToken) {
        // getActivity is null once the fragment is detached, so a token that arrives late is
        // dropped.
        if (getActivity() != null) {
            Intent webViewActivityIntent = new Intent(this.getActivity(), WebViewActivity.class);
            String authenticationUrl = reqToken.getAuthenticationURL() + "&force_login=true";
            webViewActivityIntent.putExtra("url", authenticationUrl);
            webViewActivityIntent.putExtra("callback-url", "hra:///");
            // Request code 2000 is the value matched in onActivityResult.
            startActivityForResult(webViewActivityIntent, 2000);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 2000) {
            // A cancelled result or missing data leaves through onWebViewReturn. An OK result
            // whose URI lacks the callback prefix starts nothing.
            if (resultCode == Activity.RESULT_OK && data != null) {
                Uri uri = data.getData();
                if (uri != null && uri.toString().startsWith("hra:///")) {
                    TwitterFinalizeAuthenticationAsyncTask twitterFinalizeAuthenticationAsyncTask = new TwitterFinalizeAuthenticationAsyncTask(this);
                    twitterFinalizeAuthenticationAsyncTask.execute(uri);
                }
            } else {
                onWebViewReturn();
            }
        } else {
            onWebViewReturn();
        }
    }

    /**
     * Returns "" when the extra is absent, so the length arithmetic below never sees null.
     */
    private String getTweet() {
        String initalMessage = this.getActivity().getIntent().getStringExtra("twitter_initial_message");
        if (initalMessage == null) {
            initalMessage = "";
        }
        return initalMessage;
    }

    protected void dismissKeyboard(View v) {
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Shows the failure toast first, then hands control back to the host activity.
     */
    public void onFailure() {
        Toast.makeText(getActivity(), R.string.f745_tweet_fail, Toast.LENGTH_SHORT).show();
        onWebViewReturn();
    }

    /**
     * If the initial message has 137 chars or more, edit it in the tweet text field
     * Else, set it as fixed text in the description TextView
     */
    private void initTweetEditView() {
        // Messages under 137 characters use mode 1. For example, 100 characters gives a starting
        // counter of 137 - 100 - 1 = 36. A 140-character message uses mode 0, giving 137 - 140 - 0
        // = -3.
        final String initialMessageDescritpion = getTweet();
        final EditText tweetEditTextView = getTweetEditTextView();
        final TextView tweetTextLengthView = (TextView) getView().findViewById(R.id.f745_tweet_text_length);
        final int initialLength = initialMessageDescritpion.length();
        if (initialLength < 137) {
            inputMode = 1;
            TextView travelDescriptionView = (TextView) getView().findViewById(R.id.f745_tweet_text);
            travelDescriptionView.setText(initialMessageDescritpion);
        } else {
            inputMode = 0;
            getView().findViewById(R.id.f745_tweet_text).setVisibility(View.GONE);
            tweetEditTextView.setText(initialMessageDescritpion);
            // Puts the cursor after the prefilled message.
            tweetEditTextView.setSelection(initialMessageDescritpion.length());
            tweetEditTextView.setMaxLines(6);
        }

        tweetEditTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            /**
             * Show the initial message followed by the personalized text in the description view
             */
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (inputMode == 1) {
                    TextView travelDescriptionView = (TextView) getView().findViewById(R.id.f745_tweet_text);
                    // Mirrors what will be posted: the fixed message, one space, then the typed
                    // text.
                    travelDescriptionView.setText(initialMessageDescritpion + " " + s);
                }
            }

            /**
             * Edit character count and validate tweet panel each text modification
             * @param s editable character
             */
            @Override
            public void afterTextChanged(Editable s) {
                int remainingCharacters;
                if (inputMode == 1) {
                    int textLength = s.length();
                    // Counts the typed text, the fixed message and the joining space. For example,
                    // message 100 and typed 20 gives 137 - 20 - 100 - 1 = 16.
                    remainingCharacters = 137 - textLength - initialLength - 1;
                } else {

                    TextView textView = (TextView) getView().findViewById(R.id.f745_tweet_text_edit);
                    // Looks up the same view id as tweetEditTextView, so this is the full edited
                    // message length.
                    remainingCharacters = 137 - textView.length();
                }
                tweetTextLengthView.setText(String.valueOf(remainingCharacters));

                // A negative count turns the counter orangeRed and disables the tweet button. Zero
                // or more restores the normal colour and enables it.
                if (remainingCharacters < 0) {
                    tweetTextLengthView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.orangeRed, null));
                    getView().findViewById(R.id.f745_tweet_button_tweet).setEnabled(false);
                } else {
                    tweetTextLengthView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.editTextColor, null));
                    getView().findViewById(R.id.f745_tweet_button_tweet).setEnabled(true);
                }

            }
        });
        // Uses inputMode as the space count, so the starting value matches what afterTextChanged
        // gives for empty input.
        tweetTextLengthView.setText(String.valueOf(137 - initialLength - inputMode));

    }

    /**
     * Looks the view up through getView on every call, so it works only while the fragment's view
     * exists.
     */
    private EditText getTweetEditTextView() {
        return (EditText) getView().findViewById(R.id.f745_tweet_text_edit);
    }

    /**
     * Manage click on tweet and cancel buttons
     */
    private void initTweetButtonsView() {
        getView().findViewById(R.id.f745_tweet_button_tweet).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                dismissKeyboard(v);
                String tweet;
                // Builds the same text that the counter measured in mode 1.
                if (inputMode == 1) {
                    tweet = getTweet() + " " + getTweetEditTextView().getText().toString();
                } else {

                    TextView textView = (TextView) getView().findViewById(R.id.f745_tweet_text_edit);
                    tweet = textView.getText().toString();
                }
                // Over 137 characters, the error is shown on the edit field and the screen stays
                // open.
                if (tweet.length() > 137) {
                    getTweetEditTextView().setError(getString(R.string.f745_tweet_error_message_too_long));
                    return;
                }
                // The toast and the return to the host run right after tweet is called, whatever
                // it does.
                TwitterBusinessService.tweet(tweet);
                Toast.makeText(getActivity(), R.string.f745_tweet_success_failure, Toast.LENGTH_SHORT).show();
                onWebViewReturn();
            }
        });
        getView().findViewById(R.id.f745_tweet_button_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                dismissKeyboard(v);
                onWebViewReturn();
            }
        });
    }

    /**
     * Casts the host to TwitterActivity, so any other host throws ClassCastException.
     */
    public void onWebViewReturn() {
        ((TwitterActivity) getActivity()).onWebViewReturn();
    }

}
