/*
 * Builds the after-sale card for one MobileFolder. The constructor moves an inward-only trip into
 * the outward slot and computes the weather from stored forecasts. It then inflates
 * view_aftersale_ticket, and fillInView sets the texts and inflates the optional ViewStub
 * sections. Every click is passed to the single AftersaleTicketViewListener with the folder, or
 * with its pnr, so the view does no navigation itself. mFolder is read by every display method,
 * and mWeatherInfo and mWeatherDayInfos are written by getWeatherInfo and read by
 * displayWeatherForecastPicto. Since a ViewStub inflates only once, the stub sections are built
 * once from the constructor; public refreshWeatherIcon re-runs only the weather steps, which use
 * no stub.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.res.ResourcesCompat;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.format.DateUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.activity.helpers.DeepLinkHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.MyTicketsBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.WeatherForecastBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.Track;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Disruption;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileJourney;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileSegment;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.WeatherDayInfo;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.WeatherInfo;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.AfterSaleOperation;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.TimeOfDay;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.WeatherPictoType;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateFormatUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.SortedMap;

/**
 * View encapsulating an {@link MobileFolder}.<br>
 * Contains displays notably a combination of {@link android.widget.TextView}, {@link ImageView}
 * and {@link AftersaleTicketSegmentView}
 */
public class AftersaleTicketView extends FrameLayout {

    /**
     * Container of the cross-sell pushes; null until displayXSellPushes runs, which happens only
     * when at least one push is shown.
     */
    private XSellPushesView xSellPushesView;
    AftersaleTicketViewListener mListener;
    MobileFolder mFolder;
    /**
     * Every forecast day of the stored map in ascending date order, handed to the listener on a
     * weather icon click; null when nothing is stored.
     */
    List<WeatherDayInfo> mWeatherDayInfos;
    /**
     * The single part-of-day forecast chosen by getWeatherInfo; null hides the weather icon.
     */
    private WeatherInfo mWeatherInfo;
    /**
     * Enabled state given to the option cancel and pay buttons when they are shown.
     */
    private boolean mActivateButtons;

    /**
     * Order matters: the folder is normalised before fillInView reads outward, and the weather is
     * computed before fillInView so displayWeatherForecastPicto sees it. getWeatherInfo gets the
     * same object as mFolder because toAfterSaleFolder returns its argument.
     */
    public AftersaleTicketView(Context context, MobileFolder folder, AftersaleTicketViewListener listener, boolean activateButtons) {
        super(context);
        mListener = listener;
        mFolder = toAfterSaleFolder(folder);
        mActivateButtons = activateButtons;
        getWeatherInfo(context, folder);

        inflate(getContext(), R.layout.view_aftersale_ticket, this);
        fillInView();

        // Tagging the card with its pnr lets a parent find it through findViewWithTag.
        setTag(folder.pnr);
    }

    /**
     * When the inward journey is the only journey, it is shifted to the outward journey.
     */
    private MobileFolder toAfterSaleFolder(MobileFolder folder) {
        // The change is made on the passed folder itself, so the caller's object sees inward moved
        // to outward; a folder that has an outward journey is returned untouched.
        if (folder.outward == null) {
            folder.outward = folder.inward;
            folder.inward = null;
        }
        return folder;
    }

