/*
 * Opens the Android share chooser with plain text: either the email subject and body built for a
 * booking folder, or a fixed app-promotion message. Each public static method forwards to one
 * delegate instance created when the class loads. The order-item overload does not share anything
 * itself. It only wires click listeners, and the actual share happens later, when one of the given
 * views is clicked, through the folder overload.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.helper;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.ShareCompat;
import android.view.View;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.EmailBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrderItem;

public class ShareHelper {

    /**
     * Contract that the public static entry points forward to; CompatShareHelper is its one
     * implementation here.
     */
    private interface ShareHelperDelegate {
        void manageShareLinks(FragmentActivity activity, MobileOrderItem mobileOrderItem, View... links);
        void manageShareLinks(FragmentActivity activity, MobileFolder mobileFolder);
        void shareApplication(FragmentActivity fragmentActivity);
    }

    /**
     * Assigned once by the static initializer and not reassigned in this class, so every call goes
     * through the same instance, which keeps no state.
     */
    private static ShareHelperDelegate delegate;
    static {
        delegate = new CompatShareHelper();
    }

    static class CompatShareHelper implements ShareHelperDelegate {
        /**
         * Private, so only code inside ShareHelper (the static initializer) creates it.
         */
        private CompatShareHelper() {}

        /**
         * The folder is resolved once, when the links are wired: it is the first one from
         * getAllFolders. An order item with no folders makes next() throw NoSuchElementException
         * at setup time, not on click.
         */
        @Override
        public void manageShareLinks(final FragmentActivity activity, MobileOrderItem mobileOrderItem, View... links) {
            // Calcul du dossier à partager
            final MobileFolder folder = mobileOrderItem.getAllFolders().iterator().next();
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle args = new Bundle();
                    args.putSerializable("MOBILE_FOLDER_KEY", folder);
                    // Delegates to the folder overload of this same object, so a click on any link
                    // opens the chooser for that single folder.
                    manageShareLinks(activity, folder);
                }
            };

            // Every view gets the same listener instance; an empty links array wires nothing.
            for (View link : links) {
                link.setOnClickListener(onClickListener);
            }
        }

        @Override
        public void manageShareLinks(FragmentActivity activity, MobileFolder folder) {
            // Reusing the email builder keeps the shared subject and body identical to the booking
            // email content.
            EmailBusinessService.EmailData emailData = EmailBusinessService.buildEmailData(folder, activity);

            // ShareCompat builds a send intent of type text/plain and shows it in a chooser titled
            // by dialog_bookingshare_title.
            ShareCompat.IntentBuilder.from(activity)
                    .setChooserTitle(R.string.dialog_bookingshare_title)
                    .setType("text/plain")
                    .setText(emailData.getBody())
                    .setSubject(emailData.getSubject())
                    .startChooser();

        }

        @Override
        public void shareApplication(FragmentActivity fragmentActivity) {
            // The same promotional string is used as both body and subject.
            String shareText = fragmentActivity.getText(R.string.googleplay_message).toString();
            ShareCompat.IntentBuilder.from(fragmentActivity)
                    .setChooserTitle(R.string.dialog_bookingshare_other_title)
                    .setType("text/plain")
                    .setText(shareText)
                    .setSubject(shareText)
                    .startChooser();
        }
    }

    //--------------------------------------------------------------------------------------------
    // Public static methods
    //--------------------------------------------------------------------------------------------

    public static void manageShareLinks(FragmentActivity activity, MobileOrderItem mobileOrderItem, View... links) {
        delegate.manageShareLinks(activity, mobileOrderItem, links);
    }

    public static void manageShareLinks(FragmentActivity activity, MobileFolder mobileFolder) {
        delegate.manageShareLinks(activity, mobileFolder);
    }

    public static void shareApplication(FragmentActivity fragmentActivity) {
        delegate.shareApplication(fragmentActivity);
    }
}
