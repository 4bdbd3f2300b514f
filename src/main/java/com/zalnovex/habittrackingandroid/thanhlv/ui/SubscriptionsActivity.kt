/*
 * A paywall screen that shows a pager of five feature pages, three plan buttons (monthly, yearly,
 * lifetime) and a buy button. setupListeners starts a repeating Timer whose ticks post a runnable
 * to the main thread. That runnable waits until productDetailsList holds more than one entry,
 * fills the price labels through pickHighestPrice, and then cancels the timer. Tapping a plan
 * restyles the buttons, stores selectedProductId and calls launchPurchaseFlow right away.
 * launchPurchaseFlow finds the matching ProductDetails and hands the flow parameters to
 * billingClient. billingClient is lateinit, so initBillingClient must run before onResume and
 * before any purchase is launched; nothing in this class adds to productDetailsList.
 */
package com.zalnovex.habittrackingandroid.thanhlv.ui

import app.habit.ui.OnboardPagerAdapter
import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowInsets
import androidx.viewpager2.widget.ViewPager2
import app.challenge.BillingSetupListener
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.d_2
import com.android.billingclient.api.o_2
import com.applovin.impl.eu
import com.applovin.impl.ps
import com.zalnovex.habittracker.habitplanner.R
import com.google.android.material.tabs.TabLayoutMediator
import ads.WindowInsetsHelper
import app.ui.binding.ActivitySubscriptionsBinding
import java.util.ArrayList
import java.util.Timer
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.schedule
import app.habit.model.OnboardPage
import app.view.InAppQueryListener
import app.ui.DebouncedClickListener
import app.util.DisplayMetricsHolder
import touch.PressScaleTouchListener

class SubscriptionsActivity : BaseActivity() {

    lateinit var binding: ActivitySubscriptionsBinding
    /**
     * One Timer for the life of the activity. A cancelled java.util.Timer cannot take new tasks,
     * so scheduling on it again after the price runnable cancels it would throw
     * IllegalStateException.
     */
    private val timer = Timer()
    private var currentPage:Int = 0

    companion object {
        /**
         * Searches productDetailsList by the given productId and stores the first match in
         * selectedProductDetails. When nothing matches, selectedProductDetails keeps whatever it
         * already held, and the method returns only if that value is still null.
         */
        fun launchPurchaseFlow(activity: SubscriptionsActivity, productId: String) {
            // The guard tests selectedProductId, not the productId argument. Every caller passes
            // selectedProductId, so until a plan button is tapped, the buy button does nothing.
            if (activity.selectedProductId != "") {
                for (i in 0 until activity.productDetailsList.size) {
                    if (activity.productDetailsList[i].productId == productId){
                        activity.selectedProductDetails = activity.productDetailsList[i]
                        break
                    }
                }

                // Returns early while no details are known, for example before any product has
                // been loaded into the list.
                val selectedProductDetails = activity.selectedProductDetails ?: return

                var offerToken: String? = null
                // One-time products have null subscriptionOfferDetails, so offerToken stays null
                // for them and picks the branch without a token. For subscriptions only the first
                // offer is used, and an empty offer list would make the [0] access throw.
                if (selectedProductDetails.subscriptionOfferDetails != null) {
                    val offerDetails = selectedProductDetails.subscriptionOfferDetails!![0]
                    offerToken = offerDetails.offerToken  // Get the first offer token
                }


                val productDetailsParamsList: List<BillingFlowParams.ProductDetailsParams> =
                    if (offerToken == null) {
                        // For one-time products
                        listOf(
                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(selectedProductDetails)
                                .build()
                        )
                    } else {
                        // For subscriptions
                        listOf(
                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(selectedProductDetails)
                                .setOfferToken(offerToken)
                                .build()
                        )
                    }

                // Build the billing flow parameters
                val billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .build()

                // Launch the billing flow
                activity.billingClient.a0(activity, billingFlowParams)
            }
        }
    }

