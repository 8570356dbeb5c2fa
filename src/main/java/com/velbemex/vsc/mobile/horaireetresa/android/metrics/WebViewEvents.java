/*
 * Classifies the page a WebViewActivity is showing and sends the matching analytics tags. Each
 * time the screen resumes, findWebsite reads the intent's "url" extra and turns it into a Website
 * value, and onActivityResumed switches on that value to call EulerianHelper and DorrivanHelper.
 * Every resume goes through the one INSTANCE returned by aspectOf, which keeps no per-screen state
 * between calls. Classification needs the crisis message in Environment and URL strings from the
 * activity's resources. An empty URL, or one that matches no rule, gives Unknown and sends
 * nothing.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import android.content.Intent;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Environment;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanData;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.WebViewActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import org.aspectj.lang.annotation.Aspect;

@Aspect
public class WebViewEvents extends HRATrackingAspect<WebViewActivity> {

    /**
     * The instance has no fields of its own, so one shared object can serve every WebViewActivity
     * that resumes.
     */
    private static final WebViewEvents INSTANCE = new WebViewEvents();

    /**
     * The single instance HRAActivity hands the screen to on resume and pause.
     */
    public static WebViewEvents aspectOf() {
        return INSTANCE;
    }

    /**
     * These are the page kinds the resume switch acts on. Unknown is the starting value in
     * findWebsite and stays when no rule matches.
     */
    enum Website {
        Unknown,
        Crisis,
        Help,
        SatisfactionPoll,
        CancellationInsurance_CGV,
        TravelInsurance_CGV,
        Avis,
        ILikeSncf
    }

    @Override
    protected void onActivityResumed(WebViewActivity activity) {
        // The URL is classified again on every resume, so a screen that is paused and resumed
        // sends its tags again.
        Website website = findWebsite(activity);
        switch (website) {
            case Crisis:
                EulerianHelper.pushCrisisMessage();
                // Crisis and the two CGV pages go to Dorrivan as reservation "Visite" data, not
                // through a dedicated push.
                DorrivanHelper.pushReservationData("InfoCrise", DorrivanData.TYPE_PRODUIT_TRAIN_VISITE,
                                                          DorrivanData.RUBRIQUE_TRAIN_VENTE, "Visite");
                break;
            case Help:
                // Recognised pages other than Crisis and the CGV pages each call a dedicated push
                // on both helpers.
                EulerianHelper.pushHelpDyduChatBox();
                DorrivanHelper.pushHelpDyduChatBox();
                break;
            case SatisfactionPoll:
                EulerianHelper.pushSatisfactionPoll();
                DorrivanHelper.pushSatisfactionPoll();
                break;
            case CancellationInsurance_CGV:
                EulerianHelper.pushCancellationInsuranceCGV();
                DorrivanHelper.pushReservationData("CGVAssuranceAnnulation",
                                                          DorrivanData.TYPE_PRODUIT_TRAIN_VISITE, DorrivanData.RUBRIQUE_TRAIN_VENTE,
                                                          "Visite");
                break;
            case TravelInsurance_CGV:
                EulerianHelper.pushTravelInsuranceCGV();
                DorrivanHelper.pushReservationData("CGVAssuranceVoyage",
                                                          DorrivanData.TYPE_PRODUIT_TRAIN_VISITE, DorrivanData.RUBRIQUE_TRAIN_VENTE,
                                                          "Visite");
                break;
            case Avis:
                EulerianHelper.pushAvisWebSite();
                DorrivanHelper.pushAvisWebSite();
                break;
            case ILikeSncf:
                DorrivanHelper.pushILikeSncf();
                EulerianHelper.pushILikeSncf();
                break;
            // Unknown lands here, and neither helper is called.
            default:
                break;
        }
    }

    /**
     * The rules are tried in a fixed order and the first hit wins. A URL that contains the crisis
     * detail link is tagged Crisis even if it would also match a later rule. Crisis and Help match
     * by substring; the poll, like and Avis pages match only when the URL equals the resource
     * string exactly.
     */
    private Website findWebsite(WebViewActivity activity) {
        Website website = Website.Unknown;
        Intent intent = activity.getIntent();
        String requestedUrl = intent.getExtras().getString("url");
        // A null or empty url skips every rule and returns Unknown. In the crisis test,
        // crisisMessage is checked for null first, so getDetailLink is read only when a crisis
        // message is set.
        if (StringUtils.isNotEmpty(requestedUrl)) {
            // Crisis
            if (Environment.get().applicationStatus.crisisMessage != null
                && requestedUrl.contains(Environment.get().applicationStatus.crisisMessage.getDetailLink())) {
                website = Website.Crisis;
            } else {
                // Help dydu
                if (requestedUrl.contains(activity.getString(R.string.Metrics_Eulerian_urlp_dydu))) {
                    website = Website.Help;
                } else {
                    // Satisfaction Poll
                    if (activity.getString(R.string.url_sputnik).equals(requestedUrl)) {
                        website = Website.SatisfactionPoll;
                    } else {
                        // i Like SNCF
                        if (activity.getString(R.string.url_like).equals(requestedUrl)
                            || activity.getString(R.string.url_like_old).equals(requestedUrl)) {
                            // Both the current and the old like URL resource count as ILikeSncf,
                            // so a link built from either form is tagged.
                            website = Website.ILikeSncf;
                        } else {
                            // Avis
                            if (activity.getString(R.string.url_avis).equals(requestedUrl)) {
                                website = Website.Avis;
                            }
                        }
                    }
                }
            }
        }
        // Only Unknown, Crisis, Help, SatisfactionPoll, ILikeSncf and Avis are assigned on the
        // paths above.
        return website;
    }
}
