package app.billing

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.widget.ContentLoadingProgressBar
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.viewbinding.ViewBindings
import app.binding.BillingPageBinding
import app.fullscreen.notify.createDefaultScope
import com.mirevik.optimize.booster.junkcleaner.master.BuildConfig
import com.mirevik.optimize.booster.junkcleaner.master.R
import com.mirevik.optimize.booster.junkcleaner.master.billing.BillingDataSource
import com.mirevik.optimize.booster.junkcleaner.master.billing.BillingProductView
import java.util.Currency
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Dialog that lists the billing products, starts the purchase flow for selectedPlan, and closes
 * itself when purchaseFlow emits.
 */
class BillingDialogFragment : AppCompatDialogFragment() {
  private val tag: String? = BillingDialogFragment::class.simpleName
  private var binding: app.binding.BillingPageBinding? = null

  /**
   * Plan id passed to launchBillingFlow. It starts as "1_year" and each product view's click
   * handler overwrites it.
   */
  @JvmField var selectedPlan: String
  private val billingViewModel: BillingViewModel by viewModels()
  var onDismissCallback: (() -> Unit)? = null
  /**
   * Dismiss handler
   * Note: setOnDismissListener is a dialog's method not dialogFragment
   */

  /**
   * Called to do initial creation of a fragment. This is called after
   * [.onAttach] and before
   * [.onCreateView].
   *
   *
   * Note that this can be called while the fragment's activity is
   * still in the process of being created.  As such, you can not rely
   * on things like the activity's content view hierarchy being initialized
   * at this point.  If you want to do work once the activity itself is
   * created, see [.onActivityCreated].
   *
   *
   *
   * If you override this method you must call through to the superclass
   * implementation.
   *
   * @param savedInstanceState If the fragment is being re-created from
   * a previous saved state, this is the state.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The style takes effect only if it is set before the dialog is built, so it belongs in
    // onCreate.
    setStyle(
      STYLE_NORMAL,
        R.style.DialogTheme
    )
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    // Runs after the superclass has finished dismissing. When no callback is set, nothing more
    // happens.
    onDismissCallback?.invoke()
  }

  /**
   * Called to have the fragment instantiate its user interface view.
   * This is optional, and non-graphical fragments can return null (which
   * is the default implementation).  This will be called between
   * [.onCreate] and [.onViewCreated].
   *
   *
   * If you return a View from here, you will later be called in
   * [.onDestroyView] when the view is being released.
   *
   * @param inflater The LayoutInflater object that can be used to inflate
   * any views in the fragment,
   * @param container If non-null, this is the parent view that the fragment's
   * UI should be attached to.  The fragment should not add the view itself,
   * but this can be used to generate the LayoutParams of the view.
   * @param savedInstanceState If non-null, this fragment is being re-constructed
   * from a previous saved state as given here.
   *
   * @return Return the View for the fragment's UI, or null.
   */
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // attachToRoot is false because the fragment attaches the returned view itself.
    val root = inflater.inflate(
      R.layout.billing_page,
      container,
      false
    )

