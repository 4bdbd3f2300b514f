/*
 * Profile and settings screen: initViews reads stored preferences and remote config to show the
 * subscription tier, language name and avatar, then gives each row a click handler that opens an
 * activity, a dialog, the browser or a share sheet. The chosen avatar goes from the shared
 * picker's listener into preferences, and the next initViews reads it back. Handlers that leave
 * the app set MyApplication.ignoreOpenAd first. The notification row group shows only while the
 * host activity's notification permission is not granted.
 */
package com.zalnovex.habittrackingandroid.thanhlv.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import app.ui.adapter.BaseBindingFragment
import com.zalnovex.habittracker.habitplanner.R
import com.zalnovex.habittrackingandroid.MyApplication
import com.zalnovex.habittrackingandroid.presentation.ui.activity.MainActivity
import com.thanhlv.ads.lib.TemplateNativeView
import config.RemoteConfig
import databinding.FragmentProfileBinding
import app.settings.AppPreferences
import app.ui.DebouncedClickListener
import utils.applyClickFeedback

class ProfileFragment : BaseBindingFragment<FragmentProfileBinding>(ProfileBindingInflater) {
    private var isLatestVersion = false
    private var selectedIndex = DEFAULT_INDEX
    /**
     * Holds the stored avatar as a string of a drawable resource id; empty means the default
     * avatar.
     */
    var avatarPref: String? = ""
    /**
     * One picker instance per fragment, shared by both avatar buttons, so its listener is
     * reassigned on each initViews.
     */
    val avatarPicker = AvatarPickerFragment()

