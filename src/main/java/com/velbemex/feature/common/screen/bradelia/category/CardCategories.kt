/*
 * Maps card types to display categories read from string-array resources, and builds card type
 * lists for an age rank from the commercial, exchange and expired name arrays.
 * mapCardTypesToCategories builds the EnumMap that getCategoriesOf and getCardTypesOfCategory then
 * query. Categories sort by enum order, and card types sort by weight or by localized label.
 * Resource names become constants through valueOf, so each listed name must match a BradeLiaType
 * constant.
 */
package com.velbemex.feature.common.screen.bradelia.category

import android.content.Context
import android.content.res.Resources
import com.velbemex.core.model.common.AgeRank
import com.velbemex.core.model.common.BradeLiaType
import com.velbemex.feature.common.R
import app.cardtype.getBradeLiaCategoryArrayId
import app.cardtype.getCommercialCardsArrayId
import com.velbemex.feature.common.extensions.commercialCardsExchangeArrayId
import app.cardtype.resourceId
import app.cardtype.weight
import com.velbemex.feature.common.screen.bradelia.BradeLiaCategory
import java.util.EnumMap

object CardCategories {

    /**
     * Orders card types by ascending weight(): weights 3 and 1 give 3 - 1 = 2, so the weight-3
     * card sorts after the weight-1 card.
     */
    private val categoryComparator: Comparator<BradeLiaType> = Comparator<BradeLiaType> { cardType1, cardType2 ->
        cardType1.weight() - cardType2.weight()
    }

    @JvmStatic
    fun mapCardTypesToCategories(resources: Resources): Map<BradeLiaType, BradeLiaCategory> {
        // If a card name is listed under several categories, the category that comes later in
        // values() wins. valueOf throws IllegalArgumentException for a name that matches no
        // BradeLiaType.
        val cardCategoryMap = EnumMap<BradeLiaType, BradeLiaCategory>(BradeLiaType::class.java)
        BradeLiaCategory.values().forEach { category: BradeLiaCategory ->
            resources.getStringArray(category.getBradeLiaCategoryArrayId()).forEach { cardName ->
                cardCategoryMap[BradeLiaType.valueOf(cardName)] = category
            }
        }
        return cardCategoryMap
    }

    @JvmStatic
    fun getCategoriesOf(cardCategoryMap: Map<BradeLiaType, BradeLiaCategory>, bradeLiaTypes: List<BradeLiaType>): Set<BradeLiaCategory> {
        // Collects the category of each given card in first-seen order. Cards missing from the map
        // are skipped, a repeated category is kept once, and an empty list gives an empty set.
        return bradeLiaTypes.mapNotNullTo(LinkedHashSet<BradeLiaCategory>()) { bradeLiaType -> cardCategoryMap[bradeLiaType] }
    }

    @JvmStatic
    fun getCardTypesOfCategory(cardCategoryMap: Map<BradeLiaType, BradeLiaCategory>, bradeLiaTypes: List<BradeLiaType>, category: BradeLiaCategory): List<BradeLiaType> {
        // The result follows the map's key order, not the order of bradeLiaTypes. Cards in
        // the list but absent from the map are dropped.
        return cardCategoryMap.filterValues { it == category }.keys.toList().intersect(bradeLiaTypes).distinct().toList()
    }

    @JvmStatic
    fun getCategoryComparator() = categoryComparator

    @JvmStatic
    fun toCategoryList(categorySet: Set<BradeLiaCategory>): List<BradeLiaCategory> {
        // Sorts by the enum's natural order, its declaration order, not by the set's insertion
        // order.
        return categorySet.sorted()
    }

    // Falls back to the adult cards when no age rank is given.
    fun getCardTypeNames(context: Context, rank: AgeRank?): Array<String> {
        return if (rank == null) context.resources.getStringArray(AgeRank.ADULT.getCommercialCardsArrayId()) else context.resources.getStringArray(rank.getCommercialCardsArrayId())
    }

    @JvmStatic
    fun getAllCardTypes(context: Context, rank: AgeRank?): List<BradeLiaType> {
        // The rank's current names come first and the expired names are appended. A name in both
        // arrays appears twice, and any name that is not a BradeLiaType constant makes valueOf
        // throw IllegalArgumentException.
        return (getCardTypeNames(context, rank).toList() + getExpiredCardTypeNames(context)).map { BradeLiaType.valueOf(it) }
    }

    @JvmStatic
    fun getLabelComparator(context: Context): Comparator<BradeLiaType> {
        // Compares localized labels case-insensitively, so "bus" sorts before "Car". Each
        // comparison resolves both labels from the context.
        return Comparator { o1, o2 ->
            val labelO1 = context.getString(o1.resourceId())
            val labelO2 = context.getString(o2.resourceId())
            String.CASE_INSENSITIVE_ORDER.compare(labelO1, labelO2)
        }
    }

    private fun getExchangeCardTypeNames(context: Context, rank: AgeRank?): Array<String> {
        return context.resources.getStringArray(rank.commercialCardsExchangeArrayId)
    }

    fun getExchangeCardTypes(context: Context, rank: AgeRank?): List<BradeLiaType> {
        // Built the same way as getAllCardTypes but from the exchange array, so expired cards are
        // included here as well.
        return (getExchangeCardTypeNames(context, rank).toList() + getExpiredCardTypeNames(context)).map { BradeLiaType.valueOf(it) }
    }

    fun getExpiredCardTypeNames(context: Context): List<String> = context.resources.getStringArray(R.array.commercial_cards_expired).toList()
}
