/*
 * Thin wrapper over the client AccountImageService for deleting and replacing photos. Companion
 * methods pass the companion id through, while the user methods pass null in its place, so one
 * underlying call covers both the account holder and a companion.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.restapi;

import com.velbemex.resaclient.account.AccountImageService;
import com.velbemex.resaclient.account.DeletePhotoResult;
import com.velbemex.resaclient.account.UpdatePhotoResult;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;

public class HRAAccountImageService {

    AccountImageService accountImageService;

    public HRAAccountImageService(AccountImageService accountImageService) {
        this.accountImageService = accountImageService;
    }

    /**
     * Results and ServiceException come straight from the wrapped service; nothing is caught,
     * converted or stored here.
     */
    public DeletePhotoResult deleteCompanionPhoto(String publicCompanionID) throws ServiceException {
        return accountImageService.deletePhoto(publicCompanionID);
    }

    public DeletePhotoResult deleteUserPhoto() throws ServiceException {
        return accountImageService.deletePhoto(null);
    }

    public UpdatePhotoResult updateCompanionPhoto(String publicCompanionID, String fileType, byte[] image) throws ServiceException {
        return accountImageService.updatePhoto(publicCompanionID, fileType, image);
    }

    public UpdatePhotoResult updateUserPhoto(String fileType, byte[] image) throws ServiceException {
        return accountImageService.updatePhoto(null, fileType, image);
    }
}
