package app.billing

import com.mirevik.optimize.booster.junkcleaner.master.billing.BillingProductView

/** Shows a plan's price and currency symbol; the plan drawn with [isSelect] starts selected. */
fun BillingProductView.setPrice(price: Float, currency: String, isSelect: Boolean = false) {
    priceText = price.toString()
    priceCurrencyText = currency
    setSelect(isSelect)
}

/** A tap on the tile runs [onClick]; the caller passes whether the price is in USD, which the tile does not show. */
@Suppress("UNUSED_PARAMETER")
fun BillingProductView.setData(usd: Boolean, onClick: () -> Unit) {
    setOnClickListener { onClick() }
}
