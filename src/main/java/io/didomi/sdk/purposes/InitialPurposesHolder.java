package io.didomi.sdk.purposes;

import io.didomi.sdk.Purpose;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds four purpose sets as given. Equality, hashing and the text form all cover the four sets.
 */
public final class InitialPurposesHolder {
    private final Set<Purpose> disabledLegitimatePurposes;
    private final Set<Purpose> disabledPurposes;
    private final Set<Purpose> enabledLegitimatePurposes;
    private final Set<Purpose> enabledPurposes;

    /**
     * Get disabledLegitimatePurposes.
     *
     * @return the value of disabledLegitimatePurposes
     */
    public final Set<Purpose> getDisabledLegitimatePurposes() {
        return disabledLegitimatePurposes;
    }

    /**
     * Get disabledPurposes.
     *
     * @return the value of disabledPurposes
     */
    public final Set<Purpose> getDisabledPurposes() {
        return disabledPurposes;
    }

    /**
     * Get enabledLegitimatePurposes.
     *
     * @return the value of enabledLegitimatePurposes
     */
    public final Set<Purpose> getEnabledLegitimatePurposes() {
        return enabledLegitimatePurposes;
    }

    /**
     * Get enabledPurposes.
     *
     * @return the value of enabledPurposes
     */
    public final Set<Purpose> getEnabledPurposes() {
        return enabledPurposes;
    }

    /**
     * InitialPurposesHolder.
     *
     * @param enabledPurposes          the value of enabledPurposes
     * @param disabledPurposes         the value of disabledPurposes
     * @param enabledLegitimatePurposes  the value of enabledLegitimatePurposes
     * @param disabledLegitimatePurposes the value of disabledLegitimatePurposes
     */
    public InitialPurposesHolder(Set<? extends Purpose> enabledPurposes,
                                 Set<? extends Purpose> disabledPurposes,
                                 Set<? extends Purpose> enabledLegitimatePurposes,
                                 Set<? extends Purpose> disabledLegitimatePurposes) {
        Intrinsics.checkNotNullParameter(enabledPurposes, "enabledPurposes");
        Intrinsics.checkNotNullParameter(disabledPurposes, "disabledPurposes");
        Intrinsics.checkNotNullParameter(enabledLegitimatePurposes, "enabledLegitimatePurposes");
        Intrinsics.checkNotNullParameter(disabledLegitimatePurposes, "disabledLegitimatePurposes");
        // The sets are kept by reference, not copied. Later changes to a caller's set show through
        // the getters and change equals and hashCode.
        this.enabledPurposes = (Set<Purpose>) enabledPurposes;
        this.disabledPurposes = (Set<Purpose>) disabledPurposes;
        this.enabledLegitimatePurposes = (Set<Purpose>) enabledLegitimatePurposes;
        this.disabledLegitimatePurposes = (Set<Purpose>) disabledLegitimatePurposes;
    }

    /**
     * Equals.
     *
     * @param obj the obj to compare with
     * @return whether obj holds the same purpose sets
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof InitialPurposesHolder)) {
            return false;
        }

        InitialPurposesHolder other = (InitialPurposesHolder) obj;
        // Two holders are equal only when all four sets are equal, which is the same four fields
        // hashCode combines.
        if (!Intrinsics.areEqual(enabledPurposes, other.enabledPurposes)) {
            return false;
        }

        if (!Intrinsics.areEqual(disabledPurposes, other.disabledPurposes)) {
            return false;
        }

        if (!Intrinsics.areEqual(enabledLegitimatePurposes, other.enabledLegitimatePurposes)) {
            return false;
        }

        if (!Intrinsics.areEqual(disabledLegitimatePurposes, other.disabledLegitimatePurposes)) {
            return false;
        }

        return true;
    }

    /**
     * HashCode.
     *
     * @return the hash code for this
     */
    @Override
    public int hashCode() {
        // Combines the four set hashes with factor 31 in a fixed order. With hashes 1, 2, 3, 4 the
        // result is ((1*31+2)*31+3)*31+4 = 31810. Overflow wraps silently.
        return ((((enabledPurposes.hashCode() * 31) + disabledPurposes.hashCode()) * 31) + enabledLegitimatePurposes.hashCode()) * 31 + disabledLegitimatePurposes.hashCode();
    }

    /**
     * ToString.
     *
     * @return this object formatted as a String
     */
    @Override
    public String toString() {
        return "InitialPurposesHolder(enabledPurposes=" + enabledPurposes + ", disabledPurposes=" + disabledPurposes + ", enabledLegitimatePurposes=" + enabledLegitimatePurposes + ", disabledLegitimatePurposes=" + disabledLegitimatePurposes + ")";
    }
}
