/*
 * Carries the flags that decide which rows CGVFragment shows, plus the insurance URL, from the
 * activity to the fragment as a Serializable extra. equals and hashCode compare all ten properties
 * by value, so two instances built from the same basket state are equal and hash alike.
 */
package com.velbemex.feature.common.screen.basket.cgv

import java.io.Serializable

/**
 * containsOnlyEurostar only matters together with containsSNCF, where it suppresses the SNCF row
 * unless containsBradeLia is true.
 */
class CGVViewData(val containsSNCF: Boolean,
                  val containsOnlyEurostar: Boolean,
                  val containsEurostar: Boolean,
                  val containsOuigo: Boolean,
                  val containsOuibus: Boolean,
                  val containsThalys: Boolean,
                  val containsLyria: Boolean,
                  val containsInsurance: Boolean,
                  val insuranceCGVURL: String?,
                  val containsBradeLia: Boolean) : Serializable {
    /**
     * Lists every property in declaration order, with a null insurance URL printed as null.
     */
    override fun toString(): String {
        return "CGVViewData(containsSNCF=$containsSNCF, containsOnlyEurostar=$containsOnlyEurostar, containsEurostar=$containsEurostar, containsOuigo=$containsOuigo, containsOuibus=$containsOuibus, containsThalys=$containsThalys, containsLyria=$containsLyria, containsInsurance=$containsInsurance, insuranceCGVURL=$insuranceCGVURL, containsBradeLia=$containsBradeLia)"
    }

    /**
     * Compares the properties in declaration order and returns false at the first one that
     * differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CGVViewData) return false

        if (containsSNCF != other.containsSNCF) return false
        if (containsOnlyEurostar != other.containsOnlyEurostar) return false
        if (containsEurostar != other.containsEurostar) return false
        if (containsOuigo != other.containsOuigo) return false
        if (containsOuibus != other.containsOuibus) return false
        if (containsThalys != other.containsThalys) return false
        if (containsLyria != other.containsLyria) return false
        if (containsInsurance != other.containsInsurance) return false
        // Two null URLs are equal; a null URL and an empty string are not.
        if (insuranceCGVURL != other.insuranceCGVURL) return false
        if (containsBradeLia != other.containsBradeLia) return false

        return true
    }

    /**
     * Mixes exactly the properties that equals compares, so equal instances always produce the
     * same hash.
     */
    override fun hashCode(): Int {
        // Booleans count as 1 or 0 under a 31 multiplier. Only containsBradeLia true gives
        // 1; only containsLyria gives 31³ = 29791. Larger values wrap on Int overflow.
        var result = if (containsSNCF) 1 else 0
        result = 31 * result + (if (containsOnlyEurostar) 1 else 0)
        result = 31 * result + (if (containsEurostar) 1 else 0)
        result = 31 * result + (if (containsOuigo) 1 else 0)
        result = 31 * result + (if (containsOuibus) 1 else 0)
        result = 31 * result + (if (containsThalys) 1 else 0)
        result = 31 * result + (if (containsLyria) 1 else 0)
        result = 31 * result + (if (containsInsurance) 1 else 0)
        // A null insurance URL adds 0 here, the same as a false flag.
        result = 31 * result + (insuranceCGVURL?.hashCode() ?: 0)
        result = 31 * result + (if (containsBradeLia) 1 else 0)
        return result
    }

}
