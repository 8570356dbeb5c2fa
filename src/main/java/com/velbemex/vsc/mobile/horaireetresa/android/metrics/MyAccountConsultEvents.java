/*
 * Tracks the account overview screen. On each resume of MyAccountConsultActivity it sends the
 * account page event with the deep link source, and stores in two static fields whether the device
 * is a tablet and which card type the preferred user holds. Each @After advice runs once its
 * activity method finishes, whether it returns or throws. It sends that sub-screen's event to both
 * helpers only if the last resume found a tablet. The advice therefore needs a resume to have run
 * first: before any resume, tablet is false and nothing is sent.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import org.aspectj.lang.NoAspectBoundException;

import com.velbemex.vsc.mobile.horaireetresa.android.activity.helpers.DeepLinkSource;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.BradeLiaType;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountConsultActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.DeviceUtils;

import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.Aspect;

@Aspect
public class MyAccountConsultEvents extends HRATrackingAspect<MyAccountConsultActivity> {

    // AspectJ singleton aspect instance
    public static MyAccountConsultEvents ajc$perSingletonInstance = null;
    /**
     * Set only if building the instance threw; aspectOf passes it as the cause of
     * NoAspectBoundException.
     */
    private static Throwable ajc$initFailureCause;

    static {
        try {
            ajc$postClinit();
        } catch (Throwable e) {
            // Catching here keeps class loading from failing; the problem surfaces later as a null
            // instance in aspectOf.
            ajc$initFailureCause = e;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new MyAccountConsultEvents();
    }

    public static MyAccountConsultEvents aspectOf() {
        // Null here means the static initializer could not build the instance.
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.velbemex.vsc.mobile.horaireetresa.android.metrics.MyAccountConsultEvents",
                    ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    /**
     * This field is static, so all advice methods share it. It is set on resume and read by
     * onBradeLia(), and it is cleared when the preferred user has no commercial
     * card.
     */
    private static BradeLiaType pushCard;

    // Sub-screen events below are only tracked from this activity on tablets.
    private static boolean tablet;

    @Override
    protected void onActivityResumed(MyAccountConsultActivity activity) {
        // The preferred user is read from shared preferences on every resume, so pushCard follows
        // whichever user is stored at that moment.
        final User user = SharedPreferencesBusinessService.getPreferredUser(activity);
        // Overwritten on every resume, and every advice method reads the value from the most
        // recent resume.
        tablet = DeviceUtils.isTablet(activity);
        // Any link in user.profile.bradeLia may be null, and any null clears pushCard.
        // The profile's card type is the core enum; it is matched by name (as MyAccountBradeLiaEvents).
        if (user != null && user.profile != null && user.profile.bradeLia != null && user.profile.bradeLia.pushCard != null) {
            // Example: a profile card constant named X becomes BradeLiaType.X. If BradeLiaType has
            // no constant of that name, valueOf throws IllegalArgumentException and neither page
            // event below is sent.
            pushCard = BradeLiaType.valueOf(user.profile.bradeLia.pushCard.name());
        } else {
            // Without this reset, a card type stored on an earlier resume would still be sent by
            // onBradeLia.
            pushCard = null;
        }

        // DeepLinkSource.get reads the activity's current intent, and it is called separately for
        // each helper.
        EulerianHelper.pushMyAccount(DeepLinkSource.get(activity.getIntent()));

        // Only this helper also gets the activity's mCustomerAccountActivated value, as it stands
        // at resume time.
        DorrivanHelper.pushMyAccount(activity.mCustomerAccountActivated,
            DeepLinkSource.get(activity.getIntent()));
    }

    /**
     * Sends the modify-profile event after startModifyPoll finishes, whether it returned or threw.
     */
    @After(value = "execution(void com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountConsultActivity.startModifyPoll())")
    public void onLaunchModifyMyAccount() {
        // Example: after a resume on a phone, tablet is false, so calling startModifyPoll sends
        // nothing from here.
        if (tablet){
            EulerianHelper.pushMyAccountModifyProfile();
            DorrivanHelper.pushMyAccountModifyProfile();
        }
    }

    /**
     * Sends the same companions event that MyAccountCompanionsEvents sends on its own resume.
     */
    @After(value = "execution(void com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountConsultActivity.startMyCompanions())")
    public void onLaunchMyCompanions() {
        if (tablet){
            EulerianHelper.pushMyAccountCompanions();
            DorrivanHelper.pushMyAccountCompanions();
        }
    }

    @After(value = "execution(void com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountConsultActivity.startPetCompanion())")
    public void onLaunchPetCompanion() {
        if (tablet){
            EulerianHelper.pushMyAccountModifyPet();
            DorrivanHelper.pushMyAccountModifyPet();
        }
    }

    /**
     * A human companion launch shares the modify-companion event with MyAccountCompanionEvents, so
     * both paths count the same.
     */
    @After(value = "execution(void com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountConsultActivity.startHumanCompanion())")
    public void onLaunchHumanCompanion() {
        if (tablet){
            EulerianHelper.pushMyAccountModifyCompanion();
            DorrivanHelper.pushMyAccountModifyCompanion();
        }
    }

    @After(value = "execution(void com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountConsultActivity.displayCreditCard())")
    public void onDisplayCreditCard() {
        if (tablet){
            EulerianHelper.pushMyAccountConsultCreditCard();
            DorrivanHelper.pushMyAccountConsultCreditCard();
        }
    }

    /**
     * Passes true to the second helper, the same argument MyAccountCreateCreditCardEvents uses on
     * resume.
     */
    @After(value = "execution(void com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountConsultActivity.createCreditCard())")
    public void onCreateCreditCard() {
        if (tablet){
            EulerianHelper.pushMyAccountCreateCreditCard();
            DorrivanHelper.pushMyAccountCreateCreditCard(true);
        }
    }


    /**
     * A call to startAddresses is reported as the update-address event.
     */
    @After(value = "execution(void com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountConsultActivity.startAddresses())")
    public void onUpdateAddress() {
        if (tablet){
            EulerianHelper.pushMyAccountUpdateAddress();
            DorrivanHelper.pushMyAccountUpdateAddress();
        }
    }

    /**
     * Sends the same delivery-mode event as MyAccountDeliveryModePreferencesEvents sends on
     * resume.
     */
    @After(value = "execution(void com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountConsultActivity.startFavouriteDeliveryMode())")
    public void onStartFavouriteDeliveryMode() {
        if (tablet){
            EulerianHelper.pushMyAccountDeliveryModesPreferences();
            DorrivanHelper.pushMyAccountDeliveryModesPreferences();
        }
    }

    @After(value = "execution(void com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountConsultActivity.startMyTravelPreferences())")
    public void onLaunchMyTravelPreferences() {
        if (tablet){
            EulerianHelper.pushMyAccountTravelPreferences();
            DorrivanHelper.pushMyAccountTravelPreferences();
        }
    }

    /**
     * showExpressBookingTutorial and onTutorialLearnMore send the same tutorial event, so both
     * paths count as one kind of view.
     */
    @After(value = "execution(void com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountConsultActivity.showExpressBookingTutorial())")
    public void showExpressBookingTutorial() {
        if (tablet){
            EulerianHelper.pushMyAccountExpressBookingTutorial();
            DorrivanHelper.pushMyAccountExpressBookingTutorial();
        }
    }

    /**
     * This sub-screen sends the train avis event rather than an account event.
     */
    @After(value = "execution(void com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountConsultActivity.onAvisClicked())")
    public void onAvisClicked() {
        if (tablet){
            EulerianHelper.pushTrainAvis();
            DorrivanHelper.pushTrainAvis();
        }
    }

    /**
     * Consulting the fidelity program has its own event, unlike the three create and update
     * methods below.
     */
    @After(value = "execution(void com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountConsultActivity.onConsultFidelityProgram())")
    public void onConsultFidelityProgram() {
        if (tablet){
            EulerianHelper.pushMyAccountConsultFidelityCard();
            DorrivanHelper.pushMyAccountConsultFidelityCard();
        }
    }

    /**
     * onCreateFidelityProgram, onUpdateFidelityProgram and updateFidelityProgram all send the
     * create fidelity card event, so the tracking cannot tell creation from update.
     */
    @After(value = "execution(void com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountConsultActivity.onCreateFidelityProgram())")
    public void onCreateFidelityProgram() {
        if (tablet){
            DorrivanHelper.pushMyAccountCreateFidelityCard();
            EulerianHelper.pushMyAccountCreateFidelityCard();
        }
    }

    @After(value = "execution(void com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountConsultActivity.onUpdateFidelityProgram())")
    public void onUpdateFidelityProgram() {
        if (tablet){
            EulerianHelper.pushMyAccountCreateFidelityCard();
            DorrivanHelper.pushMyAccountCreateFidelityCard();
        }
    }

    /**
     * args(withQRDownload) binds the activity method's boolean argument to this parameter. The
     * body sends the same events whether it is true or false.
     */
    @After(value =
        "execution(void com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountConsultActivity.updateFidelityProgram(boolean)) "
            + "&& args(withQRDownload)")
    public void updateFidelityProgram(boolean withQRDownload) {
        if (tablet){
            EulerianHelper.pushMyAccountCreateFidelityCard();
            DorrivanHelper.pushMyAccountCreateFidelityCard();
        }
    }

    /**
     * The pointcut is given as the annotation's default value instead of the value attribute; both
     * forms mean the same thing.
     */
    @After(
            "execution(void com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountConsultActivity.launchCustomerCodResetPasswordAsync())")
    public void onElixirPasswordForgotten() {
        if (tablet){
            EulerianHelper.pushElixirForgottenPassword();
            DorrivanHelper.pushElixirForgottenPassword();
        }
    }

    @After(value = "execution(void com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountConsultActivity.startBradeLia())")
    public void onBradeLia() {
        if (tablet){
            EulerianHelper.pushMyAccountBradeLia();
            // pushCard holds what the last resume computed, possibly null, so a card change made
            // after that resume is only seen after the next one.
            DorrivanHelper.pushMyAccountBradeLia(pushCard);
        }
    }

    @After(value = "execution(void com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountConsultActivity.onTutorialLearnMore())")
    public void onTutorialLearnMore() {
        if (tablet){
            EulerianHelper.pushMyAccountExpressBookingTutorial();
            DorrivanHelper.pushMyAccountExpressBookingTutorial();
        }
    }
}
