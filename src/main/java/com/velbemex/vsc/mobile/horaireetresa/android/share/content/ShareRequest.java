/*
 * Carries what a share needs: a folder, outward, inward and ongoing journeys, the screen type that
 * selects each handler's tracking name, and the user's wishes. Instances are made through the
 * nested Builder, which fills one request in place and returns it from build.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.share.content;

import com.velbemex.vsc.mobile.horaireetresa.android.enums.ScreenType;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.FolderViewData;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.JourneyViewData;

import java.io.Serializable;

/**
 * Because this implements Serializable, every field type must also be serializable for writing an
 * instance to succeed.
 */
public class ShareRequest implements Serializable {
    private FolderViewData folder;
    private JourneyViewData outwardJourney;
    private JourneyViewData inwardJourney;
    private JourneyViewData ongoingJourney;
    /**
     * Every handler switches on this value to pick a tracking name, so leaving it unset makes
     * sharing throw NullPointerException.
     */
    private ScreenType channel;
    private UserWishes userWishes;

    public  static class Builder {
        /**
         * The builder creates one request up front and writes to it directly. build returns that
         * same instance, so setters called after build still change the returned request, and
         * repeated build calls give the same object. Any field not set stays null.
         */
        private ShareRequest request = new ShareRequest();

        public ShareRequest build() {
            return request;
        }

        public Builder setFolder(FolderViewData folder) {
            request.folder = folder;
            return this;
        }

        public Builder setOutwardJourney(JourneyViewData journey) {
            request.outwardJourney = journey;
            return this;
        }

        public Builder setInwardJourney(JourneyViewData journey) {
            request.inwardJourney = journey;
            return this;
        }

        public Builder setOngoingJourney(JourneyViewData journey) {
            request.ongoingJourney = journey;
            return this;
        }

        public Builder setChannel(ScreenType channel) {
            request.channel = channel;
            return this;
        }

        public Builder setUserWishes(UserWishes userWishes) {
            request.userWishes = userWishes;
            return this;
        }


    }

    public FolderViewData getFolder() {
        return folder;
    }

    public JourneyViewData getOutwardJourney() {
        return outwardJourney;
    }

    public JourneyViewData getInwardJourney() {
        return inwardJourney;
    }

    public JourneyViewData getOngoingJourney() {
        return ongoingJourney;
    }

    public ScreenType getChannel() {
        return channel;
    }

    public UserWishes getUserWishes() {
        return userWishes;
    }
}
