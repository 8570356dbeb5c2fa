package com.velbemex.vsc.mobile.horaireetresa.android.bean;

import android.content.Context;
import android.graphics.Bitmap;

import com.velbemex.vsc.mobile.horaireetresa.android.HRA;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.AvatarFileHelper;

import java.io.File;
import java.io.Serializable;

/**
 * Base for all travelers. Equality covers profile, the three flags, both passenger ids, key and
 * promo code, and ignores the concrete subclass.
 */
public abstract class Traveler extends SealedLegacyTraveler implements Serializable, Cloneable {
    private static final long serialVersionUID = -1973450623601143887L;

    public Profile profile;
    public boolean identityAlterable;
    public boolean identityRequired;
    public boolean contactInformationRequired;
    public String idPassenger;
    public String newPassengerId;
    public String key;
    public String promoCode;
    /**
     * Name of the file, among the app's private files, that holds this traveler's picture; null
     * when there is none.
     */
    public String avatarFileName;
    /**
     * The picture once chosen or read back from avatarFileName. Bitmaps are not serialized.
     */
    public transient Bitmap mAvatar;


    /**
     * New travelers start with an empty profile and an editable identity.
     */
    public Traveler() {
        profile = new Profile();
        this.identityAlterable = true;
    }

    public abstract String getDisplayName();

    /**
     * Shallow copy (the same profile and picture), as TravelerCoverFlowAdapter's wrappers copy their traveler.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Whether there is a name to show, i.e. the display name is not blank.
     */
    public boolean hasAName() {
        String name = getDisplayName();
        return name != null && !name.trim().isEmpty();
    }

    public Bitmap getAvatar() {
        return mAvatar;
    }

    /**
     * Shows this picture for the traveler without storing it.
     */
    public void setAvatar(Bitmap avatar) {
        mAvatar = avatar;
    }

    /**
     * Keeps the picture and stores it in a new private file, replacing the previous one; a null
     * picture removes it.
     */
    public void setPersistentAvatar(Bitmap avatar) {
        Context context = HRA.getContext();
        if (avatarFileName != null) {
            AvatarFileHelper.delete(context, avatarFileName);
            avatarFileName = null;
        }
        mAvatar = avatar;
        if (avatar != null) {
            avatarFileName = "avatar_" + System.currentTimeMillis() + ".png";
            AvatarFileHelper.save(context, avatarFileName, avatar);
        }
    }

    /**
     * Renames the stored picture file, e.g. to the name the server gave the uploaded picture. The
     * traveler keeps its old name if there is no file or the rename fails.
     */
    /**
     * The same rename, with the application context (PublicCompanionWithPhoto form).
     */
    public void updateAvatarFileName(String fileName) {
        updateAvatarFileName(HRA.getContext(), fileName);
    }

    public void updateAvatarFileName(Context context, String fileName) {
        if (avatarFileName != null) {
            File current = context.getFileStreamPath(avatarFileName);
            if (current.exists() && current.renameTo(context.getFileStreamPath(fileName))) {
                avatarFileName = fileName;
            }
        }
    }

    /**
     * Only User overrides this, to return true.
     */
    public boolean isConnectedToUserAccount() {
        return false;
    }

    /**
     * Copies the profile through Profile's copy constructor, plus identityAlterable. The required
     * flags, ids, key and promo code are left at false or null.
     */
    public Traveler(Traveler other) {
        this.profile = new Profile(other.profile);
        this.identityAlterable = other.identityAlterable;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof rather than getClass, so travelers of different subclasses with equal fields
        // compare equal.
        if (!(o instanceof Traveler)) return false;

        Traveler traveler = (Traveler) o;

        if (identityAlterable != traveler.identityAlterable) return false;
        if (identityRequired != traveler.identityRequired) return false;
        if (contactInformationRequired != traveler.contactInformationRequired) return false;
        if (profile != null ? !profile.equals(traveler.profile) : traveler.profile != null)
            return false;
        if (idPassenger != null ? !idPassenger.equals(traveler.idPassenger) : traveler.idPassenger != null)
            return false;
        if (newPassengerId != null ? !newPassengerId.equals(traveler.newPassengerId) : traveler.newPassengerId != null)
            return false;
        if (key != null ? !key.equals(traveler.key) : traveler.key != null) return false;
        return promoCode != null ? promoCode.equals(traveler.promoCode) : traveler.promoCode == null;

    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal travelers hash alike.
        int result = profile != null ? profile.hashCode() : 0;
        result = 31 * result + (identityAlterable ? 1 : 0);
        result = 31 * result + (identityRequired ? 1 : 0);
        result = 31 * result + (contactInformationRequired ? 1 : 0);
        result = 31 * result + (idPassenger != null ? idPassenger.hashCode() : 0);
        result = 31 * result + (newPassengerId != null ? newPassengerId.hashCode() : 0);
        result = 31 * result + (key != null ? key.hashCode() : 0);
        result = 31 * result + (promoCode != null ? promoCode.hashCode() : 0);
        return result;
    }
}
