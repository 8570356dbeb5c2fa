/*
 * Holds the label and detail link of a crisis-details response and converts them into an immutable
 * CrisisDetailsResult.
 */
package com.velbemex.resaclient.retrofit.crisis;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.crisis.CrisisDetailsResult;
import com.velbemex.resaclient.crisis.ImmutableCrisisDetailsResult;

class JSONCrisisResults {

    static class CrisisDetails extends JSONCrisisResults implements Adapters.SelfConvert<CrisisDetailsResult> {

        String label;

        String detailLink;

        /**
         * Maps label and detailLink one to one onto the builder.
         */
        @Override
        public CrisisDetailsResult convert() {
            return ImmutableCrisisDetailsResult.builder()
                    .label(label)
                    .detailLink(detailLink)
                    .build();
        }
    }

}