    // Id of the view looked up last, reported when that view is missing
    var missingViewId = R.id.back_button
    // Required views are checked in order. missingViewId is updated before each lookup, so the
    // error names the first view that is absent.
    val id = ViewBindings.findChildViewById<ImageButton>(root, R.id.back_button)
    if (id != null) {
      missingViewId = com.mirevik.optimize.booster.junkcleaner.master.R.id.content
      val id1 = ViewBindings.findChildViewById<NestedScrollView>(root, com.mirevik.optimize.booster.junkcleaner.master.R.id.content)
      if (id1 != null) {
        missingViewId = R.id.content_layout
        val id2 = ViewBindings.findChildViewById<RelativeLayout>(root, R.id.content_layout)
        if (id2 != null) {
          missingViewId = R.id.progress_bar
          val id3 = ViewBindings.findChildViewById<ContentLoadingProgressBar>(root, R.id.progress_bar)
          if (id3 != null) {
            missingViewId = R.id.title_text
            val id4 = ViewBindings.findChildViewById<TextView>(root, R.id.title_text)
            if (id4 != null) {
              missingViewId = R.id.product_monthly
              val id5 = ViewBindings.findChildViewById<BillingProductView>(root, R.id.product_monthly)
              if (id5 != null) {
                missingViewId = R.id.product_yearly
                val id6 = ViewBindings.findChildViewById<BillingProductView>(root, R.id.product_yearly)
                if (id6 != null) {
                  missingViewId = R.id.product_lifetime
                  val id7 = ViewBindings.findChildViewById<BillingProductView>(root, R.id.product_lifetime)
                  if (id7 != null) {
                    missingViewId = R.id.price_text
                    val id8 = ViewBindings.findChildViewById<TextView>(root, R.id.price_text)
                    if (id8 != null) {
                      missingViewId = R.id.terms_text
                      val id9 = ViewBindings.findChildViewById<TextView>(root, R.id.terms_text)
                      if (id9 != null) {
                        missingViewId = com.mirevik.optimize.booster.junkcleaner.master.R.id.toolbar
                        val id10 = ViewBindings.findChildViewById<RelativeLayout>(
                          root,
                          com.mirevik.optimize.booster.junkcleaner.master.R.id.toolbar
                        )
                        if (id10 != null) {
                          // The root must be a RelativeLayout, or this cast throws. The stored
                          // binding is what onViewCreated wires up.
                          return root.let {
                            BillingPageBinding(
                              it as RelativeLayout,
                              id,
                              id1,
                              id2,
                              id3,
                              id4,
                              id5,
                              id6,
                              id7,
                              id8,
                              id9,
                              id10
                            )
                          }.also { binding = it }.getRoot()
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    // Reached only when a lookup returned null. getResourceName gives the full "package:type/name"
    // form.
    val missingId = root.resources.getResourceName(missingViewId)
    throw NullPointerException("Missing required view with ID: $missingId")
  }

  init {
    // Matches the product drawn with isSelect = true, so a purchase before any click uses
    // "1_year".
    selectedPlan = "1_year"
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Only the collecting matters here; each emitted value is discarded.
    createDefaultScope().launch {
      // The emitted values are not used here
      BillingDataSource.getInstance().isPurchased("1_year").collect { }
    }
    // Without a binding from onCreateView, none of the views below are wired.
    binding?.let {
      it.progressBar.show()

      // combine emits only after all three flows have emitted once. The spinner hides only when
      // every SKU has details.
      combine(
        getViewModel().billingDataSource.getSkuDetailsFlow("1_month"),
        getViewModel().billingDataSource.getSkuDetailsFlow("3_month"),
        getViewModel().billingDataSource.getSkuDetailsFlow("1_year")
      ) { monthly, quarterly, yearly ->
        monthly != null && quarterly != null && yearly != null
      }.asLiveData()
        .observe(viewLifecycleOwner) { isReady ->
          if (isReady) {
            // A later false value does not show the spinner again.
            it.progressBar.hide()
          }
        }


      // Single active selection logic
      val productViewList = arrayListOf(
        it.productMonthly,
        it.productYearly,
        it.productLifetime,
      )

      // The price observers set each tile's title, price and per-month text and its click
      // handler, which records the plan and selects the tile.
      getViewModel().getSkuDetailsLive("1_month").observe(viewLifecycleOwner, OneMonthPriceObserver(it, this, productViewList))
      getViewModel().getSkuDetailsLive("3_month").observe(viewLifecycleOwner, ThreeMonthPriceObserver(it, this, productViewList))
      getViewModel().getSkuDetailsLive("1_year").observe(viewLifecycleOwner, OneYearPriceObserver(it, this, productViewList))


      // Purchase button logic
      it.contentLayout.setOnClickListener {
        // Uses the most recently clicked plan, or "1_year" if none was clicked.
        getViewModel()
          .billingDataSource
          .launchBillingFlow(
            requireActivity(),
            selectedPlan
          )
      }

      // Any emission closes the dialog, whatever its value.
      getViewModel().billingDataSource.purchaseFlow.asSharedFlow().asLiveData()
        .observe(viewLifecycleOwner) { _ ->
          dismiss()
        }


      // UI button responses
      it.backButton.setOnClickListener {
        dismiss()
      }
      it.titleText.setOnClickListener{
        // Debug-only hooks: the title clears acknowledged purchases and the price reconnects
        // billing. In other builds these clicks do nothing.
        if (BuildConfig.DEBUG_MODE) getViewModel().billingDataSource.clearAcknowledgedPurchasesForTesting()
        }
      it.priceText.setOnClickListener{
        if (BuildConfig.DEBUG_MODE) BillingDataSource.getInstance().connectToPlayBillingService()
      }

      it.termsText.setOnClickListener{
        // Same purchase action as tapping the content layout.
        getViewModel()
          .billingDataSource
          .launchBillingFlow(
            requireActivity(),
            selectedPlan
          )
      }
    }
  }

  override fun onResume() {
    super.onResume()
  }

  fun microsToAmount(priceAmountMicros: Long): Float {
    // A Float keeps about 7 significant digits, so 12_990_000 gives roughly 12.99.
    return priceAmountMicros.toFloat() / 1_000_000
  }

  fun currencySymbol(priceCurrencyCode: String): String {
    // An unknown code gives an empty symbol. Currency.symbol follows the default locale, so "USD"
    // may show as "$" or "US$".
    return Currency.getAvailableCurrencies()
      .firstOrNull { it.currencyCode == priceCurrencyCode }
      ?.symbol ?: ""
  }

  companion object {
    const val INITIAL_FLAG = 0
    const val DEFAULT_VALUE = INITIAL_FLAG
    const val DEFAULT_CODE = INITIAL_FLAG
    const val fragmentCount = INITIAL_FLAG
    @JvmField val `$stable` = INITIAL_FLAG

    /**
     * Exactly one view ends up selected, matched by ==. If selectedView is not in the list, every
     * view is deselected.
     */
    @JvmStatic
    fun updateSelection(
      selectedView: BillingProductView,
      productViews: ArrayList<BillingProductView>,
    ) {
      productViews.forEach {
        it.setSelect(it == selectedView)
      }
    }
  }

  val dialogTag: String? get() = tag

  fun getViewModel(): BillingViewModel{
    return billingViewModel
  }
}
