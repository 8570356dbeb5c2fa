/*
 * Request bodies for the photo calls of RetrofitAccountImageService. Both name the companion by
 * publicCompanionID, and UpdatePhoto also carries the file type and the raw image bytes.
 */
package com.velbemex.resaclient.retrofit.account;

import com.velbemex.resaclient.retrofit.ResaJSONRestRequest;

@SuppressWarnings("UnusedDeclaration")
class JSONMIMRequests {
    private JSONMIMRequests() {
        // Private constructor
    }

    static class DeletePhoto extends ResaJSONRestRequest {
        public String publicCompanionID;

        public DeletePhoto(String publicCompanionID) {
            this.publicCompanionID = publicCompanionID;
        }
    }

    static class UpdatePhoto extends ResaJSONRestRequest {
        public String publicCompanionID;
        public String fileType;
        public byte[] image;

        public UpdatePhoto(String publicCompanionID, String fileType, byte[] image) {
            this.publicCompanionID = publicCompanionID;
            this.fileType = fileType;
            // The array is stored by reference, so changing it before the request is serialized
            // changes what is sent.
            this.image = image;
        }
    }
}
