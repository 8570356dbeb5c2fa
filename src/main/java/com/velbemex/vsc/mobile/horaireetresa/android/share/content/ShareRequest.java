package com.velbemex.vsc.mobile.horaireetresa.android.share.content;

import com.velbemex.vsc.mobile.horaireetresa.android.enums.ScreenType;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.FolderViewData;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.JourneyViewData;

import java.io.Serializable;

/**
 * Filled only through Builder, and any field that is not set stays null. Being Serializable, it
 * can travel as an Intent or Bundle extra when every field value is serializable too.
 */
public class ShareRequest implements Serializable {
    private FolderViewData icon;
    private JourneyViewData secondaryLabel;
    private JourneyViewData tertiaryLabel;
    private JourneyViewData primaryLabel;
    private ScreenType channel;
    private UserWishes wishes;

    public  static class Builder {
        /**
         * build() returns this same instance, not a copy. A setter called after build() still
         * changes the request already handed out, and one Builder never yields two independent
         * requests.
         */
        private ShareRequest request = new ShareRequest();

        public ShareRequest build() {
            return request;
        }

        public Builder setIcon(FolderViewData icon) {
            request.icon = icon;
            return this;
        }

        public Builder setSecondaryLabel(JourneyViewData label) {
            request.secondaryLabel = label;
            return this;
        }

        public Builder setTertiaryLabel(JourneyViewData label) {
            request.tertiaryLabel = label;
            return this;
        }

        public Builder setPrimaryLabel(JourneyViewData label) {
            request.primaryLabel = label;
            return this;
        }

        /**
         * Must be set before sharing: every handler switches on the channel, and a null one
         * throws.
         */
        public Builder setChannel(ScreenType channel) {
            request.channel = channel;
            return this;
        }

        public Builder setWishes(UserWishes userWishes) {
            request.wishes = userWishes;
            return this;
        }


    }

    public FolderViewData getIcon() {
        return icon;
    }

    public JourneyViewData getSecondaryLabel() {
        return secondaryLabel;
    }

    public JourneyViewData getTertiaryLabel() {
        return tertiaryLabel;
    }

    public JourneyViewData getPrimaryLabel() {
        return primaryLabel;
    }

    public ScreenType getChannel() {
        return channel;
    }

    public UserWishes getWishes() {
        return wishes;
    }
}
