/*
 * Gives the whole process one facade over many preference stores, including AppPreferences,
 * AccountUserSharedPrefs, AccountStateStore, BookingCache, TicketsUserPrefs, FidelityPrefs and
 * RatingPreferences, so callers never pass a Context of their own. init must run first with the
 * Application. It stores the application context in appContext, and every member that goes through
 * getContext fails until then. Most members fetch that context and hand it, with their arguments,
 * to one store call, returning the store's result unchanged. A few add their own logic: matching
 * the connect mode, replacing the credit-card list, writing personal-data sharing directly, and
 * comparing a stored counter with a threshold. Most members are @JvmStatic, so Java can call them
 * as plain static methods.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.preferences

import android.app.Application
import android.content.Context
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import com.velbemex.core.model.Localization
import com.velbemex.core.model.aftersale.weather.WeatherForecast
import com.velbemex.core.model.basket.Basket
import com.velbemex.core.model.common.LocaleCurrency
import com.velbemex.vsc.mobile.horaireetresa.android.bean.BradeLiaAlerting
import com.velbemex.vsc.mobile.horaireetresa.android.bean.DeliveryAddress
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Error
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler
import com.velbemex.vsc.mobile.horaireetresa.android.bean.OrderItemTravelers
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Profile
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Station
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User
import com.velbemex.vsc.mobile.horaireetresa.android.bean.WebAccount
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CreditCard
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.FolderDescriptor
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleFolder
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.localitinerary.MobileFolderItineraries
import com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.basket.header.BradeLiaHeader
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils
import java.util.Date

object AppPreferences2 {

    /**
     * Set by init and read by getContext on every call; it is not guarded by any lock or volatile
     * marker.
     */
    private var appContext: Context? = null

    /**
     * checkNotNull throws IllegalStateException with the message below while appContext is still
     * null. Any getContext-based member called before init therefore fails at once instead of
     * touching storage.
     */
    private fun getContext(): Context {
        return checkNotNull(appContext) { "SharedPref: context is null, SharedPrefs#init() should be called first !" }
    }

    @JvmStatic
    fun init(app: Application) {
        // Only the application-level context is kept, so this process-wide object holds nothing
        // shorter-lived, such as an Activity.
        appContext = app.applicationContext
    }

    @JvmStatic
    fun getAppVersion(): Int = AppPreferences.getAppVersion(getContext())

    @JvmStatic
    fun isErrorHidden(error: Error): Boolean = ErrorPrefs.isErrorHidden(getContext(), error)

    @JvmStatic
    fun setBusinessCode(businessCode: String?) {
        AccountUserSharedPrefs.setBusinessCode(getContext(), businessCode)
    }

    @JvmStatic
    fun getRegistrationId(): String? = AppPreferences.getRegistrationId(getContext())

    @JvmStatic
    fun isInitialMarketAndLanguageSelection(): Boolean = AppPreferences.isInitialMarketAndLanguageSelection(getContext())

    @JvmStatic
    fun storePushEnabled(value: Boolean) {
        AccountUserSharedPrefs.storePushEnabled(getContext(), value)
    }

    @JvmStatic
    fun loadProfile(): Profile? = FidelityPrefs.loadProfile(getContext())

    @JvmStatic
    fun isLastRecentSearchAllowed(): Boolean = AppPreferences.isLastRecentSearchAllowed(getContext())

    @JvmStatic
    fun storeWebLogin(webLogin: String?) {
        AccountUserSharedPrefs.storeWebLogin(getContext(), webLogin)
    }

    @JvmStatic
    fun isFidelityAuthenticated(): Boolean = AppPreferences.isFidelityAuthenticated(getContext())

    @JvmStatic
    fun isMenuOtherEntriesChip(): Boolean = AppPreferences.isMenuOtherEntriesChip(getContext())

    @JvmStatic
    fun setMigrationState(state: DisplayState) {
        AccountStateStore.setMigrationState(getContext(), state)
    }

    @JvmStatic
    fun getTcString(): String? = ConsentPrefs.getTcString(getContext())

    @JvmStatic
    fun isForceSync(): Boolean = TicketsUserPrefs.isForceSync(getContext())

    @JvmStatic
    fun storeWebToken(webToken: String?) {
        AccountUserSharedPrefs.storeWebToken(getContext(), webToken)
    }

    @JvmStatic
    fun setConnectionStatus(state: ConnectionStatus) {
        AccountStateStore.setConnectionState(getContext(), state)
    }

    @JvmStatic
    fun isMarketingOptIn(): Boolean = AccountUserSharedPrefs.isMarketingOptIn(getContext())

    @JvmStatic
    fun storeMarketingOptIn(value: Boolean) {
        AccountUserSharedPrefs.storeMarketingOptIn(getContext(), value)
    }

    @JvmStatic
    @JvmOverloads
    fun getInterstitialMapping(serviceName: String = ""): Map<String, String>? =
        AppPreferences.getInterstitialMapping(getContext(), serviceName)

    @JvmStatic
    fun isSmsOptIn(): Boolean = AccountUserSharedPrefs.isSmsOptIn(getContext())

    @JvmStatic
    fun setFidelityAuthenticated(value: Boolean) {
        AppPreferences.setFidelityAuthenticated(getContext(), value)
    }

    /**
     * There is no separate stored flag here; aftersale counts as available exactly when
     * isConnected returns true.
     */
    @JvmStatic
    fun isAftersaleAvailable(): Boolean = isConnected()

    /**
     * Whether option expiration notifications are allowed.
     */
    @JvmStatic
    val isAutoRefresh: Boolean
        get() = AccountUserSharedPrefs.isOptionExpirationNotification(getContext())

    /**
     * Writes the same option-expiration-notification value that isAutoRefresh reads back through
     * AccountUserSharedPrefs.
     */
    @JvmStatic
    fun setAutoRefresh(enabled: Boolean) {
        AccountUserSharedPrefs.storeOptionExpirationNotification(getContext(), enabled)
    }

    /**
     * Whether train departure notifications are allowed.
     */
    @JvmStatic
    val isCartEmpty: Boolean
        get() = AccountUserSharedPrefs.isTrainDepartureNotification(getContext())

    @JvmStatic
    fun isMigrationDone(): Boolean = AccountStateStore.isMigrationDone(getContext())

    @JvmStatic
    fun setForcedUpgradeState(value: Boolean) {
        AppPreferences.setForcedUpgradeState(getContext(), value)
    }

    @JvmStatic
    fun getInterstitialMappingLastUpdate(): Date? = AppPreferences.getInterstitialMappingLastUpdate(getContext())

    @JvmStatic
    fun isPushBus(): Boolean = AppPreferences.isPushBus(getContext())

    @JvmStatic
    fun clearInitialMarketAndLanguageSelection() {
        AppPreferences.clearInitialMarketAndLanguageSelection(getContext())
    }

    @JvmStatic
    fun getItineraries(folderKey: String): MobileFolderItineraries? = TicketsItineraryPrefs.getItineraries(getContext(), folderKey)

    @JvmStatic
    fun isDirectTravelPreferred(): Boolean = AccountUserSharedPrefs.isDirectTravelPreferred(getContext())

    @JvmStatic
    fun setInterstitialMappingLastUpdate(date: Date?) {
        AppPreferences.setInterstitialMappingLastUpdate(getContext(), date)
    }

    @JvmStatic
    fun isPreferForward(): Boolean = AccountUserSharedPrefs.isPreferForward(getContext())

    @JvmStatic
    fun setBvdShowcase(value: Boolean) {
        AppPreferences.setBvdShowcase(getContext(), value)
    }

    @JvmStatic
    fun getLastRecentSearchMaskDate(): Long = AppPreferences.getLastRecentSearchMaskDate(getContext())

    @JvmStatic
    fun setForceNativePayment(value: Boolean) {
        AppPreferences.setForceNativePayment(getContext(), value)
    }

    @JvmStatic
    fun getLocaleCurrency(): LocaleCurrency = AppPreferences.getLocaleCurrency(getContext())

    @JvmStatic
    fun isUpdateNeeded(): Boolean = AppPreferences.isUpdateNeeded(getContext())

    @JvmStatic
    fun getLocalization(): Localization? = AppPreferences.getLocalization(getContext())

    /**
     * Compares the stored life-cycle count with the threshold using >=. With a stored count of 3,
     * number 3 gives true and number 4 gives false.
     */
    @JvmStatic
    fun isAppLifeCycleNumberReached(number: Int): Boolean = AppPreferences.getAppLifeCycleNumber(getContext()) >= number

    @JvmStatic
    fun setLastRecentSearchAllowed(value: Boolean) {
        AppPreferences.setLastRecentSearchAllowed(getContext(), value)
    }

    @JvmStatic
    fun isBusinessAccountActive(): Boolean = AccountUserSharedPrefs.isBusinessAccountActive(getContext())

    @JvmStatic
    fun setLastRecentSearchMaskDate(value: Long) {
        AppPreferences.setLastRecentSearchMaskDate(getContext(), value)
    }

    @JvmStatic
    fun getAftersaleFolders(): List<AftersaleFolder> = TicketsUserPrefs.getFolders(getContext())

    @JvmStatic
    fun setLocalization(localization: Localization) {
        AppPreferences.saveLocalization(getContext(), localization)
    }

    @JvmStatic
    fun getBasketNbItems(): Int = BookingCache.getBasketNbItems(getContext())

    /**
     * Skips the store objects and writes straight into the MY_ACCOUNT_STATE file under a literal
     * key. apply() updates the in-memory value at once and writes to disk later, so a process
     * death before that write can lose the change.
     */
    @JvmStatic
    fun setPersonalDataShared(value: Boolean) {
        getContext().getSharedPreferences(PrefsFile.MY_ACCOUNT_STATE.fileName, Context.MODE_PRIVATE).edit()
                .putBoolean("PREF_KEY_PERSONAL_DATA_SHARED", value).apply()
    }

    /**
     * Dart flags are addressed by key; getDartFlag reads the same key back, and clearDartFlags
     * removes them all at once.
     */
    @JvmStatic
    fun setDartFlag(key: String, value: Boolean) {
        DartFlagsPrefs.setDartFlag(getContext(), key, value)
    }

    @JvmStatic
    fun clearMenuOtherEntriesChip() {
        AppPreferences.clearMenuOtherEntriesChip(getContext())
    }

    @JvmStatic
    fun getNewFeaturesVersion(): String? = AppPreferences.getNewFeaturesVersion(getContext())

    /**
     * Itineraries are stored per folderKey. getItineraries, removeItineraries and
     * removeItinerariesExcept take the same key, so the key used to save must match the one used
     * to read or remove.
     */
    @JvmStatic
    fun saveItineraries(folderItineraries: MobileFolderItineraries, folderKey: String) {
        TicketsItineraryPrefs.saveItineraries(getContext(), folderItineraries, folderKey)
    }

    @JvmStatic
    fun setForceSync(value: Boolean) {
        TicketsUserPrefs.setForceSync(getContext(), value)
    }

    @JvmStatic
    fun getFolderDescriptors(): List<FolderDescriptor>? = OrderedTicketsPrefs.getFolderDescriptors(getContext())

    @JvmStatic
    fun saveWeatherForecasts(weatherForecastDatas: List<WeatherForecast>) {
        WeatherForecastPrefs.saveForecasts(getContext(), weatherForecastDatas)
    }

    @JvmStatic
    fun setBasketNbItems(nbItems: Int) {
        BookingCache.setBasketNbItems(getContext(), nbItems)
    }

    @JvmStatic
    fun getPendingAftersaleTickets(): Int = AppPreferences.getPendingAftersaleTickets(getContext())

    /**
     * The listener is handed to AccountUserSharedPrefs; unregisterPreferenceListener takes the
     * same instance to detach it.
     */
    @JvmStatic
    fun registerPreferenceListener(listener: OnSharedPreferenceChangeListener) {
        AccountUserSharedPrefs.registerPreferenceListener(listener, getContext())
    }

    @JvmStatic
    fun getPaymentExemptionCounter(): Int? = AccountUserSharedPrefs.getPaymentExemptionCounter(getContext())

    @JvmStatic
    fun clearItineraries() {
        TicketsItineraryPrefs.clearItineraries(getContext())
    }

    @JvmStatic
    fun setNewFeaturesVersion(version: String) {
        AppPreferences.setNewFeaturesVersion(getContext(), version)
    }

    @JvmStatic
    fun getAgentId(): String? = AccountUserSharedPrefs.getAgentId(getContext())

    @JvmStatic
    fun saveAftersaleFolder(folder: AftersaleFolder) {
        TicketsUserPrefs.saveFolder(getContext(), folder)
    }

    @JvmStatic
    fun getUser(): User? = AccountUserSharedPrefs.getUser(getContext())

    @JvmStatic
    fun getProposalTelroNoState(): Int = AppPreferences.getProposalTelroNoState(getContext())

    @JvmStatic
    fun removeLocaleCurrency() {
        AppPreferences.removeLocaleCurrency(getContext())
    }

    @JvmStatic
    fun saveFolderDescriptors(folders: List<FolderDescriptor>) {
        OrderedTicketsPrefs.saveFolders(getContext(), folders)
    }

    /**
     * Fetches the context once, hides the error with it, and returns that same application context
     * so the caller can reuse it without another lookup.
     */
    @JvmStatic
    fun hideError(error: Error): Context {
        val context = getContext()
        ErrorPrefs.hideError(context, error)
        return context
    }

    @JvmStatic
    fun getSentVisitorId(): String? = AppPreferences.getSentVisitorId(getContext())

    @JvmStatic
    fun removeItinerariesExcept(folderKeys: Set<String>) {
        TicketsItineraryPrefs.removeFoldersExcept(getContext(), folderKeys)
    }

    /**
     * The counter, null included, is passed on to AccountUserSharedPrefs.storeReauthCounter.
     */
    @JvmStatic
    fun storePaymentExemptionCounter(counter: Int?) {
        AccountUserSharedPrefs.storeReauthCounter(getContext(), counter)
    }

    @JvmStatic
    fun clearFolderDescriptors() {
        OrderedTicketsPrefs.clearAll(getContext())
    }

    @JvmStatic
    fun removeFolderDescriptors(folderKeys: List<String>) {
        OrderedTicketsPrefs.removeFolders(getContext(), folderKeys)
    }

    @JvmStatic
    fun setProposalTelroNoState(state: Int) {
        AppPreferences.setProposalTelroNoState(getContext(), state)
    }

    @JvmStatic
    fun clearWeatherForecasts() {
        WeatherForecastPrefs.clearForecasts(getContext())
    }

    @JvmStatic
    fun getCreditCards(): List<CreditCard>? = CreditCardPrefs.getCreditCards(getContext())

    @JvmStatic
    fun saveDates(data: Map<String, Date>) {
        DatesPrefs.saveDates(getContext(), data)
    }

    @JvmStatic
    fun storePreferForward(value: Boolean) {
        AccountUserSharedPrefs.storePreferForward(getContext(), value)
    }

    @JvmStatic
    fun clearTravelers() {
        BookingCache.clearTravelers(getContext())
    }

    @JvmStatic
    fun clearBradeLia() {
        AccountUserSharedPrefs.clearBradeLia(getContext())
    }

    @JvmStatic
    fun setExemptionFlag(value: Boolean) {
        AccountUserSharedPrefs.setExemptionFlag(getContext(), value)
    }

    @JvmStatic
    fun getLastTokenExpirationDate(): Date? = AccountUserSharedPrefs.getLastTokenExpirationDate(getContext())

    @JvmStatic
    fun saveCreditCards(cards: List<CreditCard>) {
        CreditCardPrefs.saveCreditCards(getContext(), cards)
    }

    @JvmStatic
    fun setEulerianFirstCall() {
        AppPreferences.setEulerianFirstCall(getContext())
    }

    @JvmStatic
    fun setSynchroState(state: WriteStatus) {
        AccountStateStore.setSynchroState(getContext(), state)
    }

    @JvmStatic
    fun getDeliveryAddress(): DeliveryAddress? = AccountUserSharedPrefs.getDeliveryAddress(getContext())

    @JvmStatic
    fun setTokenExpirationDate(date: Date?) {
        AccountUserSharedPrefs.setTokenExpirationDate(getContext(), date)
    }

    @JvmStatic
    fun clearOrderOwner() {
        BookingCache.clearOrderOwner(getContext())
    }

    @JvmStatic
    fun getWebAccount(): WebAccount? = AccountUserSharedPrefs.getWebAccount(getContext())

    @JvmStatic
    fun getBasketTravelers(): List<OrderItemTravelers>? = BookingCache.getBasketTravelers(getContext())

    @JvmStatic
    fun getUniqueVisitorId(): String? = AppPreferences.getUniqueVisitorId(getContext())

    @JvmStatic
    fun getOrderOwner(): HumanTraveler? = BookingCache.getOrderOwner(getContext())

    @JvmStatic
    fun storeDeliveryAddress(address: DeliveryAddress?) {
        AccountUserSharedPrefs.storeDeliveryAddress(getContext(), address)
    }

    @JvmStatic
    fun clearDartFlags() {
        DartFlagsPrefs.clearDartFlags(getContext())
    }

    @JvmStatic
    fun getWeatherLastUpdateDate(): Date? = WeatherForecastPrefs.getLastUpdateDate(getContext())

    /**
     * A null profile returns null with nothing written. Otherwise the QR-code date is updated
     * through FidelityPrefs and the same profile instance is returned.
     */
    @JvmStatic
    fun updateQrCodeDate(profile: Profile?): Profile? = profile?.also { FidelityPrefs.updateQrCodeDate(getContext(), it) }

    /**
     * Calls AccountStateStore without a context, so it does not depend on init having run;
     * markSynchroOk and resetSynchroState work the same way.
     */
    @JvmStatic
    fun markSynchroFailed() {
        AccountStateStore.markSynchroFailed()
    }

    @JvmStatic
    fun getWeatherForecasts(forecastDate: String?): List<WeatherForecast>? =
        WeatherForecastPrefs.getForecasts(getContext(), forecastDate)

    @JvmStatic
    fun saveInterstitialMapping(mapping: Map<String, String>, serviceName: String) {
        AppPreferences.saveInterstitialMapping(getContext(), mapping, serviceName)
    }

    @JvmStatic
    fun isUpsellPushDialog(): Boolean = AppPreferences.isUpsellPushDialog(getContext())

    @JvmStatic
    fun addPendingAftersaleTickets(count: Int) {
        AppPreferences.addPendingAftersaleTickets(getContext(), count)
    }

    @JvmStatic
    fun setLocaleCurrency(localeCurrency: LocaleCurrency) {
        AppPreferences.saveLocaleCurrency(getContext(), localeCurrency)
    }

    @JvmStatic
    fun markSynchroOk() {
        AccountStateStore.markSynchroOk()
    }

    @JvmStatic
    fun getBasketChoices(): Basket? = BookingCache.getBasketChoices(getContext())

    @JvmStatic
    fun storeAgentId(agentId: String?) {
        AccountUserSharedPrefs.storeAgentId(getContext(), agentId)
    }

    @JvmStatic
    fun setUniqueVisitorId(visitorId: String?) {
        AppPreferences.setUniqueVisitorId(getContext(), visitorId)
    }

    @JvmStatic
    fun getBasketId(): String? = BookingCache.getBasketId(getContext())

    @JvmStatic
    fun setPushRatings(enabled: Boolean, count: Int) {
        RatingPreferences.setPushRatings(getContext(), enabled, count)
    }

    @JvmStatic
    fun setWeatherLastUpdateDate(date: Date?) {
        WeatherForecastPrefs.saveLastUpdateDate(getContext(), date)
    }

    @JvmStatic
    fun isTicketViaApp(): Boolean = RatingPreferences.isTicketViaApp(getContext())

    /**
     * Reads the same stored value as getSentVisitorId and treats any non-null value as already
     * sent.
     */
    @JvmStatic
    fun isSentVisitorId(): Boolean = AppPreferences.getSentVisitorId(getContext()) != null

    @JvmStatic
    fun saveUser(user: User?) {
        AccountUserSharedPrefs.saveUser(getContext(), user)
    }

    @JvmStatic
    fun isPushRatingsEnabled(): Boolean = RatingPreferences.isPushRatingsEnabled(getContext())

    @JvmStatic
    fun getLastSearchDestination(): String? = AppPreferences.getLastSearchDestination(getContext())

    @JvmStatic
    fun isNewsletterSubscribed(): Boolean = AccountUserSharedPrefs.isNewsletterSubscribed(getContext())

    @JvmStatic
    fun saveUserAndProfile(user: User?, flag: Boolean) {
        AccountUserSharedPrefs.saveUserAndProfile(getContext(), user, flag)
    }

    @JvmStatic
    fun setBasketTravelers(orderItemTravelers: List<OrderItemTravelers>) {
        BookingCache.setBasketTravelers(getContext(), orderItemTravelers)
    }

    @JvmStatic
    fun getLastSearchOrigin(): String? = AppPreferences.getLastSearchOrigin(getContext())

    @JvmStatic
    fun isEligibleConnect(): Boolean = AccountUserSharedPrefs.isEligibleConnect(getContext())

    /**
     * Returns whatever AccountUserSharedPrefs.storeProfile returns, so callers should use that
     * result rather than assume it is the argument.
     */
    @JvmStatic
    fun storeProfile(profile: Profile?): Profile? = AccountUserSharedPrefs.storeProfile(getContext(), profile)

    @JvmStatic
    fun saveLastSearchStations(origin: Station, destination: Station) {
        AppPreferences.saveLastSearchStations(getContext(), origin, destination)
    }

    @JvmStatic
    fun getCardNumber(): String? = AccountUserSharedPrefs.getCardNumber(getContext())

    @JvmStatic
    fun isRatingDone(): Boolean = RatingPreferences.isRatingDone(getContext())

    @JvmStatic
    fun setAccessibleColorsEnabled(value: Boolean) {
        AppPreferences.setAccessibleColorsEnabled(getContext(), value)
    }

    @JvmStatic
    fun storeBradeLiaAlerting(bradeLiaAlerting: BradeLiaAlerting) {
        AccountUserSharedPrefs.storeBradeLiaAlerting2(getContext(), bradeLiaAlerting)
    }

    @JvmStatic
    fun getBradeLiaAlerting(): BradeLiaAlerting? = AccountUserSharedPrefs.getBradeLiaAlerting(getContext())

    // True when the stored connect mode is "CONNECT" or "firstTime", ignoring case.
    @JvmStatic
    fun isConnectMode(): Boolean {
        val connectMode = getConnectMode()
        // A null connect mode makes both comparisons false, because String.equals with ignoreCase
        // returns false for a null argument.
        return "CONNECT".equals(connectMode, ignoreCase = true) || "firstTime".equals(connectMode, ignoreCase = true)
    }

    @JvmStatic
    fun saveBradeLiaHeader(header: BradeLiaHeader?, serviceName: String) {
        BradeLiaPrefs.saveBradeLiaHeader(getContext(), header, serviceName)
    }

    @JvmStatic
    fun hasWebAccount(): Boolean = AccountUserSharedPrefs.hasWebAccount(getContext())

    @JvmStatic
    fun storeExemptionFlag(value: Boolean) {
        AccountUserSharedPrefs.storeExemptionFlag(getContext(), value)
    }

    @JvmStatic
    fun getWebToken(): String? = AccountUserSharedPrefs.getWebToken(getContext())

    @JvmStatic
    fun isShowKisOnboardingDialog(): Boolean = AppPreferences.isShowKisOnboardingDialog(getContext())

    @JvmStatic
    fun storeDirectTravel(value: Boolean) {
        AccountUserSharedPrefs.storeDirectTravel(getContext(), value)
    }

    @JvmStatic
    fun getWebId(): String? = AccountUserSharedPrefs.getWebId(getContext())

    @JvmStatic
    fun isPushEnabled(): Boolean = AccountUserSharedPrefs.isPushEnabled(getContext())

    @JvmStatic
    fun setFidelityOnboardingDisplayed(value: Boolean) {
        AppPreferences.setFidelityOnboardingDisplayed(getContext(), value)
    }

    @JvmStatic
    fun setOrderOwner(orderOwner: HumanTraveler) {
        BookingCache.setOrderOwner(getContext(), orderOwner)
    }

    @JvmStatic
    fun setRatingDone(value: Boolean) {
        RatingPreferences.setRatingDone(getContext(), value)
    }

    @JvmStatic
    fun getDartFlag(key: String): Boolean = DartFlagsPrefs.getDartFlag(getContext(), key)

    @JvmStatic
    fun shouldDisplayMigration(): Boolean = AccountStateStore.shouldDisplayMigration(getContext())

    @JvmStatic
    fun setBasketChoices(basket: Basket?) {
        BookingCache.setBasketChoices(getContext(), basket)
    }

    @JvmStatic
    fun unregisterPreferenceListener(listener: OnSharedPreferenceChangeListener) {
        AccountUserSharedPrefs.unregisterPreferenceListener(listener, getContext())
    }

    @JvmStatic
    fun getEnvironment(): String? = AppPreferences.getEnvironment(getContext())

    @JvmStatic
    fun isProfileSaved(): Boolean = AccountUserSharedPrefs.isProfileSaved(getContext())

    @JvmStatic
    fun setBasketId(id: String) {
        BookingCache.setBasketId(getContext(), id)
    }

    @JvmStatic
    fun clearBookingCache() {
        BookingCache.clearAll(getContext())
    }

    @JvmStatic
    fun isForcedUpgradeState(): Boolean = AppPreferences.isForcedUpgradeState(getContext())

    @JvmStatic
    fun setTicketViaApp() {
        RatingPreferences.setTicketViaApp(getContext())
    }

    fun hasUser(): Boolean = AccountUserSharedPrefs.hasUser(getContext())

    fun isAccessibleColorsEnabled(): Boolean = AppPreferences.isAccessibleColorsEnabled(getContext())

    fun storePlacementPreference(value: Boolean) {
        AccountUserSharedPrefs.storePlacementPreference(getContext(), value)
    }

    fun saveProfile(userProfile: Profile) {
        FidelityPrefs.saveProfile(getContext(), userProfile)
    }

    fun getInstallReferrer(): String? = AppPreferences.getInstallReferrer(getContext())

    fun shouldShowNetworkError(): Boolean = ErrorPrefs.shouldShowNetworkError(getContext())

    fun getMigrationToken(): String? = AccountUserSharedPrefs.getMigrationToken(getContext())

    fun isFidelityOnboardingDisplayed(): Boolean = AppPreferences.isFidelityOnboardingDisplayed(getContext())

    @JvmStatic
    fun setUpdateNeeded(value: Boolean) {
        AppPreferences.setUpdateNeeded(getContext(), value)
    }

    /**
     * Uses the caller's context instead of appContext, so it works even before init has run.
     */
    fun getLocalization(context: Context): Localization? = AppPreferences.getLocalization(context)

    /**
     * Replaces the stored card list as a whole and keeps the presence flag in step with it. An
     * empty list clears the cards and records false. A non-empty list, for example two cards, is
     * saved first and then the flag is set to true.
     */
    fun updateCreditCards(creditCardList: List<CreditCard>) {
        if (CollectionUtils.isEmpty(creditCardList)) {
            clearCreditCards()
            setCreditCardsPresent(false)
        } else if (CollectionUtils.isNotEmpty(creditCardList)) {
            saveCreditCards(creditCardList)
            setCreditCardsPresent(true)
        }
    }

    fun setShowNetworkError(value: Boolean) {
        ErrorPrefs.setShowNetworkError(getContext(), value)
    }

    fun storeProfileSaved(value: Boolean) {
        AccountUserSharedPrefs.storeProfileSaved(getContext(), value)
    }

    fun removeItineraries(folderKey: String) {
        TicketsItineraryPrefs.removeItineraries(getContext(), folderKey)
    }

    fun storeSmsOptIn(value: Boolean) {
        AccountUserSharedPrefs.storeSmsOptIn(getContext(), value)
    }

    fun getNumberOfTimesPushDisplayed(): Int = AppPreferences.getNumberOfTimesPushDisplayed(getContext())

    fun getSynchroState(): WriteStatus? = AccountStateStore.getSynchroState(getContext())

    fun clearBradeLiaHeader() {
        BradeLiaPrefs.clearBradeLiaHeader(getContext())
    }

    fun resetPendingAftersaleTickets() {
        AppPreferences.resetPendingAftersaleTickets(getContext())
    }

    fun clearAccount() {
        AccountUserSharedPrefs.clearAccount(getContext())
    }

    fun getUserAdvertisingId(): String? = AppPreferences.getUserAdvertisingId(getContext())

    /**
     * Like hideError, it returns the application context it used, so the caller can go on without
     * another getContext call.
     */
    fun clearFidelity(): Context {
        val context: Context = getContext()
        FidelityPrefs.clearFidelity(context)
        return context
    }

    fun getDeviceId(): String? = AppPreferences.getDeviceId(getContext())

    fun clearDeviceId() {
        AppPreferences.clearDeviceId(getContext())
    }

    fun setUpsellPushDialog(value: Boolean) {
        AppPreferences.setUpsellPushDialog(getContext(), value)
    }

    fun clearCreditCards() {
        CreditCardPrefs.clearCreditCards(getContext())
    }

    /**
     * The raw stored value read here is what isConnectMode compares against its two accepted
     * strings.
     */
    fun getConnectMode(): String? = AccountUserSharedPrefs.getConnectMode(getContext())

    fun resetSynchroState() {
        AccountStateStore.resetSynchroState()
    }

    fun getAppLifeCycleNumber(): Int = AppPreferences.getAppLifeCycleNumber(getContext())

    fun storeConnectMode(connectMode: String?) {
        AccountUserSharedPrefs.storeConnectMode(getContext(), connectMode)
    }

    fun getBradeLiaHeader(): BradeLiaHeader? = BradeLiaPrefs.getBradeLiaHeader(getContext())

    /**
     * The card-presence flag is written through AccountUserSharedPrefs.setAgentFlag;
     * updateCreditCards is the caller that keeps it matched to the saved list.
     */
    fun setCreditCardsPresent(isCreditCardPresent: Boolean) {
        AccountUserSharedPrefs.setAgentFlag(getContext(), isCreditCardPresent)
    }

    /**
     * The registration id is saved together with the given version code in one store call.
     */
    fun saveRegistrationInfo(registrationId: String, versionCode: Int) {
        AppPreferences.saveRegistrationId(getContext(), registrationId, versionCode)
    }

    @JvmStatic
    fun isConnected(): Boolean = AccountStateStore.isConnected(getContext())

    /**
     * Writes through AppPreferences.setUserAdvertisingId, so getGoogleAdvertisingId and
     * getUserAdvertisingId both return this same stored value.
     */
    fun setGoogleAdvertisingId(advertisingId: String) {
        AppPreferences.setUserAdvertisingId(getContext(), advertisingId)
    }

    fun getGoogleAdvertisingId(): String? = AppPreferences.getUserAdvertisingId(getContext())

    fun reenablePushRatings() {
        RatingPreferences.reenablePushRatings(getContext())
    }
}
