/*
 * Runs under Robolectric with the app's real resources, checking several things: BradeLiaType
 * labels and deep link ids, conversion to and from TravelCardType, validity and ordering rules,
 * grouping into categories by age rank, and the labels and icons of AgeRank and DeliveryMode.
 * setUp makes sure a Firebase app exists, then initialises RemoteConfigManager before each test.
 * The isEmpty guard keeps FirebaseApp.initializeApp from being called a second time for the
 * default app, which Firebase rejects with an exception.
 */
package app.cardtype

import androidx.core.content.res.ResourcesCompat
import app.async.RemoteConfigManager
import app.common.ResourceIds
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.velbemex.core.model.common.AgeRank
import com.velbemex.core.model.common.BradeLiaType
import com.velbemex.core.model.common.DeliveryMode
import com.velbemex.core.ui.components.journey.TravelCardType
import com.velbemex.feature.common.screen.bradelia.BradeLiaCategory
import com.velbemex.feature.common.screen.bradelia.category.CardCategories
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Commercial card and age-rank mapping behind the passenger and card list screens. */
@RunWith(RobolectricTestRunner::class)
class CardTypeMappingTest {

    /**
     * The Robolectric application, giving access to the app's strings and drawables.
     */
    private val context = RuntimeEnvironment.getApplication()

    // The application sets up remote config at start; some card labels depend on its flags.
    @Before fun setUp() {
        if (FirebaseApp.getApps(context).isEmpty()) {
            // The options carry only placeholder ids for the application, API key and project.
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder()
                .setApplicationId("1:1:android:1").setApiKey("test").setProjectId("test").build())
        }
        RemoteConfigManager.initialize(context)
    }

    @Test
    fun everyCardTypeHasALabelAndDeepLinksComeBackToTheirCard() {
        // Every enum value has to resolve to a non-blank string; the enum name is the assertion
        // message, so a failing run names the value.
        BradeLiaType.values().forEach { assertTrue(it.name, context.getString(it.labelResId()).isNotBlank()) }
        assertEquals(ResourceIds.noCardLabel, BradeLiaType.NO_CARD.labelResId())

        // THEPASS_BUSINESS has a short deep link id, ODS_CARTE_MEZZO is found by its enum name,
        // and an unknown id falls back to NO_CARD instead of failing.
        assertEquals("THBIZ", BradeLiaType.THEPASS_BUSINESS.deepLinkId())
        assertEquals(BradeLiaType.THEPASS_BUSINESS, fromDeepLinkId("THBIZ"))
        assertEquals(BradeLiaType.ODS_CARTE_MEZZO, fromDeepLinkId("ODS_CARTE_MEZZO"))
        assertEquals(BradeLiaType.NO_CARD, fromDeepLinkId("UNKNOWN"))
    }

    @Test
    fun cardTypesConvertToTheScreenTypeByName() {
        // HAPPY_CARD and JEUNE exist under the same name in both enums, so they convert directly.
        assertEquals(TravelCardType.HAPPY_CARD, BradeLiaType.HAPPY_CARD.toBradeLiaTypeViewData())
        assertEquals(BradeLiaType.JEUNE, TravelCardType.JEUNE.toBradeLiaType())
        // A card the screen does not know is shown as no card.
        assertEquals(TravelCardType.NO_CARD, BradeLiaType.FF1ST.toBradeLiaTypeViewData())
    }

    @Test
    fun validityDatesAndOrderOfTheCards() {
        assertTrue(BradeLiaType.YOUNG_PASS.hasValidityDates())
        assertTrue(BradeLiaType.FAMILLE_NOMBREUSE_75PC.isAdvantage())
        assertFalse(BradeLiaType.SENIOR.hasValidityDates())
        // Sorting with the category comparator turns this input into its exact reverse.
        val sorted = listOf(BradeLiaType.SENIOR, BradeLiaType.WEEKEND_PASS, BradeLiaType.RPG_BLUE)
            .sortedWith(CardCategories.getCategoryComparator())
        assertEquals(listOf(BradeLiaType.RPG_BLUE, BradeLiaType.WEEKEND_PASS, BradeLiaType.SENIOR), sorted)
        // The age range is a Pair of lower and upper age, here 12 and 27.
        assertEquals(12 to 27, BradeLiaType.YOUNG_PASS.ageRange())
    }

    @Test
    fun cardListsOfEachAgeRankSortIntoCategories() {
        // Maps each card type to its category, using the given resources.
        val categories = CardCategories.mapCardTypesToCategories(context.resources)
        assertEquals(BradeLiaCategory.TER, categories[BradeLiaType.ODS_CARTE_MEZZO])
        assertEquals(BradeLiaCategory.MILITAIRE, categories[BradeLiaType.MILITAIRE_1ERE])

        // Each age rank has to offer at least one card type.
        AgeRank.values().forEach { rank -> assertTrue(CardCategories.getAllCardTypes(context, rank).isNotEmpty()) }
        val seniorCards = CardCategories.getAllCardTypes(context, AgeRank.SENIOR)
        assertTrue(BradeLiaType.SENIOR_PLUS in seniorCards)
        assertFalse(BradeLiaType.JEUNE in seniorCards)
        assertTrue(BradeLiaType.JEUNE in CardCategories.getAllCardTypes(context, AgeRank.YOUNG))
        // getString throws for an unknown resource id, so this checks that all ten categories have
        // a label that resolves.
        assertEquals(BradeLiaCategory.values().map { context.getString(it.getBradeLiaLabelId()) }.size, 10)
    }

    @Test
    fun ageRanksAndDeliveryModesHaveTheirLabels() {
        // The expected strings are French, so these checks read the wording in the default
        // resources.
        assertEquals("Senior", context.getString(AgeRank.SENIOR.getShortResId()))
        assertEquals("Adulte", context.getString(AgeRank.ADULT_BUSBUD_AGE.getShortResId()))
        assertEquals("Billet dématérialisé", context.getString(DeliveryMode.DEMATERIALIZED.getDeliveryStringResId()))
        DeliveryMode.values().forEach { assertTrue(context.getString(it.getDeliveryStringResId()).isNotBlank()) }
    }

    @Test
    fun aPaperMailDeliveryModeHasAnIcon() {
        // ResourcesCompat.getDrawable throws for a missing resource, so this checks that TKL's
        // icon id points to a real drawable.
        assertNotNull(ResourcesCompat.getDrawable(context.resources, DeliveryMode.TKL.getDeliveryIconResId(), null))
    }
}
