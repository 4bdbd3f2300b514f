/*
 * Shows two lists of challenges and opens DetailChallengeActivity with the tapped one as JSON. A
 * two-column grid is filled from ChallengeLiveData.challengeListUpdate, and a horizontal row is
 * filled from ChallengeLiveData.challengeList. ChallengeBindingInflater is passed to the base
 * class and builds the binding that initViews fills with adapters and observers. onCreate creates
 * the view model lazily and, unless the app is on its first open, loads challenges before any view
 * exists. The pro flag in the settings preferences drives the premium views in onResume and the
 * choice in createChallenge between the editor and a rewarded ad.
 */
package app.challenge

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.ScopeLookup
import app.habit.model.Challenge
import app.habit.ui.ChallengeAdapter
import app.habit.ui.ChallengeListAdapter
import app.runnable.ActionRunnable
import app.ui.adapter.BaseBindingFragment
import app.ui.binding.CardBinding
import app.ui.binding.ListScreenBinding
import app.ui.RewardAdHelper
import viewlookup.ChildViewFinder as ViewBinder
import com.zalnovex.habittracker.habitplanner.R
import com.zalnovex.habittrackingandroid.thanhlv.ui.DetailChallengeActivity
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.gson.Gson
import com.thanhlv.ads.lib.TemplateNativeView
import kotlinx.coroutines.runBlocking

class ChallengeFragment : BaseBindingFragment<ListScreenBinding>(ChallengeBindingInflater) {
    /**
     * Destroyed in onDestroyView; the safe call there does nothing while it is still null.
     */
    var nativeAdView: TemplateNativeView? = null
    /**
     * Built on first access by ViewModelFactory; LazyThreadSafetyMode.NONE skips locking, so that
     * first access must come from a single thread.
     */
    val viewModel: ChallengeLiveData by lazy(LazyThreadSafetyMode.NONE, ViewModelFactory(this, FragmentProvider(this)))
    /**
     * Both adapters stay null until initViews runs, so the observers and createChallenge reach
     * them only through safe calls.
     */
    var myChallengesAdapter: ChallengeListAdapter? = null
    var allChallengesAdapter: ChallengeAdapter? = null

    override fun initViews(view: View) {
        myChallengesAdapter = ChallengeListAdapter(requireContext()).also {
            it.listener = object : ChallengeListAdapter.OnChallengeClickListener {
                override fun onChallengeClick(challenge: Challenge) {
                    // The tapped challenge travels as a Gson JSON string under the "data" extra;
                    // the click handler of the second list below uses the same key and format.
                    startActivity(Intent(requireContext(), DetailChallengeActivity::class.java).apply {
                        putExtra("data", Gson().toJson(challenge))
                    })
                }
            }
        }
        binding.firstList.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.firstList.adapter = myChallengesAdapter
        binding.firstList.overScrollMode = View.OVER_SCROLL_NEVER

        // Tied to the fragment's lifecycle. A null or empty list is ignored, so the grid keeps its
        // previous items, unlike the row below, whose observer hides listGroup in that case.
        ChallengeLiveData.challengeListUpdate.observe(this, Observer { challengeList ->
            if (!challengeList.isNullOrEmpty()) {
                // Each challenge with a positive tryCount overwrites
                // SETTINGS_TRY_CHALLENGE_PREMIUM, so the last one in list order wins: tryCounts 2,
                // 0, 3 store 3, and a list with no positive tryCount leaves the stored value
                // alone. Mode 0 is Context.MODE_PRIVATE.
                for (i in challengeList) {
                    if (i.tryCount > 0) requireContext().getSharedPreferences("ZALNOVEX_APP_HABIT_SETTINGS", 0).edit().putInt("SETTINGS_TRY_CHALLENGE_PREMIUM", i.tryCount).apply()
                }
                myChallengesAdapter?.let {
                    it.items = challengeList as MutableList<Challenge>
                    it.notifyDataSetChanged()
                }
            }
        })
        allChallengesAdapter = ChallengeAdapter(requireContext()).also {
            it.onItemClickListener = object : ChallengeAdapter.OnChallengeClickListener {
                override fun onItemClick(challenge: Challenge) {
                    startActivity(Intent(requireContext(), DetailChallengeActivity::class.java).apply {
                        putExtra("data", Gson().toJson(challenge))
                    })
                }

            }
        }
        binding.secondList.adapter = allChallengesAdapter
        binding.secondList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

        // Null or empty hides the whole listGroup; any non-empty list shows it again and replaces
        // all of the row's items.
        ChallengeLiveData.challengeList.observe(this, Observer { challengeList ->
            if (challengeList.isNullOrEmpty()) {
                binding.listGroup.visibility = View.GONE
            } else {
                binding.listGroup.visibility = View.VISIBLE
                allChallengesAdapter?.let {
                    it.items = challengeList as MutableList<Challenge>
                    it.notifyDataSetChanged()
                }
            }
        })
        // The native ad, or its frame hidden.
        view.post(ActionRunnable(this, 7))
    }

