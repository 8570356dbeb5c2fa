/*
 * Lets a companion expose its id and avatar bitmap and record a new avatar file path.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.bean;

import android.graphics.Bitmap;

public interface PublicCompanionWithPhoto {

    public String getPublicCompanionID();

    public Bitmap getAvatar();

    public void updateAvatarFileName(String filePath);

}