    /**
     * Fills every view and sets every listener in one pass, so state changed elsewhere, such as
     * language or pro status, shows only when this runs again.
     */
    @SuppressLint("SetTextI18n")
    override fun initViews(view: View) {


        isLatestVersion = RemoteConfig.getInstance().generalConfig.version == "0.2.7"
        // Pro users see a label built from the stored subscription id by substring checks. A later
        // match overrides an earlier one, so an id containing "year" shows the yearly string. If
        // no check matches, the raw stored id is shown as it is.
        if (AppPreferences.getPrefs(requireContext()).getBoolean("SETTINGS_IS_PRO", false)) {
            var sub = AppPreferences.getPrefs(requireContext()).getString("CURRENT_SUB", "")
            if (sub?.contains("month") == true) {
                sub = getString(R.string.monthly)
            }
            if (sub?.contains("year") == true) {
                sub = getString(R.string.yearly)
            }
            if (sub?.contains("lifetime") == true) {
                sub = getString(R.string.lifetime)
            }
            binding.tvSubsRegistered.visibility = View.VISIBLE
            binding.tvSubsRegistered.text = (sub ?: "Unknown").toString()
        } else {
            binding.tvSubsRegistered.visibility = View.GONE
        }

        binding.btnLanguage.applyClickFeedback()
        binding.btnNotification.applyClickFeedback()
        binding.btnAbout.applyClickFeedback()
        binding.btnRate.applyClickFeedback()
        binding.btnPrivacy.applyClickFeedback()
        binding.btnShareApp.applyClickFeedback()
        binding.btnSubscription.applyClickFeedback()
        binding.tvVersion.text = "v0.2.7"
        // Maps the stored language code to its display name; a code not listed leaves the layout's
        // default text.
        if (AppPreferences.getLanguage(requireContext()) != null) {
            val lang = AppPreferences.getLanguage(requireContext())
            if (lang != null) {
                when (lang) {
                    "en" -> binding.tvLanguage.text = getString(R.string.united_states)
                    "fr" -> binding.tvLanguage.text = getString(R.string.french)
                    "ru" -> binding.tvLanguage.text = getString(R.string.russian)
                    "hi" -> binding.tvLanguage.text = getString(R.string.hindi)
                    "de" -> binding.tvLanguage.text = getString(R.string.german)
                    "es" -> binding.tvLanguage.text = getString(R.string.spanish)
                    "pt" -> binding.tvLanguage.text = getString(R.string.portuguese)
                    "ja" -> binding.tvLanguage.text = getString(R.string.japanese)
                    "ko" -> binding.tvLanguage.text = getString(R.string.korean)
                }
            }
        }
        // getString with a default of "" returns null only when null was stored, so avatarPref
        // keeps its initial "" when nothing is saved.
        if (AppPreferences.getPrefs(requireContext())
                .getString("SETTINGS_AVA_PROFILE", "") != null) {

            avatarPref = AppPreferences.getPrefs(requireContext())
                .getString("SETTINGS_AVA_PROFILE", "")
        }
        // The stored value must parse as an Int resource id; toInt throws NumberFormatException on
        // any other non-empty text.
        if (avatarPref != null && avatarPref!!.isNotEmpty()) {
            binding.imgProfile.setImageResource(avatarPref!!.toInt())
        } else {
            binding.imgProfile.setImageResource(R.drawable.ava_profile_1)
        }

        binding.tvChangeAva.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                avatarPicker.show(childFragmentManager, "")
            }
        })
        // Saves the picked id as a string under the key read above, so the next initViews restores
        // the same image.
        avatarPicker.listener = object : AvatarPickerFragment.AvatarListener {
            override fun onAvatarSelected(resId: Int) {
                binding.imgProfile.setImageResource(resId)
                val editor = requireContext()
                    .getSharedPreferences("ZALNOVEX_APP_HABIT_SETTINGS", Context.MODE_PRIVATE)
                    .edit()
                editor.putString("SETTINGS_AVA_PROFILE", resId.toString())
                editor.apply()
            }
        }

        // The plus icon opens the same picker as the change-avatar text.
        binding.icPlusAva.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {

                avatarPicker.show(childFragmentManager, "")

            }
        })

        binding.btnSubscription.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                startActivity(Intent(requireContext(), SubscriptionsActivity::class.java))
            }
        })

        binding.btnLanguage.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                startActivity(Intent(requireContext(), ChangeLanguageActivity::class.java))
            }
        })

        binding.btnPrivacy.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                MyApplication.ignoreOpenAd = true
                val context = requireContext()
                val url = RemoteConfig.getInstance().generalConfig.url
                if (!url.isNullOrEmpty()) {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        if (!url.startsWith("http://") && !url.startsWith("https://")) {
                            intent.data = "http://$url".toUri()
                        } else {
                            intent.data = url.toUri()
                        }
                        context.startActivity(intent)
                    } catch (_: Exception) {
                    }
                }
            }
        })

        // The shared text is the remote share text, a newline, then a store link built from this
        // app's package name.
        binding.btnShareApp.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                MyApplication.ignoreOpenAd = true
                val context = requireContext()
                val intent = Intent(Intent.ACTION_SEND)
                intent.putExtra(
                    Intent.EXTRA_TEXT,
                    RemoteConfig.getInstance().generalConfig.shareText + "\n" + String.format(
                        "https://play.google.com/store/apps/details?id=%s", context.packageName
                    )
                )
                intent.type = "text/plain"
                context.startActivity(Intent.createChooser(intent, "Share to"))

            }
        })
        // Each tap makes a new rating dialog whose listener holds both this fragment and that
        // dialog. The isAdded check and the catch keep a failed show from crashing.
        binding.btnRate.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                val fr = RatingDialogFragment()
                fr.listener = RatingDialogListener(this@ProfileFragment, fr)
                try {
                    if (!fr.isAdded) {
                        fr.show(requireActivity().supportFragmentManager, "")
                    }
                } catch (e: Exception) {
                }

            }
        })
        // Unlike the rows above, About and Notification use plain click listeners with no
        // debounce.
        binding.btnAbout.setOnClickListener {
            startActivity(Intent(requireContext(), AboutActivity::class.java))
        }

        binding.btnNotification.setOnClickListener {
            NotificationSettingFragment().show(childFragmentManager, "")
        }

        // The cast throws if this fragment is hosted by any activity other than MainActivity.
        val activity = requireActivity() as MainActivity
        if (ContextCompat.checkSelfPermission(
                activity,
                activity.notificationPermission
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            binding.grBtnNoti.visibility = View.VISIBLE
        } else {
            binding.grBtnNoti.visibility = View.GONE
        }

    }
    private var nativeAdView: TemplateNativeView? = null

    override fun setupListeners() {

    }

    /**
     * Releases the native ad view, if one is set, after the base teardown.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        nativeAdView?.destroy()
    }

    companion object {

        private const val DEFAULT_INDEX = 0
    }
}