    override fun setupListeners() {
        binding.emptyText.setOnClickListener(listener.CreateChallengeClickListener(this, 4))
        binding.toolbarView.rootCard.setOnClickListener(listener.PremiumCardClickListener(this, 5))
    }

    /**
     * btn_create_challenge: pro users, and everyone for a first custom challenge, go straight to the
     * editor; a further one takes the "create_challenge" rewarded ad.
     */
    fun createChallenge() {
        val isPro = requireContext().getSharedPreferences("ZALNOVEX_APP_HABIT_SETTINGS", Context.MODE_PRIVATE).getBoolean("SETTINGS_IS_PRO", false)
        // orEmpty turns a null adapter or item list into an empty list, and none is true for an
        // empty list, so a non-pro user goes straight to the editor before the adapter exists. For
        // example, a non-pro user whose list holds one challenge with isNewCreate set gets the ad
        // dialog.
        if (isPro || myChallengesAdapter?.items.orEmpty().none { it.isNewCreate }) OpenCreateChallengeAction(this)()
        else RewardAdHelper.showWatchAdsDialog(requireActivity(), "create_challenge", OpenCreateChallengeWithAdAction(this), ShowHintAction(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null bundle means a fresh creation rather than a restore, so the view model is first
        // touched and challenges are loaded only then.
        if (savedInstanceState == null) {
            viewModel.let {
                val context = requireContext().applicationContext
                val sharePrefs = context.getSharedPreferences("ZALNOVEX_APP_HABIT_SETTINGS", Context.MODE_PRIVATE)
                // The flag defaults to true, so nothing is loaded here until false has been
                // stored.
                val SETTINGS_IS_FIRST_OPEN_APP = sharePrefs.getBoolean("SETTINGS_IS_FIRST_OPEN_APP", true)
                if (!SETTINGS_IS_FIRST_OPEN_APP) {
                    // runBlocking holds the calling thread until getAllChallenges finishes, so
                    // loading completes before onCreate returns.
                    runBlocking { getAllChallenges(context) }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        nativeAdView?.destroy()
    }

    override fun onResume() {
        super.onResume()
        println("jdoe onResume ------ fragment Challenge------")
        // Checked on every resume, so a change to SETTINGS_IS_PRO made while the fragment was away
        // shows on return: non-pro users see emptyIcon and the toolbar card, and pro users see
        // neither.
        requireContext().getSharedPreferences("ZALNOVEX_APP_HABIT_SETTINGS", Context.MODE_PRIVATE).let {
            val isPro = it.getBoolean("SETTINGS_IS_PRO", false)
            if (!isPro) {
                binding.emptyIcon.visibility = View.VISIBLE
                binding.toolbarView.rootCard.visibility = View.VISIBLE
            } else {
                binding.emptyIcon.visibility = View.GONE
                binding.toolbarView.rootCard.visibility = View.GONE
            }
        }
    }

    /**
     * Returns the fragment it was built with; because ChallengeFragment passes itself, the
     * ViewModelStore belongs to this fragment rather than to its activity.
     */
    class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
        override fun invoke(): Fragment { return fragment }
    }

    class ViewModelFactory(
        private val fragment: Fragment,
        private val owner: () -> Fragment
    ) : () -> ChallengeLiveData {
        /**
         * Passes the owner's ViewModelStore, this fragment's default creation extras and the scope
         * that ScopeLookup finds for it, along with ChallengeLiveData::class, to w_2.k, then casts
         * the result.
         */
        override fun invoke(): ChallengeLiveData {
            val viewModelStore = owner().viewModelStore
            val extras = fragment.defaultViewModelCreationExtras
            val scope = ScopeLookup.scopeOf(fragment)
            return androidx.work.w_2.k(ChallengeLiveData::class, viewModelStore, extras, null, scope, null) as ChallengeLiveData
        }
    }

    /**
     * Inflates fragment_challenge unattached and adds it to the container by hand when asked. It
     * then checks every required child, kept or not, so a layout that lacks one fails here and
     * names the resource.
     */
    object ChallengeBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ListScreenBinding {
        override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): ListScreenBinding {
            val root = inflater.inflate(R.layout.fragment_challenge, container, false)
            if (attachToParent) container!!.addView(root)
            // Each lookup casts to the expected widget: a view of another type throws
            // ClassCastException, and an absent one goes to missing.
            val adView = ViewBinder.findChildView(R.id.adView, root) as FrameLayout? ?: missing(root, R.id.adView)
            val bannerPro = ViewBinder.findChildView(R.id.bg_banner_pro, root) as View? ?: missing(root, R.id.bg_banner_pro)
            // required children of the premium banner
            ViewBinder.findChildView(R.id.btn_try_premium, bannerPro) as TextView? ?: missing(bannerPro, R.id.btn_try_premium)
            ViewBinder.findChildView(R.id.img_target, bannerPro) as ImageView? ?: missing(bannerPro, R.id.img_target)
            ViewBinder.findChildView(R.id.tv_des, bannerPro) as TextView? ?: missing(bannerPro, R.id.tv_des)
            ViewBinder.findChildView(R.id.tv_title, bannerPro) as TextView? ?: missing(bannerPro, R.id.tv_title)
            val bannerProBinding = CardBinding(bannerPro as CardView)
            ViewBinder.findChildView(R.id.bg_blur, root) as ImageView? ?: missing(root, R.id.bg_blur)
            val btnCreateChallenge = ViewBinder.findChildView(R.id.btn_create_challenge, root) as TextView? ?: missing(root, R.id.btn_create_challenge)
            ViewBinder.findChildView(R.id.circular_progress, root) as CircularProgressIndicator? ?: missing(root, R.id.circular_progress)
            val imgPremiumCreateChallenge = ViewBinder.findChildView(R.id.img_premium_create_challenge, root) as ImageView? ?: missing(root, R.id.img_premium_create_challenge)
            val loadingView = ViewBinder.findChildView(R.id.loading_view, root) as FrameLayout? ?: missing(root, R.id.loading_view)
            val rcAllChallenge = ViewBinder.findChildView(R.id.rc_all_challenge, root) as RecyclerView? ?: missing(root, R.id.rc_all_challenge)
            val rcMyChallenge = ViewBinder.findChildView(R.id.rc_my_challenge, root) as RecyclerView? ?: missing(root, R.id.rc_my_challenge)
            val showMyChallenge = ViewBinder.findChildView(R.id.show_my_challenge, root) as Group? ?: missing(root, R.id.show_my_challenge)
            ViewBinder.findChildView(R.id.tv_all_challenge, root) as TextView? ?: missing(root, R.id.tv_all_challenge)
            ViewBinder.findChildView(R.id.tv_challenge, root) as TextView? ?: missing(root, R.id.tv_challenge)
            ViewBinder.findChildView(R.id.tv_my_challenge, root) as TextView? ?: missing(root, R.id.tv_my_challenge)
            // The arguments are positional, so their order must follow ListScreenBinding's
            // constructor; root must be a ConstraintLayout.
            return ListScreenBinding(
                root as ConstraintLayout,
                adView,
                bannerProBinding,
                btnCreateChallenge,
                imgPremiumCreateChallenge,
                loadingView,
                rcAllChallenge,
                rcMyChallenge,
                showMyChallenge
            )
        }

        /**
         * Returns Nothing, so it fits after ?: in any typed lookup; getResourceName yields the
         * full package:id/name form.
         */
        private fun missing(view: View, id: Int): Nothing {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
