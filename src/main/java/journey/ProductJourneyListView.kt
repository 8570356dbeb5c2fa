/*
 * Shows the journeys of several products as one flat horizontal list, keeping the product order
 * and, within each product, its own journey order.
 */
package journey

import android.content.Context
import android.util.AttributeSet
import app.viewmodel.JourneyViewModel
import app.viewmodel.ProductViewModel

class ProductJourneyListView constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : JourneyListView(context, attrs, defStyleAttr) {

    fun setProducts(products: List<ProductViewModel>?) {
        // The list is cleared first, so a null or empty products list leaves the view empty.
        journeys = emptyList()

        if (products != null && !products.isEmpty()) {
            val items = ArrayList<JourneyViewModel>()
            for (product in products) {
                items.addAll(product.journeys)
            }
            journeys = items
        }

        adapter?.notifyDataSetChanged()
    }
}
