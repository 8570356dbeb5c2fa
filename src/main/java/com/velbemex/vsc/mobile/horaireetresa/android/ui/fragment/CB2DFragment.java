/*
 * Shows the 2D barcodes of one stored booking in a dialog fragment. The booking is loaded with the
 * pnr argument. CB2DDataListBuilder turns each journey into an ordered list of CB2DData, one per
 * ticketless fidelity passenger or matching ticket on each segment. MyPagerAdapter then maps each
 * entry's display mode to a page view in a ViewPager. When both outward and inward journeys exist,
 * a tab bar switches between two containers; otherwise only the outward container is filled. The
 * window is forced to full brightness while the fragment is attached and reset from the system
 * setting on detach.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.view.ContextThemeWrapper;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserAccount;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.helper.MobileOrderItemHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileJourney;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobilePassenger;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobilePlacement;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileSegment;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileTicket;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.ProductType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.UserTravelClass;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.WatermarkCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.Cb2dErrorView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.Cb2dOuigoView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.Cb2dTerView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.Cb2dView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.CoverPagerContainer;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.CoverflowCb2dMessageView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.ElixirFidView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.ODTextView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.ActivityUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.CB2DDataBuilder;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.SpannableUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateFormatUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.EnvConfig;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.GraphicsUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ModuleConfig;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Acts as its own click listener, which opens a web page, and as the WatermarkCallback, which
 * builds the watermark dialog from one CB2DData entry.
 */
public class CB2DFragment extends DialogFragment implements View.OnClickListener, WatermarkCallback {

	/**
	 * Made visible only by initTabLayout, which runs only when the folder has both an outward and
	 * an inward journey.
	 */
	@BindView(R.id.tabs)
	TabLayout tabLayout;

	@BindView(R.id.tabs_separator_shadow)
	View tabLayoutShadow;

	/**
	 * Holds the outward pages, and also the pages of the only journey when the folder has just
	 * one.
	 */
	@BindView(R.id.mOutwardView)
	LinearLayout mOutwardView;
	/**
	 * Holds the inward pages; it is filled only when both journeys exist.
	 */
	@BindView(R.id.mInwardView)
	LinearLayout mInwardView;

	/**
	 * Set in onActivityCreated from stored preferences and read by initTabs and
	 * setupJourneyLayout. initTabs dereferences it directly, so a folder must exist for the pnr.
	 */
	private MobileFolder mFolder;

	/*
	Displaying cb2d for a train
	*/