    /**
     * Fills the fixed texts from the outward journey and hands each optional block to a display
     * method; the order of the three push calls sets the order in which pushes are added to the
     * shared container.
     */
    private void fillInView() {
        final MobileJourney outwardJourney = mFolder.outward;
        final MobileJourney inwardJourney = mFolder.inward;

        ODTextView odTextView = (ODTextView) findViewById(R.id.ODTextView);
        // The third argument tells ODTextView whether a non-empty inward journey exists, so
        // one-way and round trips are drawn differently.
        odTextView.setTexts(outwardJourney.getDepartureSegment().departureStation.townName, outwardJourney.getArrivalSegment().destinationStation.townName,
                !MyTicketsBusinessService.isEmpty(inwardJourney), R.string.common_rightArrow);

        // The second date is null for an empty inward journey, which makes fillDates hide the
        // second date line.
        fillDates(outwardJourney.getDepartureSegment().departureDate, MyTicketsBusinessService.isEmpty(inwardJourney) ? null : inwardJourney.getDepartureSegment().departureDate);
        fillPrice(mFolder.price);
        fillReferences(mFolder.pnr, mFolder.name, mFolder.linkedPnrs);


        // Tapping the card area reports the whole folder to the listener.
        findViewById(R.id.aftersaleticket_layout_tap).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onTicketClick(mFolder);
            }
        });

        displayCB2DLayout();
        displayDetailedItineraryLayout();
        displayPushAvis();
        displayPushIdCab();
        displayPushExpediaHotels();
        displayDisruption();
        // Runs after displayDisruption and shows its warning only when no next-journey disruption
        // exists, so the two blocks never appear together.
        displayDateModificationWarning();
        displayOption();
        displayCurrentActiveSegmentsLayout();
        displayWeatherForecastPicto();

        displayDeeplinkSncfApp();
    }

    private void displayDateModificationWarning() {
        // A disruption with an empty reason also suppresses this warning, while displayDisruption
        // shows nothing for it either.
        if (mFolder.isDateChanged() && MyTicketsBusinessService.getNextJourneyDisruption(mFolder) == null) {
            ViewStub dateModificationStub = (ViewStub) findViewById(R.id.aftersale_ticket_viewstub_dateModification);
            View dateModificationView = dateModificationStub.inflate();
            TextView dateModificationTextView = (TextView) dateModificationView.findViewById(R.id.aftersale_layout_tv_dateModification);
            dateModificationTextView.setText(R.string.errors_pnr__date_change);
        }
    }

    private void displayWeatherForecastPicto() {
        final ImageView weatherIcon = (ImageView) findViewById(R.id.aftersaleticket_iv_weather);

        // Null here means no stored forecast, no entry for the chosen day, or no filled slot from
        // the current part of day onward.
        if (mWeatherInfo == null) {
            weatherIcon.setVisibility(View.GONE);
        } else {
            // The weather string is matched to a WeatherPictoType constant by exact enum name
            // through valueOf.
            weatherIcon.setImageResource(WeatherPictoType.valueOf(mWeatherInfo.weather).getResId());
            invalidate();
            weatherIcon.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onWeatherIconClick(mFolder, mWeatherDayInfos);
                }
            });
            weatherIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Picks the forecast to show: the day is the arrival day, or today once arrival has passed,
     * and the slot starts at the part of day that contains that moment's hour.
     */
    private void getWeatherInfo(Context context, MobileFolder folder) {
        final SortedMap<Date, WeatherDayInfo> weatherForecastDatasMap = WeatherForecastBusinessService.getWeatherForecastDatasFromSharedPreferences(context, folder);
        if (weatherForecastDatasMap == null) {
            mWeatherDayInfos = null;
            mWeatherInfo = null;
        } else {
            mWeatherDayInfos = new ArrayList<>(weatherForecastDatasMap.values());
            final Calendar cal = Calendar.getInstance();
            final Date arrivalDate = folder.getArrivalSegment().arrivalDate;
            final Date now = new Date();
            // Example: an arrival tomorrow at 18:40 looks up tomorrow with hour 18; an arrival
            // yesterday uses now instead, so a finished trip shows today's weather.
            if (arrivalDate.before(now))
                cal.setTime(now);
            else
                cal.setTime(arrivalDate);

            // The hour is read before truncation, which would reset it to 0.
            final int currentHour = cal.get(Calendar.HOUR_OF_DAY);
            // Truncating to midnight builds the map key; get finds a day only if the stored key is
            // exactly that midnight instant in the default time zone.
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);


            final WeatherDayInfo dayInfo = weatherForecastDatasMap.get(cal.getTime());
            // A missing day or a day without a slot array leaves the icon hidden.
            if (dayInfo == null || dayInfo.weatherInfos == null) {
                mWeatherInfo = null;
                return;
            }
            final WeatherInfo[] currentWeatherList = dayInfo.weatherInfos;
            // The part-of-day ordinal is the first slot index tried.
            int i = TimeOfDay.getByHourOfDay(currentHour).ordinal();
            mWeatherInfo = null;
            //if there is no information available for current part of day
            // take the next one
            while (mWeatherInfo == null && i < 3) {
                mWeatherInfo = currentWeatherList[i];
                i++;
            }
        }
    }

    /**
     * Recomputes the weather from storage for mFolder and redraws the icon; it inflates no
     * ViewStub, so it can run any number of times after construction.
     */
    public void refreshWeatherIcon() {
        getWeatherInfo(getContext(), mFolder);
        displayWeatherForecastPicto();
    }

    private void displayOption() {
        // Only an option folder gets the header with the option end date and time, plus the
        // buttons row.
        if (mFolder.isOption()) {
            Log.d("Folder is an option");
            View optionHeaderView =
                    ((ViewStub) findViewById(R.id.aftersale_ticket_viewstub_optionHeader)).inflate();
            Date optionEndDate = mFolder.reservationInformation.option.endDate;
            String text = getContext().getString(R.string.tripDetails_option_terms, DateFormatUtils.formatStandardDate(optionEndDate, getContext()), DateFormatUtils.formatStandardTime(optionEndDate, getContext()));
            ((TextView) optionHeaderView.findViewById(R.id.aftersale_layout_tv_option)).setText(text);

            // The buttons row is inflated for every option folder, even when both buttons end up
            // hidden.
            View buttonsView = ((ViewStub) findViewById(R.id.aftersale_ticket_viewstub_buttons)).inflate();
            //cancel button
            View cancelButton = buttonsView.findViewById(R.id.aftersale_ticket_btn_cancel);
            if (isCancelOperationAvailable()) {
                cancelButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mListener.onCancelClick(mFolder);
                    }
                });
                cancelButton.setEnabled(mActivateButtons);
            } else {
                // INVISIBLE keeps the cancel button's space in the layout, while the pay button
                // below uses GONE and frees its space.
                cancelButton.setVisibility(INVISIBLE);
            }
            //pay button
            View payButton = buttonsView.findViewById(R.id.aftersale_ticket_btn_pay);
            if (isPaymentOperationAvailable()) {
                payButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mListener.onPaymentClick(mFolder);
                    }
                });
                payButton.setEnabled(mActivateButtons);
            } else {
                payButton.setVisibility(GONE);
            }
        }
    }

    private void displayDeeplinkSncfApp() {
        // Inflated only when DeepLinkHelper accepts the folder for the device's default locale.
        if (DeepLinkHelper.isDisplaySNCF(mFolder, Locale.getDefault())) {
            final View exportTicketsLayout = ((ViewStub) findViewById(R.id.viewstub_sncf_deeplink)).inflate();
            exportTicketsLayout.setVisibility(View.VISIBLE);
            exportTicketsLayout.setOnClickListener(new OnClickListener() {
                @Override
                @Track(clickName = "MesBillets_DebranchementAppliSNCF-sur1billet")
                public void onClick(View v) {
                    mListener.onExportTicketsClick(mFolder);
                }
            });
        }
    }

    /**
     * Cancel needs CANCEL among the after-sale operations and a status other than
     * ASSOCIATED_WITH_AVIS; a null operation list means no cancel.
     */
    private boolean isCancelOperationAvailable() {
        boolean isCancel = mFolder.afterSaleOperations != null && mFolder.afterSaleOperations.contains(AfterSaleOperation.CANCEL);
        MyTicketsBusinessService.OptionPaymentStatus optionStatus = MyTicketsBusinessService.checkOptionPaymentStatus(mFolder);
        boolean isAviRefunded = MyTicketsBusinessService.OptionPaymentStatus.ASSOCIATED_WITH_AVIS.equals(optionStatus);
        return (isCancel && !isAviRefunded);
    }

    /**
     * Payment needs PAYMENT and a status of OK or ASSOCIATED_WITH_AVIS, so ASSOCIATED_WITH_AVIS
     * turns cancel off but keeps payment.
     */
    private boolean isPaymentOperationAvailable() {
        boolean isPayment = mFolder.afterSaleOperations != null && mFolder.afterSaleOperations.contains(AfterSaleOperation.PAYMENT);
        MyTicketsBusinessService.OptionPaymentStatus optionStatus = MyTicketsBusinessService.checkOptionPaymentStatus(mFolder);
        boolean isOptionStatusValid = MyTicketsBusinessService.OptionPaymentStatus.OK.equals(optionStatus) || MyTicketsBusinessService.OptionPaymentStatus.ASSOCIATED_WITH_AVIS.equals(optionStatus);
        return (isPayment && isOptionStatusValid);
    }


    private void displayDisruption() {
        final Disruption disruptionJourney = MyTicketsBusinessService.getNextJourneyDisruption(mFolder);
        // Needs both a next-journey disruption and a non-empty reason; the reason text is shown as
        // is.
        if (disruptionJourney != null && StringUtils.isNotEmpty(disruptionJourney.reason)) {
            View disruptionView = ((ViewStub) findViewById(R.id.aftersale_ticket_viewstub_disruption)).inflate();
            TextView disruptionTextView = (TextView) disruptionView.findViewById(R.id.aftersale_layout_tv_disruption);
            disruptionTextView.setText(disruptionJourney.reason);
        }
    }

    private void fillDates(Date outwardDepartureDate, Date inwardDepartureDate) {
        final TextView firstDateTextView = (TextView) findViewById(R.id.aftersale_tv_firstDate);
        firstDateTextView.setText(getFormattedDate(outwardDepartureDate, false));
        final TextView secondDateTextView = (TextView) findViewById(R.id.aftersale_tv_secondDate);
        // A null inward date hides the second line instead of leaving it blank.
        if (inwardDepartureDate == null) {
            secondDateTextView.setVisibility(View.GONE);
        } else {
            secondDateTextView.setText(getFormattedDate(inwardDepartureDate, true));
        }
    }

    /**
     * Builds one of three texts: for a day other than today, a sentence with date and time both
     * orange; for today with isIncomingTime true, a fixed sentence with no time; otherwise a today
     * sentence with the time orange. isInwardJourney only switches to the arrival wording.
     */
    CharSequence getFormattedDate(Date date, boolean isInwardJourney) {
        int dateStringId;
        CharSequence dateText;
        String formattedDate = "";
        String formattedTime = "";
        String formattedSentence;

        final long timeMillis = date.getTime();
        if (!DateUtils.isToday(timeMillis)) {
            if (isInwardJourney) {
                dateStringId = R.string.tripDetails_aftersale_arrivalDateFormat;
            } else {
                dateStringId = R.string.tripDetails_aftersale_departureDateFormat;
            }
            formattedDate = DateFormatUtils.formatSummary(date, getContext());
            formattedTime = DateFormatUtils.formatStandardTime(date, getContext());
            formattedSentence = getContext().getString(dateStringId, formattedDate, formattedTime);
            dateText = new SpannableStringBuilder(formattedSentence);
            // The span covers the first occurrence of the formatted date in the localized
            // sentence, so the resource must contain it exactly as formatSummary produced it.
            int indexOnDate = formattedSentence.indexOf(formattedDate);
            int indexOnDateEnd = indexOnDate + formattedDate.length();
            ((SpannableStringBuilder) dateText).setSpan(new ForegroundColorSpan(ResourcesCompat.getColor(getResources(), R.color.orange_vsc, null)), indexOnDate, indexOnDateEnd, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Searched separately, so the time may come before or after the date in a translated
            // string.
            int indexOnTime = formattedSentence.indexOf(formattedTime);
            int indexOnTimeEnd = indexOnTime + formattedTime.length();
            ((SpannableStringBuilder) dateText).setSpan(new ForegroundColorSpan(ResourcesCompat.getColor(getResources(), R.color.orange_vsc, null)), indexOnTime, indexOnTimeEnd, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);

        } else {
            // Within today, isIncomingTime chooses between the wording with no time and the
            // wording with the time.
            if (MyTicketsBusinessService.isIncomingTime(timeMillis)) {
                if (isInwardJourney) {
                    dateStringId = R.string.tripDetails_aftersale_arrivalTripNow;
                } else {
                    dateStringId = R.string.tripDetails_aftersale_departureTripNow;
                }
                // A plain String is returned here, so this case has no colored span.
                dateText = getContext().getString(dateStringId);
            } else {
                if (isInwardJourney) {
                    dateStringId = R.string.tripDetails_aftersale_arrivalToday;
                } else {
                    dateStringId = R.string.tripDetails_aftersale_departureToday;
                }
                formattedTime = DateFormatUtils.formatStandardTime(date, getContext());
                formattedSentence = getContext().getString(dateStringId, formattedTime);
                dateText = new SpannableStringBuilder(formattedSentence);
                int indexOnTime = formattedSentence.indexOf(formattedTime);
                int indexOnTimeEnd = indexOnTime + formattedTime.length();
                ((SpannableStringBuilder) dateText).setSpan(new ForegroundColorSpan(ResourcesCompat.getColor(getResources(), R.color.orange_vsc, null)), indexOnTime, indexOnTimeEnd, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return dateText;
    }


    private void fillReferences(String pnr, String name, List<String> linkedPnr) {
        String pnrText;
        // A null or empty linked list shows the main pnr alone.
        if (linkedPnr == null || linkedPnr.size() == 0) {
            pnrText = pnr;
        } else {
            StringBuilder pnrBuilder = new StringBuilder();
            pnrBuilder.append(pnr).append(" | ");
            for (String linkedPn : linkedPnr) {
                pnrBuilder.append(linkedPn).append(" | ");
            }
            int formerLength = pnrBuilder.length();
            // Example: pnr A with linked B and C first builds "A | B | C | "; deleting the last 3
            // characters gives "A | B | C".
            pnrBuilder.delete(formerLength - " | ".length(), formerLength);
            pnrText = pnrBuilder.toString();
        }
        ((TextView) findViewById(R.id.aftersale_tv_ref_commande)).setText(pnrText);
        ((TextView) findViewById(R.id.aftersale_tv_ref_nom)).setText(name);
    }

    private void fillPrice(Double price) {
        // The whole formatted price gets both spans below, from 0 to its length.
        final SpannableString priceString = new SpannableString(StringUtils.priceFormatInEuros(getContext(), price));
        //make price orange
        priceString.setSpan(new ForegroundColorSpan(ResourcesCompat.getColor(getResources(), R.color.orange_vsc, null)), 0, priceString.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        //make price bold
        priceString.setSpan(new StyleSpan(Typeface.BOLD), 0, priceString.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        final TextView priceTV = (TextView) findViewById(R.id.aftersale_tv_price);
        priceTV.setText(priceString);
    }


    private void displayCB2DLayout() {
        // Only the DIGITAL, ELT, TKD and PAH delivery modes get the CB2D block; any other mode, or
        // null, shows none because equals is called on the constant.
        if (DeliveryMode.DIGITAL.equals(mFolder.deliveryMode) || DeliveryMode.ELT.equals(mFolder.deliveryMode)
                || DeliveryMode.TKD.equals(mFolder.deliveryMode) || DeliveryMode.PAH.equals(mFolder.deliveryMode)) {
            Log.d("Folder contains CB2D");
            View cb2dView = ((ViewStub) findViewById(R.id.aftersale_viewstub_cb2d)).inflate();
            cb2dView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onCB2DClick(mFolder);
                }
            });
            // The hint text is made visible only when shouldShowCB2DHint says so.
            if (MyTicketsBusinessService.shouldShowCB2DHint(mFolder)) {
                Log.d("Departure is soon so show CB2D hint");
                findViewById(R.id.aftersale_tv_cb2d).setVisibility(View.VISIBLE);
            }

        }
    }

    private void displayDetailedItineraryLayout() {
        Log.d("detailed itinerary of Folder");
        // Always inflated, unlike the other stub sections; a click reports only the pnr.
        final View detailsView = ((ViewStub) findViewById(R.id.aftersale_layout_viewstub_detailed_itinerary)).inflate();
        detailsView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onDetailedItineraryClick(mFolder.pnr);
            }
        });
    }

    /**
     * Shared by every push method: the first call inflates the stub; later calls find no stub,
     * because an inflated ViewStub leaves the hierarchy, and just fetch the existing container
     * again.
     */
    private void displayXSellPushes() {
        ViewStub xSellPushesViewStub = (ViewStub) findViewById(R.id.xsell_viewstub);

        if (xSellPushesViewStub != null) {
            xSellPushesViewStub.inflate();
        }
        xSellPushesView = ((XSellPushesView) findViewById(R.id.xsellpushesview));
    }

    private void displayPushIdCab() {
        if (mFolder.isXsellIdCabToBeDisplayed()) {
            Log.d("Folder contains  IdCab URL");
            // Called before addPushView so that xSellPushesView is set.
            displayXSellPushes();
            XSellPushView idCabView = xSellPushesView.addPushView(R.string.Ancillary_connect_1, R.string.Ancillary_connect_2, R.drawable.idcab_v2);
            idCabView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onPushIdCabClick(mFolder);
                }
            });
        }
    }


    private void displayPushExpediaHotels() {
        if (mFolder.isXSellExpediaHotelsToBeDisplayed()) {
            Log.d("Folder contains Expedia Hotel URL");
            displayXSellPushes();
            XSellPushView hotelView = xSellPushesView.addPushView(R.string.Xsell_Expedia_Hotels_1, R.string.Xsell_Expedia_Hotels_2, R.drawable.hotels_v2);
            hotelView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onPushHotelsClick(mFolder);
                }
            });
        }
    }

    private void displayPushAvis() {
        // Shown only when an avis object exists with a non-empty phone number.
        if (mFolder.avis != null && StringUtils.isNotEmpty(mFolder.avis.phoneNumber)) {
            Log.d("Folder contains Avis Push");
            displayXSellPushes();
            XSellPushView avisView = xSellPushesView.addPushView(R.string.Xsell_Avis_1, R.string.Xsell_Avis_2, R.drawable.avis_v2);
            avisView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onPushAvisClick(mFolder);
                }
            });
        }
    }

    private void displayCurrentActiveSegmentsLayout() {
        // A null collection hides the container; otherwise old children are removed first, so a
        // rebuild never duplicates segment rows.
        final Collection<MobileSegment> segments = mFolder.retrieveSegmentsOfTheOncomingJourney();
        ViewGroup mSegmentContainerLayout = (ViewGroup) findViewById(R.id.aftersale_ticket_layout_segmentContainer);
        if (segments != null) {
            mSegmentContainerLayout.setVisibility(VISIBLE);
            mSegmentContainerLayout.removeAllViews();
            boolean isFirstSegment = true;
            for (MobileSegment segment : segments) {
                // Only the first segment is passed true, so isPlacementToBeDisplayed can treat it
                // differently.
                final boolean isSegmentInActiveJourney = segment.isPlacementToBeDisplayed(isFirstSegment);
                isFirstSegment = false;
                mSegmentContainerLayout.addView(new AftersaleTicketSegmentView(getContext(), segment, isSegmentInActiveJourney));
            }
        } else {
            mSegmentContainerLayout.setVisibility(GONE);
        }
    }

    /**
     * Callbacks for every clickable part; each gets the folder, except the detailed itinerary,
     * which gets the pnr, and the weather icon, which also gets the forecast days.
     */
    public interface AftersaleTicketViewListener {
        void onTicketClick(MobileFolder ticket);

        void onCB2DClick(MobileFolder ticket);

        void onDetailedItineraryClick(String pnr);

        void onCancelClick(MobileFolder folder);

        void onPaymentClick(MobileFolder folder);

        void onWeatherIconClick(MobileFolder folder, List<WeatherDayInfo> mWeatherDayInfos);

        void onExportTicketsClick(MobileFolder folder);

        void onPushHotelsClick(MobileFolder folder);

        void onPushIdCabClick(MobileFolder folder);

        void onPushAvisClick(MobileFolder folder);
    }
}
