/*
 * Response shapes for the photo calls. DeletePhoto and UpdatePhoto copy their single field, the
 * response code or the picture URL, into an immutable result through its builder, and Empty always
 * converts to null.
 */
package com.velbemex.resaclient.retrofit.account;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.account.DeletePhotoResult;
import com.velbemex.resaclient.account.ImmutableDeletePhotoResult;
import com.velbemex.resaclient.account.ImmutableUpdatePhotoResult;
import com.velbemex.resaclient.account.UpdatePhotoResult;
import com.velbemex.resaclient.retrofit.ResaJSONRestResult;

class JSONMIMResults {
    private JSONMIMResults() {
        // Private constructor
    }

    static class DeletePhoto extends ResaJSONRestResult implements Adapters.SelfConvert<DeletePhotoResult> {
        /**
         * Boxed Integer, so a response without this field leaves it null rather than 0.
         */
        public Integer responseCode;

        @Override
        public DeletePhotoResult convert() {
            return ImmutableDeletePhotoResult.builder()
                    .responseCode(responseCode)
                    .build();
        }
    }
    static class UpdatePhoto extends ResaJSONRestResult implements Adapters.SelfConvert<UpdatePhotoResult> {
        /**
         * The URL the server returns for the uploaded picture.
         */
        public String pictureURL;

        @Override
        public UpdatePhotoResult convert() {
            return ImmutableUpdatePhotoResult.builder()
                    .pictureURL(pictureURL)
                    .build();
        }
    }

    static class Empty extends ResaJSONRestResult implements Adapters.SelfConvert<Void> {
        @Override
        public Void convert() {
            return null;
        }
    }
}