	public static CB2DFragment newInstance(String pnr) {
		// The pnr is stored under the key "pnr", which initArgs reads back with getString; this
		// works because the stored value is a String.
		CB2DFragment cb2dFragment = new CB2DFragment();
		Bundle bundle = new Bundle();
		bundle.putSerializable("pnr", pnr);
		cb2dFragment.setArguments(bundle);
		return cb2dFragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// No frame around the dialog, using the Holo light dialog theme.
		setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Holo_Light_Dialog);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View mParentView;
		try {
			// attachToRoot is false because the fragment framework adds the returned view to the
			// container itself.
			mParentView = inflater.inflate(R.layout.fragment_cb2d, container, false);
			ButterKnife.bind(this, mParentView);
		} finally {
			// In the finally block, so tracking is told the fragment was displayed even if
			// inflation or binding throws.
			CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
		}
		return mParentView;
	}


	@Override
	public void onAttach(Context activity) {
		super.onAttach(activity);
		// Reads the window through getActivity() rather than through the context argument. A
		// screen brightness of 1 is the top of the window range, so the barcode pages are shown at
		// full brightness.
		Window window = getActivity().getWindow();
		window.getAttributes().screenBrightness = 1;
		// Changing the returned attributes object alone does not apply it; setAttributes pushes
		// the change to the window.
		window.setAttributes(window.getAttributes());
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Replaces the forced value with the current system brightness. For example, a system
		// value of 128 becomes 128 / 255f, about 0.502. If the setting cannot be read, the failure
		// is only logged and the window stays at full brightness.
		Window window = getActivity().getWindow();
		try {
			// System brightness is 0..255, window brightness is 0..1
			window.getAttributes().screenBrightness = Settings.System.getInt(getActivity().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS) / 255f;
			window.setAttributes(window.getAttributes());
		} catch (Settings.SettingNotFoundException e) {
			Log.d("Cannot access system brightness", e);
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The order matters: initTabs reads mFolder, so initArgs must run first. The bound views
		// already exist because onCreateView ran earlier.
		initArgs(getArguments());
		initTabs();
	}

	private void initArgs(Bundle bundle) {
		// getString returns null when the key is absent, and that null is passed to the lookup
		// unchanged.
		String pnr = bundle.getString("pnr");
		mFolder = SharedPreferencesBusinessService.getMyTicket(getActivity(), pnr);
	}

	/**
	 * Init tabs for CB2D and elixir.
	 */
	private void initTabs() {
		// Both journeys get tabs and a container each. With one journey, it goes to the outward
		// container without tabs. With neither, nothing is added.
		if (mFolder.outward != null && mFolder.inward != null) {
			initTabLayout();
			setupJourneyLayout(mFolder.outward, mOutwardView);
			setupJourneyLayout(mFolder.inward, mInwardView);
		} else {
			MobileJourney journey = mFolder.outward != null ? mFolder.outward : mFolder.inward;
			if (journey != null) {
				setupJourneyLayout(journey, mOutwardView);
			}
		}
	}

	/**
	 * Rebuilds the pages from the mFolder already in memory; it does not read the folder from
	 * preferences again.
	 */
	public void refresh() {
		initTabs();
	}

	private void initTabLayout() {
		// Repeats the check made in initTabs, so the tab bar is never built for a single journey.
		if (mFolder.outward != null && mFolder.inward != null) {
			tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.mobile_outward)));
			tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.mobile_inward)));
			tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
			tabLayout.setVisibility(View.VISIBLE);
			tabLayoutShadow.setVisibility(View.VISIBLE);

			// Unchecked cast: the host activity must implement Cb2dCallback or this throws
			// ClassCastException. The activity's shadow is turned off because the tab separator
			// shadow shown just above takes its place.
			Cb2dCallback cb2dCallback = (Cb2dCallback) getActivity();
			cb2dCallback.displayShadow(false);
			tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
				@Override
				public void onTabSelected(TabLayout.Tab tab) {
					// Tab 0 is outward and tab 1 is inward, so exactly one container is visible
					// after each selection.
					mOutwardView.setVisibility(tab.getPosition() == 0 ? View.VISIBLE : View.GONE);
					mInwardView.setVisibility(tab.getPosition() != 0 ? View.VISIBLE : View.GONE);
				}

				@Override
				public void onTabUnselected(TabLayout.Tab tab) {
				}

				@Override
				public void onTabReselected(TabLayout.Tab tab) {
				}
			});
		}
	}


	private ViewGroup setupJourneyLayout(final MobileJourney journey, ViewGroup journeyLayout) {
		// Cleared first so that a second call, such as from refresh, does not stack another pager
		// or error view on the old one.
		journeyLayout.removeAllViews();
		// The list is built for this journey alone, using the folder's product type, delivery mode
		// and finalization date as the purchase date.
		final List<CB2DData> datas = CB2DDataListBuilder.build(getActivity(), journey, mFolder.type, mFolder.deliveryMode,mFolder.finalizationDate);
		final int nbCB2Ds = datas.size();
		if (nbCB2Ds > 0) {
			final View cb2dView = View.inflate(getActivity(), R.layout.item_cb2d, null);
			journeyLayout.addView(cb2dView);

			// The pager lives inside the coverflow container of the inflated item layout, which
			// also holds the page counter and the info texts.
			final CoverPagerContainer mContainer = (CoverPagerContainer) ButterKnife.findById(cb2dView, R.id.cb2dCoverflow);
			final ViewPager pager = mContainer.getViewPager();

			final PagerAdapter adapter = new MyPagerAdapter(getActivity(), datas);
			pager.setAdapter(adapter);
			// The limit equals the page count, so every page is kept instantiated; for example,
			// with 3 entries the limit is 3.
			pager.setOffscreenPageLimit(adapter.getCount());
			pager.setClipChildren(true);

			// The counter starts at "1/n"; for example, 3 entries give "1/3". displayTravelInfos
			// rewrites it on each page change.
			String page = String.format("%d/%d", 1, nbCB2Ds);
			ActivityUtils.setTextViewText(cb2dView, R.id.cb2d_page_text, page);
			pager.setCurrentItem(0);
			// The first page's info is filled in here because the page change listener fires only
			// when the selection changes, not for the initial item.
			CB2DData firstCB2D = datas.get(0);
			displayTravelInfos(cb2dView, firstCB2D, 0, nbCB2Ds, journey.price);
			pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
				public void onPageScrollStateChanged(int state) {
				}
				public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				}
				public void onPageSelected(int position) {
					CB2DData data = datas.get(position);
					displayTravelInfos(cb2dView, data, position, nbCB2Ds, journey.price);
				}
			});
		} else {
			// An empty list shows a single error view instead of a pager. Journeys that contain
			// Ouigo get their own message.
			journeyLayout.addView(journey.containsOuigo()
					? new Cb2dErrorView(getActivity(), R.string.mobile_cb2d_error_ouigo)
					: new Cb2dErrorView(getActivity(), R.string.mobile_cb2d_error_upper));
		}
		return journeyLayout;
	}


	/**
	 * Fills the texts around the pager for the selected entry. The price comes from the caller,
	 * not from data.journeyPrice. For CB2D_TER_REGION_IMAGE it shows the validity date, class,
	 * price and purchase date. For every other mode it shows the date and time in one line and
	 * hides the class, price and purchase views.
	 */
	protected void displayTravelInfos(View cb2dView, CB2DData data, int position, int nbCB2Ds, double price) {
		((ODTextView) ButterKnife.findById(cb2dView, R.id.background_od_text)).setTexts(data.segmentOrigin, data.segmentDestination, false);

		CharSequence journeyDate = DateFormatUtils.formatStandardDate(data.segmentDepartureDate, getContext());
		String journeyTime = DateFormatUtils.formatStandardTime(data.segmentDepartureDate, getContext());
		CharSequence purchaseDate = DateFormatUtils.formatStandardDate(data.purchaseDate, getContext());
		String purchaseTime = DateFormatUtils.formatStandardTime(data.purchaseDate, getContext());

		TextView userClassView = (TextView) ButterKnife.findById(cb2dView, R.id.user_travel_class);
		TextView journeyPriceView = (TextView) ButterKnife.findById(cb2dView, R.id.journey_price);
		TextView journeyDateView = (TextView) ButterKnife.findById(cb2dView, R.id.journey_date);
		TextView purchaseDateView = (TextView) ButterKnife.findById(cb2dView, R.id.purchase_date);

		// The branch is chosen by comparing enum names, which picks out only the TER region mode.
		if (CB2DData.CB2DDisplayMode.CB2D_TER_REGION_IMAGE.name().equalsIgnoreCase(data.displayMode.name())) {
			SpannableString formattedValidityDate = SpannableUtils.makeColoredSpannable(getContext(), R.string.cb2d_infos_valid_date, R.color.biletik_red, new String[]{journeyDate.toString()});
			journeyDateView.setText(formattedValidityDate);

			// The class is shown by its numericalFormat value turned into a string.
			SpannableString formattedTravelClass = SpannableUtils.makeColoredSpannable(getContext(), R.string.cb2d_infos_class, R.color.biletik_red, new String[]{String.valueOf(data.travelClass.numericalFormat())});
			userClassView.setText(formattedTravelClass);

			// setupJourneyLayout passes journey.price here, the same value the list builder stores
			// as journeyPrice for ticket entries.
			String priceInEuros = StringUtils.priceFormatInEuros(getContext(), price);
			SpannableString formattedPrice = SpannableUtils.makeColoredSpannable(getContext(), R.string.cb2d_infos_price, R.color.biletik_red, new String[]{priceInEuros});
			journeyPriceView.setText(formattedPrice);

			SpannableString formattedPurchaseDate = SpannableUtils.makeColoredSpannable(getContext(), R.string.cb2d_infos_date, R.color.biletik_red, new String[]{purchaseDate.toString(), purchaseTime});
			purchaseDateView.setText(formattedPurchaseDate);
		} else {
			SpannableString formattedDate = SpannableUtils.makeColoredSpannable(getContext(), R.string.cb2d_infos, R.color.biletik_red, new String[]{journeyDate.toString(), journeyTime});
			journeyDateView.setText(formattedDate);
			userClassView.setVisibility(View.GONE);
			journeyPriceView.setVisibility(View.GONE);
			purchaseDateView.setVisibility(View.GONE);
		}

		// position is zero-based, so the second of three pages (position 1) gives "2/3".
		String page = String.format("%d/%d", position + 1, nbCB2Ds);
		ActivityUtils.setTextViewText(cb2dView, R.id.cb2d_page_text, page);
	}

	@Override
	public void onClick(View v) {
		// Any click routed to this listener opens an in-app web view at the URL read from
		// EnvConfig.
		startActivity(Intents.webView(getContext(), EnvConfig.getString(R.string.URL_HOELBILETIK)));
	}


	/**
	 * Builds and shows a cancelable dialog with the entry's origin and destination, validity date,
	 * class, price, purchase date, the decoded watermark image, and the passenger's name and
	 * birthday.
	 */
	@Override
	public void showWatermark(CB2DData cb2dData) {
		// The builder gets a themed context, so the dialog uses the app's dialog style and not the
		// fragment's Holo theme.
		AlertDialog.Builder watermarkDialog = new AlertDialog.Builder(new ContextThemeWrapper(getContext(),
				R.style.BiletikDialogTheme));
		LayoutInflater inflater =  LayoutInflater.from(getContext());
		// With a non-null root from the activity, the two-argument inflate attaches the layout to
		// that root and returns the root. With a null root, it returns the inflated layout itself.
		// Either way, the later lookups search the returned view.
		View dialogWatermarkLayout = inflater.inflate(R.layout.dialog_watermark, (ViewGroup) getActivity().findViewById(R.id.mWatermarkLayout));

		watermarkDialog.setView(dialogWatermarkLayout);
		watermarkDialog.setCancelable(true);

		((ODTextView)ButterKnife.findById(dialogWatermarkLayout, R.id.od_text)).setTexts(cb2dData.segmentOrigin, cb2dData.segmentDestination, false);

		CharSequence journeyDate = DateFormatUtils.formatStandardDate(cb2dData.segmentDepartureDate, getContext());
		CharSequence purchaseDate = DateFormatUtils.formatStandardDate(cb2dData.purchaseDate, getContext());
		String purchaseTime = DateFormatUtils.formatStandardTime(cb2dData.purchaseDate, getContext());

		SpannableString formattedDate = SpannableUtils.makeColoredSpannable(getContext(), R.string.cb2d_infos_valid_date, R.color.biletik_red, new String[]{journeyDate.toString()});
		((TextView)ButterKnife.findById(dialogWatermarkLayout, R.id.watermark_journey_date)).setText(formattedDate);

		SpannableString formattedTravelClass = SpannableUtils.makeColoredSpannable(getContext(), R.string.cb2d_infos_class, R.color.biletik_red, new String[]{String.valueOf(cb2dData.travelClass.numericalFormat())});
		((TextView)ButterKnife.findById(dialogWatermarkLayout, R.id.watermark_user_travel_class)).setText(formattedTravelClass);

		String priceInEuros = StringUtils.priceFormatInEuros(getContext(), cb2dData.journeyPrice);
		SpannableString formattedPrice = SpannableUtils.makeColoredSpannable(getContext(), R.string.cb2d_infos_price, R.color.biletik_red, new String[]{priceInEuros});
		((TextView)ButterKnife.findById(dialogWatermarkLayout, R.id.watermark_journey_price)).setText(formattedPrice);

		SpannableString purchaseSpanDate = SpannableUtils.makeColoredSpannable(getContext(), R.string.cb2d_infos_date, R.color.biletik_red, new String[]{purchaseDate.toString(), purchaseTime});
		((TextView)ButterKnife.findById(dialogWatermarkLayout, R.id.watermark_purchase_date)).setText(purchaseSpanDate);

		// The watermark is a Base64 string and is decoded only when it is non-empty; otherwise the
		// image view keeps its layout default.
		if (StringUtils.isNotEmpty(cb2dData.watermark)) {
			Bitmap bm = GraphicsUtils.decodeBase64(cb2dData.watermark);
			((ImageView) dialogWatermarkLayout.findViewById(R.id.mWatermarkImageView)).setImageBitmap(bm);
		}

		// With no passenger, the name and birthday views keep their layout defaults.
		if (cb2dData.passenger != null) {
			// A missing birthday hides its line instead of leaving an empty label.
			if (cb2dData.passenger.birthday != null) {
				String formatted = getContext().getString(R.string.mobile_dialog_watermark_birthday, DateFormatUtils.formatStandardDate(cb2dData.passenger.birthday, getContext()));
				((TextView) dialogWatermarkLayout.findViewById(R.id.mWatermarkBirthdayTextView)).setText(formatted);
			} else {
				dialogWatermarkLayout.findViewById(R.id.mWatermarkBirthdayTextView).setVisibility(View.GONE);
			}

			// StringBuilder writes a null first or last name as the text "null".
			StringBuilder passengerName = new StringBuilder().append(cb2dData.passenger.firstname).append(' ').append(cb2dData.passenger.lastname);
			((TextView) dialogWatermarkLayout.findViewById(R.id.mWatermarkNameTextView)).setText(passengerName);
		}

		// The only button just dismisses the dialog; cancelable also lets back or an outside tap
		// close it.
		watermarkDialog.setPositiveButton(getString(R.string.mobile_dialog_watermark_affirmative), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});

		watermarkDialog.show();
	}

	/*
	Adapter of Cb2D / Elixir
	 */
	private class MyPagerAdapter extends PagerAdapter {

		/**
		 * Shared with the fragment's page change listener, which reads the same list by position,
		 * so page positions and list indexes always match.
		 */
		List<CB2DData> mDatas;
		Context mContext;

		public MyPagerAdapter(Context context, List<CB2DData> datas) {
			mDatas = datas;
			mContext = context;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			View view;
			CB2DData currentData = mDatas.get(position);
			switch (currentData.displayMode) {
				case ELIXIR:
					view = getElixirFidView(currentData.passenger);
					break;
				// The only mode that reacts to a tap. The tap opens the fidelity program screen
				// with a custom action, with request code 1500, so the result comes back to this
				// fragment.
				case ELIXIR_NO_CB2D:
					view = getElixirNoCb2dView(currentData.passenger);
					view.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = Intents.createFidelityProgram(getContext());
							intent.setAction("retreivefidcb2d-action");
							startActivityForResult(intent, 1500);
						}
					});
					break;
				case CB2D_IMAGE:
					// The plain barcode view takes only the passenger and the barcode string. The
					// Ouigo variant below also takes the seat placement.
					view = createCB2DView(currentData.passenger, currentData.barCode);
					break;
				case CB2D_OUIGO_IMAGE:
					view = createCB2DOuigoView(currentData.passenger, currentData.barCode, currentData.placement);
					break;
				case CB2D_OUIGO_IMAGE_NOT_FOUND:
					// Both not-found cases use the same message view. The Ouigo case keeps its
					// placement and message, and the generic case passes no placement.
					view = getCb2bNotFoundView(currentData.passenger, R.string.mobile_cb2d_error_ouigo, currentData.placement);
					break;
				case CB2D_IMAGE_NOT_FOUND:
					view = getCb2bNotFoundView(currentData.passenger, R.string.mobile_cb2d_error_upper, null);
					break;
				case CB2D_TER_REGION_IMAGE:
					// The TER view receives the whole entry rather than selected fields.
					view = createCB2DTerView(currentData);
					break;
				case MESSAGE:
					view = getMessageView(currentData.messageResId, currentData.passenger);
					break;
				// Every current mode has its own case; default gives the generic not-found view
				// for any mode without one.
				default:
					view = getCb2bNotFoundView(currentData.passenger, R.string.mobile_cb2d_error_upper, null);
					break;
			}
			container.addView(view);
			return view;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// The page key is the view itself, so it can be removed directly.
			container.removeView((View) object);
		}

		@Override
		public int getCount() {
			return mDatas.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// Identity comparison works because instantiateItem returns the very view it added.
			return view == object;
		}

		/*
		Methods for creating the view of an item, depending on it's type
		 */

		private View getMessageView(@StringRes int messageResId, MobilePassenger passenger) {
			// Shows a fixed message resource with the passenger's details and no placement.
			CoverflowCb2dMessageView messageView = new CoverflowCb2dMessageView(mContext, messageResId);
			messageView.displayPassengerInfos(passenger, false, null);
			return messageView;
		}

		private View getElixirFidView(MobilePassenger passenger) {
			ElixirFidView elixirFidView = new ElixirFidView(mContext);
			// Shows only the passenger's details; this mode carries no barcode.
			elixirFidView.displayPassengerInfos(passenger);
			return elixirFidView;
		}

		private View getElixirNoCb2dView(MobilePassenger passenger) {
			// Uses a fixed not-downloaded message. It differs from the message and not-found views
			// only in the true flag passed to displayPassengerInfos.
			CoverflowCb2dMessageView elixirNoCb2dView = new CoverflowCb2dMessageView(mContext, R.string.mobile_cb2d_error_not_downloaded);
			elixirNoCb2dView.displayPassengerInfos(passenger, true, null);
			return elixirNoCb2dView;
		}

		private View createCB2DView(MobilePassenger passenger, String cb2dString) {
			return new Cb2dView(mContext, passenger, cb2dString);
		}

		private View createCB2DTerView(CB2DData cb2DData) {
			return new Cb2dTerView(mContext, cb2DData);
		}

		private View createCB2DOuigoView(MobilePassenger passenger, String cb2dString, MobilePlacement mobilePlacement) {
			return new Cb2dOuigoView(mContext, passenger, cb2dString, mobilePlacement);
		}

		/**
		 * The placement is non-null only when the caller passes one, which only the Ouigo
		 * not-found case does.
		 */
		private View getCb2bNotFoundView(MobilePassenger passenger, @StringRes int textDisplayed, MobilePlacement mobilePlacement) {
			CoverflowCb2dMessageView cb2dNotFoundView = new CoverflowCb2dMessageView(mContext, textDisplayed);
			cb2dNotFoundView.displayPassengerInfos(passenger, false, mobilePlacement);
			return cb2dNotFoundView;
		}
	}

	/**
	 * Define callbacks for showing shadow on custom tab bar tabs.
	 */
	public interface Cb2dCallback {
		/**
		 * Called with false by initTabLayout when the tab bar and its own shadow are shown.
		 */
		void displayShadow(boolean display);
	}

	/**
	 * A plain holder filled by CB2DDataBuilder. Entries built for ticketless fidelity passengers
	 * set only the mode, message, stations, departure date and passenger. The barcode, placement,
	 * watermark, price, purchase date and class are set only for ticket entries.
	 */
	public static class CB2DData {
		public String segmentOrigin;
		public String segmentDestination;
		public Date segmentDepartureDate;
		public String barCode;
		public MobilePassenger passenger;
		public MobilePlacement placement;
		public CB2DDisplayMode displayMode;
		/**
		 * Used only by MESSAGE pages; the list builder sets zero for ticket entries.
		 */
		@StringRes
		public int messageResId;
		public String watermark;
		public double journeyPrice;
		public Date purchaseDate;
		public UserTravelClass travelClass;

		/**
		 * Chosen per entry by CB2DDataListBuilder, then used by MyPagerAdapter to pick the page
		 * view and by displayTravelInfos to pick the info layout.
		 */
		public enum CB2DDisplayMode {
			ELIXIR, ELIXIR_NO_CB2D, CB2D_IMAGE, CB2D_OUIGO_IMAGE, CB2D_OUIGO_IMAGE_NOT_FOUND, CB2D_IMAGE_NOT_FOUND, CB2D_TER_REGION_IMAGE, MESSAGE
		}
	}

	/**
	 * CB2D data builder
	 */
	public static class CB2DDataListBuilder {

		/**
		 * Convenience overload that reads the signed-in account from the context before
		 * delegating.
		 */
		public static List<CB2DData> build(Context context, MobileJourney journey, ProductType productType, DeliveryMode deliveryMode,Date purchaseDate) {
			UserAccount userAccount = new UserAccount(context);
			return build(journey, productType, deliveryMode, userAccount, purchaseDate);
		}

		/**
		 * Segments form the outer loop and passengers the inner one. So, with 2 segments and 2
		 * passengers, all entries for the first segment come before those of the second. A
		 * ticketless passenger with a fidelity number gets exactly one entry per segment. Any
		 * other passenger gets one entry per matching ticket, and none if no ticket matches.
		 */
		public static List<CB2DData> build(MobileJourney journey, ProductType productType, DeliveryMode deliveryMode, UserAccount userAccount,Date purchaseDate) {
			List<CB2DData> returnValue = new ArrayList<>();
			for (MobileSegment segment : journey.segments) {
				for (MobilePassenger passenger : journey.passengers) {

					// Only ticketless passengers with a fidelity number take this path. Ticketless
					// passengers without one fall through to ticket matching.
					if ((passenger.fidNumber != null) && (passenger.ticketLess)) {
						@StringRes int messageResId = 0;
						CB2DData.CB2DDisplayMode displayMode;

						// A match with the account's full fidelity number picks ELIXIR if the
						// fidelity barcode is available. Otherwise it picks ELIXIR_NO_CB2D if card
						// download is enabled, and MESSAGE with a fixed resource id if not.
						if (passenger.fidNumber.equals(userAccount.getFullFidNumber())) {
							if (userAccount.isFidelityCb2dAvailable()) {
								displayMode = CB2DData.CB2DDisplayMode.ELIXIR;
							} else if (!userAccount.isFidelityCb2dAvailable() && ModuleConfig.getInstance().isFidelityCardDownloadEnabled()) {
								displayMode = CB2DData.CB2DDisplayMode.ELIXIR_NO_CB2D;
							} else {
								displayMode = CB2DData.CB2DDisplayMode.MESSAGE;
								messageResId = 2131297597;
							}
							CB2DDataBuilder cb2dDataBuilder = new CB2DDataBuilder();
							cb2dDataBuilder.setDisplayMode(displayMode);
							cb2dDataBuilder.setMessage(messageResId);
							cb2dDataBuilder.setOriginStationName(segment.departureStation.stationName);
							cb2dDataBuilder.setDestinationStationName(segment.destinationStation.stationName);
							cb2dDataBuilder.setDepartureDate(segment.departureDate);
							cb2dDataBuilder.setPassenger(passenger);
							returnValue.add(cb2dDataBuilder.build());
							// Skips ticket matching, so this passenger never gets a barcode entry
							// for this segment.
							continue;

						} else if (passenger.ticketLess) { /* no CB2D */
							messageResId = 2131297597;
							CB2DDataBuilder cb2dDataBuilder = new CB2DDataBuilder();
							cb2dDataBuilder.setDisplayMode(CB2DData.CB2DDisplayMode.MESSAGE);
							cb2dDataBuilder.setMessage(messageResId);
							cb2dDataBuilder.setOriginStationName(segment.departureStation.stationName);
							cb2dDataBuilder.setDestinationStationName(segment.destinationStation.stationName);
							cb2dDataBuilder.setDepartureDate(segment.departureDate);
							cb2dDataBuilder.setPassenger(passenger);
							returnValue.add(cb2dDataBuilder.build());
							continue;
						}
					}
					if (CollectionUtils.isNotEmpty(segment.ticketing)) {
						for (MobileTicket ticket : segment.ticketing) {
							// Tickets match by passenger id, ignoring case; a null id on either
							// side never matches. A passenger holding two matching tickets on a
							// segment gets two entries.
							if (passenger.idPassenger != null && ticket.passenger.idPassenger != null &&
									passenger.idPassenger.equalsIgnoreCase(ticket.passenger.idPassenger)) {
								String cb2dString = ticket.barcodeString;

								MobilePlacement mobilePlacement = null;
								if (segment.placements != null) {
									// The seat placement is looked up only when the segment has a
									// placement list; otherwise it stays null.
									mobilePlacement = getMobilePlacement(segment.placements, ticket);
								}
								CB2DDataBuilder cb2dDataBuilder = new CB2DDataBuilder();
								cb2dDataBuilder.setBarcode(cb2dString);
								// The mode depends on the product type, the delivery mode and
								// whether the barcode string is empty.
								cb2dDataBuilder.setDisplayMode(getCb2dDisplayMode(productType, cb2dString, deliveryMode));
								cb2dDataBuilder.setMessage(0);
								cb2dDataBuilder.setOriginStationName(segment.departureStation.stationName);
								cb2dDataBuilder.setDestinationStationName(segment.destinationStation.stationName);
								cb2dDataBuilder.setDepartureDate(segment.departureDate);
								cb2dDataBuilder.setPassenger(passenger);
								cb2dDataBuilder.setPlacement(mobilePlacement);
								cb2dDataBuilder.setWatermark(ticket.watermark);
								cb2dDataBuilder.setTravelClass(segment.travelClass);
								// Every ticket entry carries the whole journey price, not a
								// per-ticket amount.
								cb2dDataBuilder.setJourneyPrice(journey.price);
								cb2dDataBuilder.setPurchaseDate(purchaseDate);
								returnValue.add(cb2dDataBuilder.build());
							}
						}
					}
				}
			}
			return returnValue;
		}

		/**
		 * ASP products give the Ouigo modes, split on whether the barcode is empty. Other products
		 * give the TER region mode only when isTerRegion holds and the barcode is non-empty.
		 * Otherwise they give CB2D_IMAGE or CB2D_IMAGE_NOT_FOUND. For example, a TER region ticket
		 * with an empty barcode falls through to CB2D_IMAGE_NOT_FOUND.
		 */
		private static CB2DData.CB2DDisplayMode getCb2dDisplayMode(ProductType productType, String cb2dString, DeliveryMode deliveryMode) {
			CB2DData.CB2DDisplayMode cb2dDisplayMode;
			if (ProductType.ASP == productType) {
				if (StringUtils.isEmpty(cb2dString)) {
					cb2dDisplayMode = CB2DData.CB2DDisplayMode.CB2D_OUIGO_IMAGE_NOT_FOUND;
				} else {
					cb2dDisplayMode = CB2DData.CB2DDisplayMode.CB2D_OUIGO_IMAGE;
				}
			} else {
				if (MobileOrderItemHelper.isTerRegion(productType, deliveryMode) && StringUtils.isNotEmpty(cb2dString))  {
					cb2dDisplayMode = CB2DData.CB2DDisplayMode.CB2D_TER_REGION_IMAGE;
				} else {
					if (StringUtils.isEmpty(cb2dString)) {
						cb2dDisplayMode = CB2DData.CB2DDisplayMode.CB2D_IMAGE_NOT_FOUND;
					} else {
						cb2dDisplayMode = CB2DData.CB2DDisplayMode.CB2D_IMAGE;
					}
				}
			}
			return cb2dDisplayMode;
		}

		/**
		 * Returns the first placement whose passenger id matches the ticket's passenger id,
		 * ignoring case, or null when none matches or the list is empty.
		 */
		@Nullable
		private static MobilePlacement getMobilePlacement(List<MobilePlacement> segmentPlacements, MobileTicket ticket) {
			MobilePlacement mobilePlacement = null;
			for (MobilePlacement placement : segmentPlacements) {
				// Placements may come without idPassenger, so those are skipped.
				if (placement != null && StringUtils.isNotEmpty(placement.idPassenger) && placement.idPassenger.equalsIgnoreCase(ticket.passenger.idPassenger)) {
					mobilePlacement = placement;
					break;
				}
			}
			return mobilePlacement;
		}
	}
}
