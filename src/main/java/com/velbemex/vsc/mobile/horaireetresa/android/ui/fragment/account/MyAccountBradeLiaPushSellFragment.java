/*
 * Shows a promotion screen for a user's commercial card. Once the activity exists, it takes the
 * card offer, either preset in the field or read from the stored account. It then picks wordings
 * by push context and card through resource names built at runtime, and colors parts of the title
 * and description by card. Last, it wires a button that records a click and hands the offer to the
 * host activity. Views are bound in onCreateView, so initPushData and the button setup must run
 * after it, as onActivityCreated does.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.res.ResourcesCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Environment;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserAccount;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.Track;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.TrackAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.UserBradeLia;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.BradeLiaPushContext;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.BradeLiaType;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.MyAccountBradeLiaPushSellCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.lang.annotation.Annotation;

public class MyAccountBradeLiaPushSellFragment extends Fragment {

    @BindView(R.id.fragment_my_account_commercial_card_push_sell_open_website_button)
    Button mOpenWebsiteButton;
    @BindView(R.id.fragment_my_account_commercial_card_push_sell_howto_text_view)
    TextView mHowToTextView;
    @BindView(R.id.fragment_my_account_commercial_card_push_sell_rate_text_view)
    TextView mRateTextView;
    @BindView(R.id.fragment_my_account_commercial_card_push_sell_description_more_text_view)
    TextView mDescriptionMoreTextView;
    @BindView(R.id.fragment_my_account_commercial_card_push_sell_description_text_view)
    TextView mDescriptionTextView;
    @BindView(R.id.fragment_my_account_commercial_card_push_sell_image_view)
    ImageView mImageView;
    @BindView(R.id.fragment_my_account_commercial_card_push_sell_title_text_view)
    TextView mTitleTextView;

    /**
     * Host activity, cast in onAttach; it receives the offer when the website button is clicked.
     */
    private MyAccountBradeLiaPushSellCallback mCallback;

    /**
     * Offer being shown; onActivityCreated fills it from UserAccount only when it is still null,
     * so a value set beforehand is kept. Every helper below reads pushContext or pushCard from it,
     * so it must be non-null when initPushData runs.
     */
    private UserBradeLia mBradeLia;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The finally block reports the screen as displayed whether inflating and binding
            // succeed or throw, and it runs after the view to return has been computed.
            View view = inflater.inflate(2130968808, container, false);
            ButterKnife.bind(this, view);
            return view;
        } finally {
            CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
        }
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // The host activity must implement MyAccountBradeLiaPushSellCallback, or attaching
        // fails with a ClassCastException.
        mCallback = (MyAccountBradeLiaPushSellCallback) activity;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final UserAccount userAccount = new UserAccount(getActivity());
        if (mBradeLia == null) {
            mBradeLia = userAccount.getBradeLia();
        }
        // Both calls use the views bound in onCreateView and read mBradeLia, so the account lookup
        // above must yield an offer.
        initPushData();
        initLaunchWebSiteButton();
    }

    /**
     * Initialize push data from resources according to the push context and card of the user's commercial card.
     */
    private void initPushData() {
        // All wordings start null; the default branch of the switch leaves them so, and the views
        // then receive null text.
        String title = null;
        String colorWordingTitle = null;
        String description = null;
        String descriptionColorWording = null;
        String descriptionMore = null;
        String rate = null;
        String howTo = null;
        String openWebsiteButton = null;
        // Only PURCHASE sets a colored title part, a rate and a colored description part. Both
        // renew contexts share their description, how-to and button wordings and differ only in
        // the title resource name.
        switch (mBradeLia.pushContext) {
            case PURCHASE:
                title = getString(2131296927);
                colorWordingTitle = getDynamicString("comcard_landing_purchase_%1s_title_colored", mBradeLia.pushCard);
                rate = getDynamicString("comcard_landing_purchase_%1s_rate", mBradeLia.pushCard);
                descriptionColorWording = getDynamicString("comcard_landing_purchase_%1s_desc_percent", mBradeLia.pushCard);
                description = getDynamicString("comcard_landing_purchase_%1s_desc", mBradeLia.pushCard);
                descriptionMore = getDynamicString("comcard_landing_purchase_%1s_desc_more", mBradeLia.pushCard);
                howTo = getString(2131296921);
                openWebsiteButton = getString(2131296915);
                break;
            case RENEW_BEFORE:
                title = getDynamicString("comcard_landing_renew_before_%1s_title", mBradeLia.pushCard);
                description = getDynamicString("comcard_landing_renew_%1s_desc", mBradeLia.pushCard);
                descriptionMore = getDynamicString("comcard_landing_renew_%1s_desc_more", mBradeLia.pushCard);
                howTo = getString(2131296949);
                openWebsiteButton = getString(2131296946);
                break;
            case RENEW_AFTER:
                title = getDynamicString("comcard_landing_renew_after_%1s_title", mBradeLia.pushCard);
                description = getDynamicString("comcard_landing_renew_%1s_desc", mBradeLia.pushCard);
                descriptionMore = getDynamicString("comcard_landing_renew_%1s_desc_more", mBradeLia.pushCard);
                howTo = getString(2131296949);
                openWebsiteButton = getString(2131296946);
                break;
            default:
                break;
        }
        // Title
        if (StringUtils.isEmpty(colorWordingTitle)) {
            mTitleTextView.setText(title);
        } else {
            mTitleTextView.setText(buildTitle(title, colorWordingTitle));
        }
        // Image
        mImageView.setImageResource(getImageResourceIdForBradeLiaType());
        // Description
        if (BradeLiaPushContext.PURCHASE.equals(mBradeLia.pushContext)) {
            mDescriptionTextView.setText(buildDescription(descriptionColorWording, description));
        } else {
            mDescriptionTextView.setText(description);
        }
        // Rate
        if (StringUtils.isNotEmpty(rate)) {
            mRateTextView.setText(rate);
            mRateTextView.setVisibility(View.VISIBLE);
        }
        // More description
        mDescriptionMoreTextView.setText(descriptionMore);
        // How to
        mHowToTextView.setText(howTo);
        // Open website
        mOpenWebsiteButton.setText(openWebsiteButton);
    }

    /**
     * Get the string resource whose name is built from the pattern and the wording key of the
     * commercial card type.
     *
     * @param stringNamePattern  pattern of the string resource name
     * @param bradeLiaType card type providing the wording key
     * @return the string resource, or an empty string if it does not exist.
     */
    private String getDynamicString(final String stringNamePattern,
            final com.velbemex.core.model.common.BradeLiaType bradeLiaType) {
        final Context context = getActivity();

        // The core card enum is mapped to this app's enum by constant name; valueOf throws
        // IllegalArgumentException if no local constant has that name. Its wordingKey fills the
        // %1s slot, and the width of 1 leaves any non-empty key unchanged. For example, pattern
        // comcard_landing_renew_%1s_desc with key K gives comcard_landing_renew_K_desc.
        final String stringNameDynamic = String.format(stringNamePattern,
                BradeLiaType.valueOf(bradeLiaType.name()).wordingKey);
        // getIdentifier returns 0 when no string of that name exists in the resources package,
        // which skips the lookup below.
        final int resourceId = context.getResources().getIdentifier(stringNameDynamic, "string",
                Environment.get().getResourcesPackageName(context));

        // An empty string rather than null, so callers testing with StringUtils.isEmpty treat a
        // missing resource as an absent wording; a NotFoundException from the lookup is swallowed
        // with the same result.
        String value = "";
        if (0 != resourceId) {
            try {
                value = getString(resourceId);
            } catch (Resources.NotFoundException e) {
            }
        }

        return value;
    }

    /**
     * @param titlePart1 first title part, in the primary text color
     * @param titlePart2 second title part, in the color of the card type
     * @return a SpannableString with colored second title part corresponding to the card type.
     */
    private SpannableStringBuilder buildTitle(final String titlePart1, final String titlePart2) {
        SpannableStringBuilder builder = new SpannableStringBuilder(titlePart1);
        // The inclusive end makes this span grow over text appended at its end. So for title A and
        // colored part B, the result reads A B, with the space and B inside this span and B also
        // carrying its own card-colored span.
        builder.setSpan(new ForegroundColorSpan(ResourcesCompat.getColor(getResources(), 2131689746, null)), 0, builder.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        int colorId = getColorResourceIdForBradeLiaType();
        SpannableString span2 = new SpannableString(titlePart2);
        span2.setSpan(new ForegroundColorSpan(ResourcesCompat.getColor(getResources(), colorId, null)), 0, span2.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        builder.append(' ');
        builder.append(span2);
        return builder;
    }

    /**
     * @param descriptionPart1 first description part, in the color of the card type
     * @param descriptionPart2 second description part, in the primary text color
     * @return a SpannableString with colored descriptionPart1 corresponding to the card type and second description part in the primary text color.
     */
    private SpannableStringBuilder buildDescription(final String descriptionPart1, final String descriptionPart2) {
        int colorId = getColorResourceIdForBradeLiaType();
        SpannableStringBuilder builder = new SpannableStringBuilder(descriptionPart1);
        // Inclusive start and exclusive end keep this card-colored span from growing over the
        // space and second part appended below, unlike the title's first span.
        builder.setSpan(new ForegroundColorSpan(ResourcesCompat.getColor(getResources(), colorId, null)), 0, builder.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        SpannableString span2 = new SpannableString(descriptionPart2);
        // The second part gets the same plain color as the title's first part.
        span2.setSpan(new ForegroundColorSpan(ResourcesCompat.getColor(getResources(), 2131689746, null)), 0, span2.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.append(' ');
        builder.append(span2);
        return builder;
    }

    /**
     * @return the color resource id corresponding to the commercial card type.
     */
    private int getColorResourceIdForBradeLiaType() {
        // Starts from the color resource used for the plain text parts, so any card not listed
        // below gets no distinct accent color.
        int resourceId = 2131689746;
        switch (mBradeLia.pushCard) {
            case JEUNE: {
                resourceId = 2131689550;
                break;
            }
            case SENIOR_PLUS: {
                resourceId = 2131689548;
                break;
            }
            case ENFANT_PLUS: {
                resourceId = 2131689546;
                break;
            }
            case WEEK_END: {
                resourceId = 2131689549;
                break;
            }
            default:
                break;
        }
        return resourceId;
    }

    /**
     * @return the image resource id corresponding to the commercial card type.
     */
    private int getImageResourceIdForBradeLiaType() {
        // The fallback id equals the one in the WEEK_END branch, so any card not listed shows the
        // same image as WEEK_END.
        int resourceId = 2130837706;
        switch (mBradeLia.pushCard) {
            case JEUNE: {
                resourceId = 2130837707;
                break;
            }
            case SENIOR_PLUS: {
                resourceId = 2130837705;
                break;
            }
            case ENFANT_PLUS: {
                resourceId = 2130837704;
                break;
            }
            case WEEK_END: {
                resourceId = 2130837706;
                break;
            }
            default:
                break;
        }
        return resourceId;
    }

    /**
     * Launch the commercial card web site when user click on button.
     */
    private void initLaunchWebSiteButton() {
        mOpenWebsiteButton.setOnClickListener(new View.OnClickListener() {
            // Track annotation of onClick, read once by reflection
            private Annotation trackAnnotation;

            @Override
            @Track(clickName = "LandingCarteReduction_DebranchementDialogueCarteVSC")
            public void onClick(View view) {
                TrackAspect aspect = TrackAspect.aspectOf();
                // The first click looks up the annotation on this anonymous listener's own onClick
                // and stores it in trackAnnotation for later clicks. If the method were missing,
                // the lookup would surface as an IllegalStateException.
                Annotation annotation = trackAnnotation;
                if (annotation == null) {
                    try {
                        annotation = getClass().getDeclaredMethod("onClick", View.class).getAnnotation(Track.class);
                    } catch (NoSuchMethodException e) {
                        throw new IllegalStateException(e);
                    }
                    trackAnnotation = annotation;
                }
                // The click is tracked before the host is asked to open the website, so it is
                // recorded even if the callback then fails.
                aspect.track((Track) annotation);
                mCallback.onLaunchBradeLiaWebSite(mBradeLia);
            }
        });
    }

}
