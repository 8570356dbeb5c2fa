package com.velbemex.vsc.mobile.horaireetresa.android.bean;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.AvatarFileHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Logger;

import java.io.File;
import java.io.Serializable;

public class UserAccountAvatar implements Serializable {

    public interface CallBack {
        void onBitmapLoaded(Bitmap bitmap);

        void onBitmapFailed();
    }

    /**
     * Returns the text after the last '/', or the whole string when it has no '/'. For example,
     * "a/b/pic.png" gives "pic.png". A null input returns null.
     */
    public static String getAvatarFileName(String stringAvatarUrl) {
        if (stringAvatarUrl == null) {
            return null;
        }
        return stringAvatarUrl.lastIndexOf('/') != -1 ? stringAvatarUrl.substring(stringAvatarUrl.lastIndexOf('/') + 1) : stringAvatarUrl;
    }

    public void remove(Context context) {
        // The file name is derived from the current avatar URI.
        String fileName = getAvatarFileName(SharedPreferencesBusinessService.getRemoteAvatarURI(context));
        if (AvatarFileHelper.exists(context, fileName)) {
            AvatarFileHelper.delete(context, fileName);
        }
    }

    /**
     * Loads the locally saved copy when its file exists, else the remote URI.
     */
    public RequestCreator load(Context context) {
        String stringAvatarUrl = getStringAvatarUri(context);
        return getRequestCreator(context, stringAvatarUrl);
    }

    private RequestCreator getRequestCreator(Context context, String stringAvatarUri) {
        Picasso picasso = Picasso.get();
        return picasso.load(stringAvatarUri);
    }

    public void load(final Context context, final CallBack callBack, View imageTarget) {
        final String stringAvatarUrl = getStringAvatarUri(context);
        Target target = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                // The caller is notified before the bitmap is persisted.
                callBack.onBitmapLoaded(bitmap);
                // only images fetched from the network are saved locally
                if (Picasso.LoadedFrom.NETWORK == from) {
                    // A bitmap read back from the local file reports DISK, so it is not written
                    // again. persist also stores this URI in the preferences.
                    persist(context, stringAvatarUrl, bitmap);
                }
                Logger.debug("onBitmapLoaded " + stringAvatarUrl);
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                Logger.debug("onBitmapFailed " + stringAvatarUrl);
                callBack.onBitmapFailed();
                // On failure the local copy is deleted, so the next load falls back to the remote
                // URI.
                String avatarFileName = getAvatarFileName(stringAvatarUrl);
                if (AvatarFileHelper.exists(context, avatarFileName)) {
                    context.deleteFile(avatarFileName);
                }
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
                Logger.debug("onPrepareLoad " + stringAvatarUrl);
            }
        };
        // keeps a strong reference to the target while loading
        imageTarget.setTag(target);
        getRequestCreator(context, stringAvatarUrl).into(target);
    }

    private String getStringAvatarUri(Context context) {
        String avatarUri = SharedPreferencesBusinessService.getRemoteAvatarURI(context);
        // Looks the name up in the app's private files directory. When that file exists, its file
        // URI replaces the stored URI.
        File file = context.getFileStreamPath(getAvatarFileName(avatarUri));
        if (AvatarFileHelper.exists(file)) {
            avatarUri = file.toURI().toString();
        }
        return avatarUri;
    }

    public void persist(Context context, String stringAvatarUri, Bitmap bitmap) {
        // The stored URI is set first, and the bitmap is saved under the name derived from that
        // same URI. getStringAvatarUri and remove look up that name.
        updateAvatarInfo(context, stringAvatarUri);
        AvatarFileHelper.save(context, getAvatarFileName(stringAvatarUri), bitmap);
    }

    public void updateAvatarInfo(Context context, String stringAvatarUri) {
        SharedPreferencesBusinessService.setRemoteAvatarUri(context, stringAvatarUri);
    }
}
