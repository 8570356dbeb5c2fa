/*
 * FrameLayout banner with a text label and an optional info button, coloured by MessageType. It
 * starts with ERROR colours; setType recolours the label, and setText with non-empty text shows
 * both the banner and its container. setInfoAction reveals the button, which opens a web page with
 * the given title, URL and action name.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;

public class UserMessage extends FrameLayout {

    private ImageButton infoButton;
    private TextView label;
    private View container;
    /**
     * ERROR until setType is called; the constructor applies these colours to the label.
     */
    private MessageType type = MessageType.ERROR;

    public UserMessage(Context context, AttributeSet attr) {
        super(context, attr);
        inflate(getContext(), R.layout.common_message, this);
        label = (TextView) findViewById(R.id.label);

        container = findViewById(R.id.common_message_container);
        infoButton = (ImageButton) findViewById(R.id.information_btn);

        // The info icon is tinted white whatever the type.
        infoButton.setColorFilter(ContextCompat.getColor(getContext(), android.R.color.white));

        label.setBackgroundColor(ContextCompat.getColor(getContext(), type.backgroundColor));
        label.setTextColor(ContextCompat.getColor(getContext(), type.textColor));
    }

    public void setInfoAction(String title, String url, String actionName) {
        infoButton.setVisibility(VISIBLE);
        // Uses the type current at this call; a later setType recolours only the label, not the
        // button, so call setType first.
        infoButton.setBackgroundColor(ContextCompat.getColor(getContext(), type.backgroundColor));
        infoButton.setOnClickListener(v -> getContext().startActivity(NavigationIntents.openWebPage(getContext(), title, url, actionName, false)));
    }

    /**
     * getText keeps any styling in the resource, unlike getString.
     */
    public void setText(int resId) {
        setText(getContext().getText(resId));
    }

    public void setType(MessageType messageType) {
        this.type = messageType;
        label.setBackgroundColor(ContextCompat.getColor(getContext(), type.backgroundColor));
        label.setTextColor(ContextCompat.getColor(getContext(), type.textColor));
    }

    public void setText(CharSequence text) {
        // Null or empty text only clears the label and changes no visibility, so a banner shown
        // earlier stays visible but empty, and isEmpty then returns true.
        if (text == null || text.length() == 0) {
            label.setText("");
        } else {
            label.setText(text);
            setVisibility(VISIBLE);
            container.setVisibility(VISIBLE);
            invalidate();
        }
    }

    /**
     * True while the label shows no text.
     */
    public boolean isEmpty() {
        return label.getText().length() == 0;
    }

    public enum MessageType {
        ERROR(R.color.mea_alert, R.color.mea_alert_light),
        WARNING(R.color.mea_warning, R.color.mea_warning_light),
        WARNING_WITH_MORE_INFO(R.color.mea_warning, R.color.mea_warning_light),
        INFO(R.color.information, R.color.information_light),
        POSITIF(R.color.mea_positif, R.color.mea_positif_light);

        private int backgroundColor;
        private int textColor;

        /**
         * The first argument is the text colour and the second the background; for example, ERROR
         * draws mea_alert text on a mea_alert_light background. WARNING_WITH_MORE_INFO uses the
         * same colours as WARNING.
         */
        MessageType(int colorResText, int colorResBg) {
            backgroundColor = colorResBg;
            textColor = colorResText;
        }

        public int getBackgroundColor() {
            return backgroundColor;
        }
    }
}
