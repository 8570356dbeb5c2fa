// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves: the consent notice, in the middle of the
// screen: the notice text with buttons to agree or disagree to all.
package io.didomi.sdk;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class NoticeCenterDialog extends DialogFragment {
    public static final String TAG = "io.didomi.dialog.NOTICE";

    public static void show(FragmentManager fragmentManager) {
        if (fragmentManager.findFragmentByTag(TAG) == null) {
            new NoticeCenterDialog().show(fragmentManager, TAG);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Didomi didomi = Didomi.getInstance();
        return new AlertDialog.Builder(requireContext())
                .setMessage(didomi.getLanguagesHelper().getCustomTranslationWithDefault(
                        didomi.getAppContext().getAppConfiguration().getNotice().getContent().getNotice(), "notice_text"))
                .setPositiveButton(didomi.getLanguagesHelper().getTranslatedText("agree"), (dialog, which) -> didomi.setUserAgreeToAll())
                .setNegativeButton(didomi.getLanguagesHelper().getTranslatedText("disagree"), (dialog, which) -> didomi.setUserDisagreeToAll())
                .create();
    }
}
