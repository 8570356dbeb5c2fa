/*
 * Checks the commercial card lists screen. BradeLiaListActivity is started with every card type
 * for a young passenger and no current card, and a click on an adapter item picks that item. A
 * featured card is returned at once under the selectedCard extra. A category instead opens
 * BradeLiaSearchInCategoryActivity for a result, and the card chosen there is passed back the same
 * way as the screen finishes.
 */
package com.velbemex.feature.common.screen.bradelia

import android.app.Activity
import android.widget.ListView
import app.async.RemoteConfigManager
import app.common.IdRes
import app.common.IntentFactory
import app.hr.labels.HrLabels
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.velbemex.core.model.common.AgeRank
import com.velbemex.core.model.common.BradeLiaType
import com.velbemex.feature.common.screen.bradelia.category.CardCategories
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Picking a commercial card from the card lists, directly or through a category. */
@RunWith(RobolectricTestRunner::class)
class BradeLiaListActivityTest {

    private val context = RuntimeEnvironment.getApplication()

    // What the application sets up at start: page wordings and remote config (card labels).
    @Before fun setUp() {
        HrLabels.setTabletWording(false)
        // The default Firebase app may be initialized only once, so it is created only when none
        // exists yet.
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder()
                .setApplicationId("1:1:android:1").setApiKey("test").setProjectId("test").build())
        }
        RemoteConfigManager.initialize(context)
    }

    private fun start(): BradeLiaListActivity {
        val cards = CardCategories.getAllCardTypes(context, AgeRank.YOUNG)
        val intent = IntentFactory.bradeLiaListIntent(context, cards, BradeLiaType.NO_CARD)
        return Robolectric.buildActivity(BradeLiaListActivity::class.java, intent).setup().get()
    }

    private fun click(list: ListView, item: Any) {
        // Finds the adapter position holding item; first throws if the list does not offer the
        // item, which fails the test.
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it) == item }
        // The click is dispatched by position alone, with no row view and an id of 0.
        list.performItemClick(null, position, 0)
    }

    @Test
    fun aFeaturedCardIsReturnedToTheCaller() {
        val activity = start()
        click(activity.findViewById(IdRes.card_list_featured), BradeLiaType.JEUNE)

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(BradeLiaType.JEUNE, shadowOf(activity).resultIntent.getSerializableExtra("selectedCard"))
    }

    @Test
    fun aCategoryOpensItsCardsAndTheirChoiceIsHandedBack() {
        val activity = start()
        click(activity.findViewById(IdRes.card_list_other), BradeLiaCategory.TER)

        val search = shadowOf(activity).nextStartedActivityForResult
        assertEquals(BradeLiaSearchInCategoryActivity::class.java.name, search.intent.component!!.className)
        val offered = search.intent.getSerializableExtra("cardList") as List<*>
        assertTrue(BradeLiaType.ODS_CARTE_MEZZO in offered)
        // Only cards whose names start with ODS_ are offered for this category.
        assertTrue(offered.all { (it as BradeLiaType).name.startsWith("ODS_") })

        // The category screen answers with the card chosen there.
        shadowOf(activity).receiveResult(search.intent, Activity.RESULT_OK,
            android.content.Intent().putExtra("selectedCard", BradeLiaType.ODS_CARTE_MEZZO))
        assertEquals(BradeLiaType.ODS_CARTE_MEZZO, shadowOf(activity).resultIntent.getSerializableExtra("selectedCard"))
        assertTrue(activity.isFinishing)
    }
}