    /**
     * Assigned only in initBillingClient. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var billingClient: d_2

    var selectedProductDetails: ProductDetails? = null
    /**
     * A copy-on-write list, so any single iteration sees a consistent snapshot. The index loops
     * here still call size() and get() separately on each pass.
     */
    var productDetailsList: CopyOnWriteArrayList<ProductDetails> = CopyOnWriteArrayList()

    /**
     * These three fields hold the result of the most recent pickHighestPrice call. The -1 start
     * value lets a phase priced at 0 micros still win the comparison.
     */
    var highestPriceMicros: Long = -1
    var priceCurrencyCode: String = ""
    var formattedPrice: String = ""

    /**
     * Passed as the third constructor argument to d_2 in initBillingClient.
     */
    private val purchaseListener = com.applovin.impl.sdk.ad.f_2(this, 2)

    /**
     * Compared against ProductDetails.productId both when prices are filled and when a purchase is
     * launched.
     */
    val monthlyProductId = "com.zalnovex.habitgoals.monthly"
    val yearlyProductId = "com.zalnovex.habitgoals.yearly"
    val lifetimeProductId = "com.zalnovex.habitgoals.lifetime"

    /**
     * Empty means no plan has been chosen yet; launchPurchaseFlow ignores calls while it stays
     * empty.
     */
    var selectedProductId = ""

    var isActive = true

    override fun bindViews() {
        binding = ActivitySubscriptionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setupListeners() {

        val timerHandler = Handler(Looper.getMainLooper())
        // Does nothing while fewer than two products are loaded. After the first pass with two or
        // more, it cancels the timer, so a product that arrives later never gets its label filled.
        val updatePrices = Runnable {
            if (productDetailsList.size>1){

                for (i in 0..<productDetailsList.size){
                    if (productDetailsList[i].productId == monthlyProductId){

                        // Uses only the first offer. If subscriptionOfferDetails is null, the cast
                        // of the null result to a non-null type throws.
                        val pricingPhases = (productDetailsList[i].subscriptionOfferDetails?.get(0) as ProductDetails.SubscriptionOfferDetails).pricingPhases
                        // Example: phases of 0 micros (a free trial) and 4,990,000 micros give the
                        // formatted price of the second phase, followed by the per-month suffix.
                        binding.tvPriceMonthly.text = pickHighestPrice(ArrayList(pricingPhases.pricingPhaseList)) + getString(R.string.slash_month)
                    }
                    if (productDetailsList[i].productId == yearlyProductId){

                        val pricingPhases = (productDetailsList[i].subscriptionOfferDetails?.get(0) as ProductDetails.SubscriptionOfferDetails).pricingPhases
                        // The yearly label puts a space before its suffix, while the
                        // original-price label shows the same highest price with no suffix.
                        binding.tvPriceYearly.text = pickHighestPrice(ArrayList(pricingPhases.pricingPhaseList)) + " "+ getString(R.string.slash_year)
                        binding.tvPriceYearlyOriginal.text = pickHighestPrice(ArrayList(pricingPhases.pricingPhaseList))
                    }
                    if (productDetailsList[i].productId == lifetimeProductId){

                        // The !! throws if the lifetime product has no one-time offer, for
                        // instance if it is set up as a subscription.
                        binding.tvPriceLifetime.text = productDetailsList[i].oneTimePurchaseOfferDetails!!.formattedPrice
                    }
                }
                timer.cancel()
            }
        }

        // Posts the price update to the main thread on every tick
        timer.schedule(100, 1800) {
            // TimerTask bodies run on the Timer's own background thread, and views may only be
            // touched on the main thread, hence the post. The first tick comes after 100 ms, then
            // one every 1800 ms until cancel.
            timerHandler.post(updatePrices)
        }
        // The 500 ms debounce drops repeated taps, so one press launches one billing flow.
        binding.btnBuyNow.setOnClickListener(
        object : DebouncedClickListener(500) {
                override fun onDebouncedClick(v: View) {
                    launchPurchaseFlow(this@SubscriptionsActivity, selectedProductId)
                }
            }
        )
        binding.btnBackHeader.setOnClickListener{
            onBackPressed()
        }

        binding.vpOnboard.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            @SuppressLint("UseCompatLoadingForDrawables")
            override fun onPageSelected(position: Int) {
                currentPage = position
            }
        })

