/*
 * Shows a privacy notice whose content depends on a feature flag, built once when the view is
 * constructed. The constructor reads texts, colors and size from XML attributes, inflates a
 * vertical layout with three text views, styles them, and then fills them. With the flag on, the
 * mandatory text gets a link and a "see more" control that reveals an additional text with two
 * more links; with the flag off, only a fallback text is shown. An empty required text hides the
 * whole view. Link taps are forwarded to an optional PolicyListener, which can be set at any time
 * because it is read only when a link is tapped.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.policy;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.support.annotation.ColorRes;
import android.support.annotation.Nullable;
import android.support.annotation.Px;
import android.support.v4.content.res.ResourcesCompat;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uihelpers.LinkTextHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.FeatureFlags;

public class GDPRPolicyView extends LinearLayout {

    private TextView mandatoryView;
    private TextView seeMoreView;
    private TextView additionalView;

    /**
     * These texts are read only from XML attributes and have no setters, so the content cannot
     * change after construction.
     */
    private String mandatoryText;
    private String additionalText;
    private String fallbackText;

    /**
     * linkColor and textColor hold color resource ids, not color values; applyStyles resolves
     * them, and linkColor is also passed as an id to LinkTextHelper.
     */
    @ColorRes
    private int linkColor;
    @ColorRes
    private int textColor;
    /**
     * textSize is already in pixels, so it is applied with COMPLEX_UNIT_PX and not rescaled.
     */
    @Px
    private int textSize;

    /**
     * The listener is null during construction, so the click handlers check it at tap time rather
     * than capturing it.
     */
    @Nullable
    private PolicyListener listener;

    public GDPRPolicyView(Context context) {
        this(context, null);
    }

    public GDPRPolicyView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GDPRPolicyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // The order matters here: the fields must be read before styling and content use them, and
        // the views must be inflated and looked up before applyStyles and updateContent touch
        // them.
        super(context, attrs, defStyleAttr);
        // Reading attributes
        readAttributes(attrs, defStyleAttr);

        // Inflating view
        inflate(getContext(), R.layout.view_full_privacy_policy, this);
        setOrientation(VERTICAL);

        // Referencing views
        mandatoryView = (TextView) findViewById(R.id.full_privacy_policy_mandatory_text);
        seeMoreView = (TextView) findViewById(R.id.full_privacy_policy_see_more);
        additionalView = (TextView) findViewById(R.id.full_privacy_policy_additional);

        // Applying Styles
        applyStyles();

        // Update texts
        updateContent();

    }

    public void setGDPRPolicyListener(@Nullable PolicyListener listener) {
        this.listener = listener;
    }

    private void readAttributes(AttributeSet attrs, int defStyleAttr) {
        // Each styleable entry is read by its index into this TypedArray, and the array is
        // recycled once all values are copied into fields.
        TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.GDPRPolicyView, defStyleAttr, 0);

        // Link color defaults to the action color, and text color defaults to grey, when the
        // attribute is absent.
        linkColor = attributes.getResourceId(2, R.color.action);
        mandatoryText = attributes.getString(3);
        additionalText = attributes.getString(0);
        fallbackText = attributes.getString(1);
        textColor = attributes.getResourceId(4, R.color.grey_2H);
        // When no size attribute is given, the size falls back to the font_smaller dimension,
        // converted to pixels.
        textSize = attributes.getDimensionPixelSize(5, getResources().getDimensionPixelSize(R.dimen.font_smaller));

        attributes.recycle();
    }

    private void applyStyles() {
        Resources resources = getResources();
        // This local variable shadows the field: it holds the resolved color value, while
        // this.textColor is the resource id.
        int textColor = ResourcesCompat.getColor(resources, this.textColor, null);

        mandatoryView.setTextColor(textColor);
        mandatoryView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        additionalView.setTextColor(textColor);
        additionalView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        // Only the "see more" control uses the link color as its plain text color; the other two
        // views use textColor.
        seeMoreView.setTextColor(ResourcesCompat.getColor(resources, linkColor, null));
        seeMoreView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    private void updateContent() {
        if (FeatureFlags.getInstance().isGdprEnabled()) {
            // With the flag on, a missing or empty mandatory text hides the whole view, and the
            // "see more" and additional parts are never set up.
            if (TextUtils.isEmpty(mandatoryText)) {
                setVisibility(GONE);
                return;
            }

            setupMandatoryText();
            setupSeeMore();
            setupAdditionalText();
        } else {
            setupFallbackText();
        }
    }

    private void setupMandatoryText() {
        String charteText = getResources().getString(R.string.common_charte_see_button);
        // For example, a mandatory text "We use your data." becomes "We use your data. " followed
        // by the charter button label, and only that label becomes clickable.
        String baseText = mandatoryText + " " + charteText;
        SpannableString spannableMandatory = new SpannableString(baseText);

        LinkTextHelper.addLink(getContext(), spannableMandatory, charteText, linkColor, new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCharteClick();
                }
            }
        });

        mandatoryView.setText(spannableMandatory);
        // LinkMovementMethod is needed so the ClickableSpans added by LinkTextHelper receive taps;
        // without it the links render but do nothing.
        mandatoryView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void setupSeeMore() {
        seeMoreView.setVisibility(VISIBLE);
        // The expansion is one-way: a tap hides the control and shows the additional text, and
        // nothing here collapses it again.
        seeMoreView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                seeMoreView.setVisibility(GONE);
                additionalView.setVisibility(VISIBLE);
            }

        });
    }

    private void setupAdditionalText() {
        String contactText = getResources().getString(R.string.common_data_protection_contact);
        String cnilText = getResources().getString(R.string.common_cnil);
        // The text is built as additional text, contact label, the localized "or", and then the
        // CNIL label, each separated by a space. Links are then added on the contact and CNIL
        // labels.
        String baseText = additionalText + " " +
                contactText + " " +
                getResources().getString(R.string.common_or) + " " +
                cnilText;
        SpannableString spannableAdditional = new SpannableString(baseText);

        LinkTextHelper.addLink(getContext(), spannableAdditional, contactText, linkColor, new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onContactClick();
                }
            }
        });

        LinkTextHelper.addLink(getContext(), spannableAdditional, cnilText, linkColor, new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCnilClick();
                }
            }
        });

        additionalView.setText(spannableAdditional);
        additionalView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void setupFallbackText() {
        // With the flag off, only the mandatory view receives the fallback text; an empty fallback
        // hides the whole view instead.
        if (!TextUtils.isEmpty(fallbackText)) {
            mandatoryView.setText(fallbackText);
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * Each callback matches one link: the charter link in the mandatory text, and the contact and
     * CNIL links in the additional text.
     */
    public interface PolicyListener {
        void onCharteClick();
        void onContactClick();
        void onCnilClick();
    }

}
