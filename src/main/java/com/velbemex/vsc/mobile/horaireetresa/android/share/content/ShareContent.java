/*
 * Holds the subject, text and link that a share handler sends. Fields stay null until their
 * setters are called, and handlers read them back to compose the message.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.share.content;

import android.net.Uri;

public class ShareContent {
    private Uri uri;
    private String text;
    private String subject;

    public String getSubject() {
        return subject;
    }

    public String getText() {
        return text;
    }

    public Uri getUri() {
        return uri;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }
}