        // Each plan button makes exactly one of the three look selected (background plus
        // elevation) and starts the purchase on the same tap, without waiting for the buy button.
        binding.btnMonthly.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                binding.tvStartPlan.text = getString(R.string.next)
                binding.btnMonthly.setBackgroundResource(R.drawable.bg_subs_selected)
                binding.btnYearly.setBackgroundResource(R.drawable.bg_subs_unselect)
                binding.btnLifetime.setBackgroundResource(R.drawable.bg_subs_unselect)

                // 12dp, scaled by the vertical screen density
                binding.btnMonthly.elevation = DisplayMetricsHolder.displayMetrics.ydpi / 160 * 12f
                binding.btnYearly.elevation = 0f
                binding.btnLifetime.elevation = 0f
                // The discount badge tint is set for the monthly and lifetime plans and reset to
                // null for yearly, which falls back to the layout's own tint.
                binding.imgDiscount.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#DFCE75"))
                selectedProductId = monthlyProductId
                launchPurchaseFlow(this@SubscriptionsActivity, selectedProductId)
            }
        })

        binding.btnYearly.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                // Only the yearly plan shows the free-try label; the other two show the plain next
                // label.
                binding.tvStartPlan.text = getString(R.string.try_for_free)
                binding.btnMonthly.setBackgroundResource(R.drawable.bg_subs_unselect)
                binding.btnYearly.setBackgroundResource(R.drawable.bg_subs_selected)
                binding.btnLifetime.setBackgroundResource(R.drawable.bg_subs_unselect)

                binding.btnMonthly.elevation = 0f
                // With ydpi 480, the elevation is 480 / 160 * 12 = 36 px; with ydpi 160 it is 12
                // px.
                binding.btnYearly.elevation = DisplayMetricsHolder.displayMetrics.ydpi / 160 * 12f
                binding.btnLifetime.elevation = 0f
                binding.imgDiscount.backgroundTintList = null
                selectedProductId = yearlyProductId
                launchPurchaseFlow(this@SubscriptionsActivity, selectedProductId)
            }
        })

        binding.btnLifetime.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                binding.tvStartPlan.text = getString(R.string.next)
                binding.btnMonthly.setBackgroundResource(R.drawable.bg_subs_unselect)
                binding.btnYearly.setBackgroundResource(R.drawable.bg_subs_unselect)
                binding.btnLifetime.setBackgroundResource(R.drawable.bg_subs_selected)
                binding.imgDiscount.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#DFCE75"))

                binding.btnMonthly.elevation = 0f
                binding.btnYearly.elevation = 0f
                binding.btnLifetime.elevation = DisplayMetricsHolder.displayMetrics.ydpi / 160 * 12f
                selectedProductId = lifetimeProductId
                launchPurchaseFlow(this@SubscriptionsActivity, selectedProductId)
            }
        })
    }

    override fun setupViewPager() {

        binding.btnBuyNow.setOnTouchListener(PressScaleTouchListener())
        binding.btnBuyNow.isClickable = true

        // Turning off both clip flags lets neighbouring pages draw outside the padded area. Child
        // 0 of a ViewPager2 is its inner RecyclerView, so this removes the over-scroll glow.
        binding.vpOnboard.clipToPadding = false
        binding.vpOnboard.clipChildren = false
        binding.vpOnboard.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER

        val pages = arrayListOf(
            OnboardPage(R.drawable.img_slide_subs_1, getString(R.string.unlimited_habits), getString(R.string.free_user_can_only_have_3_habits_day)),
            OnboardPage(R.drawable.img_slide_subs_2, getString(R.string.advanced_statistics), getString(R.string.unlock_more_graph_for_weekly)),
            OnboardPage(R.drawable.img_slide_subs_3, getString(R.string.custom_challenges), getString(R.string.create_your_own_challenge_and_tailor_habit_to_fit_your_life)),
            OnboardPage(R.drawable.img_slide_subs_4, getString(R.string.no_ads), getString(R.string.zero_distractions)),
            OnboardPage(R.drawable.img_slide_subs_5, getString(R.string.enhanced_task_reminders), getString(R.string.interacting_with_tasks_directly_through_push_notifications_without_needing_to_access_the_app))
        )

        val adapter = OnboardPagerAdapter(this, pages)
        binding.vpOnboard.adapter = adapter

        // attach() must come after the adapter is set, because TabLayoutMediator throws when the
        // ViewPager2 has no adapter yet.
        val layoutMediator = TabLayoutMediator(binding.indicator, binding.vpOnboard, ps( 5))
        layoutMediator.attach()
    }

    override fun initBillingClient() {
        val pendingPurchaseParams = androidx.databinding.a_2()
        if (purchaseListener == null) {
            throw IllegalArgumentException("Please provide a valid listener for purchases updates.")
        }
        billingClient = d_2(
            pendingPurchaseParams, this, purchaseListener
        )

        // Runs right after the client is built, with a BillingSetupListener that holds this
        // activity.
        billingClient.d0(BillingSetupListener(this@SubscriptionsActivity))

    }

    /**
     * Keeps a phase only when its price is strictly greater than the best so far, so ties keep the
     * earliest. An empty list returns an empty string and leaves priceCurrencyCode as it was. An
     * element that is not a PricingPhase throws ClassCastException.
     */
    fun pickHighestPrice(phases: ArrayList<*>): String {
        var highest: ProductDetails.PricingPhase?
        highestPriceMicros = -1L
        formattedPrice = ""
        for (i in 0..<phases.size) {
            val phase = phases[i] as ProductDetails.PricingPhase
            if (phase.priceAmountMicros > highestPriceMicros) {
                highest = phase

                highestPriceMicros = highest.priceAmountMicros
                formattedPrice = highest.formattedPrice
                priceCurrencyCode = highest.priceCurrencyCode
            }
        }
        return formattedPrice
    }

    fun acknowledgePurchase(purchase: Purchase) {
        // Already acknowledged purchases are skipped. Otherwise the purchase token goes to
        // billingClient.Y together with an eu built from this activity and the purchase.
        if (!purchase.isAcknowledged) {
            val newBuilder = AcknowledgePurchaseParams.newBuilder()
            newBuilder.setPurchaseToken(
                purchase.purchaseToken
            )

            billingClient.Y(
                newBuilder.build(),

                eu(this@SubscriptionsActivity,purchase)
            )
        }
    }

    override fun onResume() {
        super.onResume()

        // On API 30 and above, the nav bar is hidden through the insets controller. The
        // systemUiVisibility flags below are applied on every version; IMMERSIVE_STICKY lets a
        // swipe show the bar briefly before it hides again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController!!.hide(WindowInsets.Type.navigationBars())
            WindowInsetsHelper.configure(window.insetsController!!)
        }

        window.decorView
            .systemUiVisibility = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        val params = o_2.a_2()
        // "subs" and "inapp" match the Play Billing product-type strings. Both queries run on
        // every resume, so product data is requested again each time the screen returns.
        params.a = "subs"
        billingClient.c0(params.a(), com.applovin.impl.sdk.ad.j_2(this, 4))
        val inAppParams = o_2.a_2()
        inAppParams.a = "inapp"
        billingClient.c0(inAppParams.a(),InAppQueryListener(this))

    }
}
