/*
 * Wraps the signed-in user that AppPreferences2 supplies at construction and answers the account
 * screens' questions about that user. It gives null-guarded reads of profile, fidelity and
 * commercial-card fields, bullet modes for notifications and an express-booking completion score.
 * It also manages the fidelity card's 2D-code image as a private internal file:
 * persistFidelityQRCode writes it from Base64 data, getFidelityCb2d reads it back and
 * signOutFidelityProgram deletes it. Sign-in and sign-out update three things together: the
 * in-memory profile, the saved profile and the fidelity-authenticated flag. The no-argument
 * constructor leaves the context and user null, so methods that use files or preferences through
 * the context need the Context constructor.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.bean;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import com.velbemex.core.model.common.AgeRank;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.BulletView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.BradeLiaHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.TravelerFacade;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.UserBradeLia;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Base64Codec;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.FeatureFlags;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ModuleConfig;

import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;
import app.ui.dimens.FileUtils;
import app.ui.dimens.Logger2;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

public class UserAccount {

	/**
	 * Internal-storage file holding the fidelity 2D-code image; the writer, reader, existence
	 * check and delete all use this one name.
	 */
	private static final String CB2D_FILE_NAME = "cb2d-elixir.png";
	
	Context mContext;
	/**
	 * Read once in the Context constructor and not reloaded here, so profile changes saved by
	 * other code after construction are not seen through this instance.
	 */
	public User mUser;
	
	public UserAccount(){
		
	}
	
	public UserAccount(Context c){
		mContext = c;
		mUser = AppPreferences2.getUser();
	}

	public int getCompanionsNumber() {
		if(mUser == null){
			return 0;
		}
		// The count comes from TravelerFacade, not from mUser, which only gates it; the cast
		// narrows the facade's count to int.
		return (int) TravelerFacade.getCompanionsCount();
	}

	public String getFullFidNumber() {
		String fid = null;
		if (mUser != null && mUser.profile != null) {
			// Joins the program's prefix with the card number, e.g. prefix "AB" and number "123"
			// give "AB123"; fidelityCard must be set whenever the profile is, because only mUser
			// and profile are checked.
			fid = mUser.profile.fidelityCard.prefix + mUser.profile.fidelityProgramCardNumber;
		}
		return fid;
	}

	public UserBradeLia getBradeLia(){
		UserBradeLia card = null;
		if(mUser != null && mUser.profile != null){
			card  = mUser.profile.bradeLia;
		}
		return card;
	}
	
	public Profile getProfile(){
		Profile profile = null;
		if(mUser != null){
			profile = mUser.profile ;
		}
		return profile;
	}
	
	public AgeRank getAgeRank(){
		AgeRank ageRank = null;
		if(mUser != null && mUser.profile != null){
			ageRank = mUser.profile.ageRank;
		}
		return ageRank;
	}
	
	public BulletView.BulletMode getBradeLiaExpirationBullet() {
		// ERROR takes precedence: an expired card, or one matched by isCardInAvailableList,
		// returns before the stored alerting is read. Otherwise the result is INFO when the stored
		// alerting asks to alert, and NONE in every other case.
		if (getProfile() != null) {
			BradeLiaHelper bradeLiaHelper = BradeLiaHelper.INSTANCE;
			if (bradeLiaHelper.isCardExpired(getProfile().bradeLia) ||
					bradeLiaHelper.isCardInAvailableList(getProfile().bradeLia)) {
				return BulletView.BulletMode.ERROR;
			}
		}

		BradeLiaAlerting bradeLiaAlert = AppPreferences2.INSTANCE.getBradeLiaAlerting();
		if (bradeLiaAlert != null && bradeLiaAlert.shouldAlertUser()) {
			return BulletView.BulletMode.INFO;
		}
		return BulletView.BulletMode.NONE;
	}

	/**
	 * INFO until the user has opened the fidelity screen once from the account (the stored
	 * fidelity bullet flag), NONE after.
	 */
	public BulletView.BulletMode getFidelityBullet(ModuleConfig moduleConfig) {
		return SharedPreferencesBusinessService.isFidelityBulletEnabled(mContext) ? BulletView.BulletMode.INFO : BulletView.BulletMode.NONE;
	}

	public void disableFidelityBullet() {
		SharedPreferencesBusinessService.disableFidelityConnectionBullet(mContext);
	}

	public void disableCurrentBradeLiaAlert() {
		BradeLiaAlerting bradeLiaAlert = AppPreferences2.INSTANCE.getBradeLiaAlerting();
		if (bradeLiaAlert != null) {
			bradeLiaAlert.resetAlert();
			// The reset alert must be saved back, or the next getBradeLiaAlert() returns the
			// previous state.
			AppPreferences2.INSTANCE.storeBradeLiaAlerting(bradeLiaAlert);
		}
	}

	public String getFidNumber(){
		String fidNumber = null;
		if(mUser != null && mUser.profile != null){
			fidNumber = mUser.profile.fidelityProgramCardNumber;
		}
		return fidNumber;
	}
	
	public FidelityProgram getFidelityProgram(){
		FidelityProgram fidelityProgram = null;
		if(mUser != null && mUser.profile != null){
			fidelityProgram = mUser.profile.fidelityCard;
		}
		return fidelityProgram;
	}
	
	public String getFidelityProgramPassword(){
		String fidelityPassword = null;
		if(mUser != null && mUser.profile != null){
			fidelityPassword = mUser.profile.fidelityProgramPassword;
		}
		return fidelityPassword;
	}
	
	public String getFidelityProgramQRCode(){
		String fidelityQRCode = null;
		if(mUser != null && mUser.profile != null){
			fidelityQRCode = mUser.profile.fidelityProgramQRCode;
		}
		return fidelityQRCode;
	}
	
	public Date getFidelityProgramQRCodeLastUpdate(){
		Date lastUpdate = null;
		if(mUser != null && mUser.profile != null){
			lastUpdate = mUser.profile.fidelityProgramQRCodeLastUpdate;
		}
		return lastUpdate;
	}
	
	/**
	 * An EAD favourite counts as unset unless hasADeliveryAddress finds a complete address; any
	 * other non-null favourite counts as set.
	 */
	boolean isFavouriteDeliveryModeSet() {
		return mUser != null
				&& mUser.travelPreferences != null
				&& mUser.travelPreferences.favouriteDeliveryMode != null
				&& !(mUser.travelPreferences.favouriteDeliveryMode.equals(DeliveryMode.EAD) && !hasADeliveryAddress());
	}
	
	public boolean isFidelityProgramDematerializationEligible(){
		boolean result = false;
		if(mUser != null && mUser.profile != null){
			result = mUser.profile.fidelityProgramDematerializationEligible;
		}
		return result;
	}
	
	/**
	 * Returns null when isFidelityCb2dAvailable is false. If the file cannot be opened, the
	 * cb2d_not_found drawable is shown instead. A failed close is only logged.
	 */
	public BitmapDrawable getFidelityCb2d() {
		BitmapDrawable bitmapDrawable = null;
		if (isFidelityCb2dAvailable()) {
			FileInputStream stream = null;
			Bitmap bitmap = null;
			try {
				stream = mContext.openFileInput(CB2D_FILE_NAME);
				bitmap = BitmapFactory.decodeStream(stream);
			} catch (IOException e) {
				Logger2.logDebug("Error while reading FidelityProgram QRImage");
				bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.cb2d_not_found);
			} finally {
				if (stream != null) {
					try {
						stream.close();
					} catch (IOException e) {
						Logger2.logDebug("Error while reading FidelityProgram QRImage");
					}
				}
			}
			bitmapDrawable = new BitmapDrawable(mContext.getResources(), bitmap);
			// Turning off anti-aliasing and bitmap filtering keeps hard pixel edges when the
			// drawable is scaled, instead of smoothing them.
			bitmapDrawable.getPaint().setAntiAlias(false);
			bitmapDrawable.getPaint().setFilterBitmap(false);
		}
		return bitmapDrawable;
	}
	
	public boolean isFidelityCb2dAvailable(){
		
		// The saved profile is loaded before the user checks run. The match on card number keeps
		// an image that was stored while another card number was saved from being offered.
		Profile storedProfile = AppPreferences2.INSTANCE.loadProfile();
		
		return mUser != null && mUser.profile != null
				&& FidelityProgram.NO_PROGRAM != mUser.profile.fidelityCard
				&&  storedProfile.fidelityProgramCardNumber.equals(mUser.profile.fidelityProgramCardNumber)
				&& isFidelityCb2dStored();
	}
	
	public boolean isFidelityCb2dAvailableToDownload(FeatureFlags featureFlags){
		// Requires all five conditions: an Elixir card, no image stored yet, an authenticated
		// fidelity connection and the download feature flag switched on.
		return mUser != null && mUser.profile != null
				&& mUser.profile.fidelityCard != null
				&& mUser.profile.fidelityCard.isElixirFidelityCard()
				&& !isFidelityCb2dStored()
				&& isFidelityProgramSuccessfullyConnected()
				&& featureFlags.getFidelitycardDownload();
	}
	
	/**
	 * "Connected" is read from the fidelity-authenticated flag.
	 */
	public static boolean isFidelityProgramSuccessfullyConnected(){
		return AppPreferences2.INSTANCE.isFidelityAuthenticated();
	}
	
	public boolean isFidelityCb2dStored(){
		return FileUtils.fileExists(mContext, CB2D_FILE_NAME);
	}
	
	public boolean deleteFidelityCb2d(){
		return isFidelityCb2dStored() && FileUtils.deleteInternalFile(mContext, CB2D_FILE_NAME);
	}
	
	/**
	 * A null or empty string writes nothing. Otherwise the Base64 data is decoded and the file is
	 * overwritten in private mode. Errors are logged, not thrown, so the caller cannot tell
	 * whether the write succeeded.
	 */
	private static void saveQrImage(Context context, String fidelityProgramQRImage) {
		if (StringUtils.isNotEmpty(fidelityProgramQRImage)) {

			FileOutputStream stream = null;
			try {
				byte[] imageData
						= Base64Codec.decode(fidelityProgramQRImage);
				stream = context.openFileOutput(CB2D_FILE_NAME, Context.MODE_PRIVATE);
				stream.write(imageData);
			} catch (IOException e) {
				Logger2.logDebugWithThrowable("Error while writing Fid QRImage", e);
			} finally {
				if (stream != null) {
					try {
						stream.close();
					} catch (IOException e) {
						Logger2.logDebugWithThrowable("Error while closing OutputStream of Fid QRImage", e);
					}
				}
			}
		}
	}
	
	/**
	 * A null or empty QR code or password keeps the previous value. Eligibility and last-update
	 * date are always overwritten, even with null. An empty image leaves any earlier file in
	 * place. The profile is saved before the authenticated flag is set.
	 */
	public void persistFidelityQRCode(String fidelityProgramPassword, String fidelityProgramQRCode, String fidelityProgramQRImage, boolean dematerializationEligible, Date fidelityQRCodeLastUpdate){
		if (mUser != null && mUser.profile != null) {
			if(StringUtils.isNotEmpty(fidelityProgramQRCode)){
				mUser.profile.fidelityProgramQRCode = fidelityProgramQRCode;
			}
			if(StringUtils.isNotEmpty(fidelityProgramPassword)){
				mUser.profile.fidelityProgramPassword = fidelityProgramPassword;
			}
			mUser.profile.fidelityProgramDematerializationEligible = dematerializationEligible;
			mUser.profile.fidelityProgramQRCodeLastUpdate = fidelityQRCodeLastUpdate;
			Logger2.logDebug("store fidelityCard QR data locally");
			if (StringUtils.isNotEmpty(fidelityProgramQRImage)) {
				saveQrImage(mContext, fidelityProgramQRImage);
			}
			AppPreferences2.INSTANCE.saveProfile(mUser.profile);
			AppPreferences2.INSTANCE.setFidelityAuthenticated(true);
		}
	}
	
	/**
	 * Undoes persistFidelityQRCode: it clears the credential and QR fields, saves the profile,
	 * deletes the image and sets the flag to false; the card number and program are kept.
	 */
	public void signOutFidelityProgram() {
		if (mUser != null && mUser.profile != null) {
			Logger2.logDebug("Fidelity card synchronization : authentication failed so reset local data");
			Profile profile = mUser.profile;
			profile.fidelityProgramPassword = null;
			profile.fidelityProgramQRCode = null;
			profile.fidelityProgramQRCodeLastUpdate = null;
			profile.fidelityProgramDematerializationEligible = false;
			AppPreferences2.INSTANCE.saveProfile(profile);
			deleteFidelityCb2d();
			AppPreferences2.INSTANCE.setFidelityAuthenticated(false);
		}
	}
	
	/**
	 * Share of the express booking steps filled in: the birthday, the favourite delivery mode and
	 * the placement preferences, each a third. 0 without a user.
	 */
	public int getExpressBookingCompletionPercentage() {
		if (mUser == null) {
			return 0;
		}
		int filledSteps = 0;
		if (mUser.birthday != null) {
			filledSteps++;
		}
		if (isFavouriteDeliveryModeSet()) {
			filledSteps++;
		}
		if (mUser.travelPreferences != null && mUser.travelPreferences.hasPlacementPreferences) {
			filledSteps++;
		}
		// Integer division turns one or two filled steps into 33 or 66; all three give 100.
		return filledSteps == 3 ? 100 : filledSteps * 100 / 3;
	}

	/**
	 * Every one of street, city name and zip code must be non-empty for the address to count as
	 * complete.
	 */
	public boolean hasADeliveryAddress() {
		return  mUser != null &&
				mUser.deliveryAddress != null && 
				StringUtils.isNotEmpty(mUser.deliveryAddress.street) && 
				StringUtils.isNotEmpty(mUser.deliveryAddress.cityName) && 
				StringUtils.isNotEmpty(mUser.deliveryAddress.zipCode);
	}
	
	public String getFormattedFirstName() {
		String formatedFirstName = "";
		if (mUser != null) {
			formatedFirstName = StringUtils.formatFirstName(mUser.firstName);
		}
		return formatedFirstName;
	}
	
	/**
	 * Returns null without a user, whereas getFormattedFirstName returns "". lastName must not be
	 * null; it is upper-cased with the default locale, e.g. "dupont" gives "DUPONT".
	 */
	public String getFormattedUserName() {
		String formatedUserName = null;
		if (mUser != null) {
			formatedUserName = StringUtils.formatFirstName(mUser.firstName) + " " + mUser.lastName.toUpperCase();
		}
		return formatedUserName;
	}
	
	public String getBusinessCode(){
		String businessCode = null;
		if(mUser!=null && mUser.getBusinessCode() != null){
			businessCode = mUser.getBusinessCode();
		}
		return businessCode;
	}
	
	public void disableFidelityCardDownloadBullet(){
		// The download bullet is turned off by clearing the static auto-refresh preference, which
		// is one setting for the whole app.
		AppPreferences2.setAutoRefresh(false);
	}
}
