/*
 * Collects sensitivity choices (device tier, FPS, gyro mode, playstyle, finger setup, experience)
 * through tappable cards and pills, shows device and RAM details, and turns the choices into a
 * SensRequest on a view model shared with the activity. The selected* fields hold the current
 * choice, and each click sets its field before redrawing that row, so the highlight always follows
 * the field. Generate checks connectivity: offline opens a retry sheet, while online shows a
 * 4-second loading dialog and then polls for a rewarded or rewarded-interstitial ad before
 * proceedWithGenerate starts generation and navigates to the result screen. A network callback
 * drives the no-internet banner, and a native ad fills a container; both are released in
 * onDestroyView.
 */
package tq.tech.Fps.ui.sensitivity

import android.app.Activity
import android.app.ActivityManager
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import ads.AdStats
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tq.tech.Fps.data.model.SensRequest
import tq.tech.Fps.AdManager
import tq.tech.Fps.MyApplication
import tq.tech.Fps.R
import tq.tech.Fps.databinding.FragmentSensitivityInputBinding
import tq.tech.Fps.databinding.ItemVariantCardBinding
import util.ToastUtil

/**
 * Nothing here survives a view rebuild except the fields, so after onDestroyView and a new
 * onCreateView every row is drawn again from the last selections.
 */
class SensitivityInputFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws, which is why code reached from callbacks reads _binding instead.
     */
    private var _binding: FragmentSensitivityInputBinding? = null
    private val binding get() = _binding!!

    private lateinit var viewModel: SensitivityViewModel

    private var nativeAdManager: AdManager? = null
    private var nativeContainer: FrameLayout? = null

    /**
     * Each default must equal one of its row's option labels character for character, because
     * selection is decided by string equality; a mismatch leaves no card highlighted.
     */
    private var selectedDeviceTier = "Mid-Range"
    private var selectedFps = "60"
    private var selectedGyroMode = "Always On"
    private var selectedPlaystyle = "Balanced"
    private var selectedFingerSetup = "2 Finger"
    private var selectedExp = "Intermediate"

    /**
     * Assigned in setupConnectivityMonitor; onLost and onDestroyView read it, so that setup must
     * have run first.
     */
    private lateinit var connectivityManager: ConnectivityManager
    private val TAG = "SMART_AD_FLOW"

    /**
     * Read from preferences in onViewCreated before any row is drawn, because the card and pill
     * text colors depend on it.
     */
    private var isDark = true

    /**
     * The dialog cannot be cancelled by the user, so whoever shows it must dismiss it; the
     * transparent background and full-window size let the layout cover the screen.
     */
    private fun createLoadingDialog(activity: Activity): Dialog {
        return Dialog(activity).apply {
            setContentView(R.layout.ads_loading_dialog)
            setCancelable(false)
            window?.apply {
                setBackgroundDrawableResource(android.R.color.transparent)
                setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT
                )
            }

        }
    }
    /**
     * Empty until setupTiers fills it, so updateTierCards does nothing before then.
     */
    private var tierButtons: List<Pair<LinearLayout, String>> = emptyList()

    /**
     * The callbacks can arrive off the main thread, so each one posts to the UI thread; once the
     * fragment is detached, activity is null and the update is skipped.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            activity?.runOnUiThread { setBannerVisible(false) }
        }
        override fun onCapabilitiesChanged(network: Network, caps: NetworkCapabilities) {
            // Capability changes can switch the banner either way, not only hide it.
            val hasNet = caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            activity?.runOnUiThread { setBannerVisible(!hasNet) }
        }
        // The banner shows only when no other network has taken over.
        override fun onLost(network: Network) {
            // Example: Wi-Fi is lost while cellular is still the active network, so other is true
            // and the banner stays hidden; with no active network left it shows.
            val other = connectivityManager.activeNetwork.let { it != null && it != network }
            activity?.runOnUiThread { setBannerVisible(!other) }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSensitivityInputBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The native ad is released while the view still exists; the callback is unregistered before
     * the binding is cleared, although setBannerVisible would ignore a late callback anyway.
     */
    override fun onDestroyView() {
        nativeAdManager?.destroyNativeAdForLifecycle(nativeContainer)
        super.onDestroyView()
        connectivityManager.unregisterNetworkCallback(networkCallback)
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ViewModel shared with the activity
        viewModel = ViewModelProvider(requireActivity())[SensitivityViewModel::class.java]

        // Theme
        isDark = requireContext()
            .getSharedPreferences("theme_prefs", Context.MODE_PRIVATE)
            .getBoolean("dark_mode", true)

        // Must run before the button and ad setup below; the pill renders read isDark, which was
        // set just above.
        setupToolbar()
        setupDeviceInfo()
        setupTiers()
        setupGyroModes()
        renderFpsPills()
        renderPlaystylePills()
        renderFingerPills()
        renderExpPills()

        // Registers the callback and assigns connectivityManager; the check below sets the banner
        // for the current state because the callback only reports changes.
        setupConnectivityMonitor()

        val cm = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetwork
        val capabilities = cm.getNetworkCapabilities(activeNetwork)
        // Only Wi-Fi, cellular and Ethernet transports count as connected; no active network gives
        // null capabilities and therefore false, so the banner shows.
        val isConnected = capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true

        setBannerVisible(!isConnected)

        binding.btnGenerate.setOnClickListener {
            onGenerateClicked()
        }
        // Kept in a field so onDestroyView can hand the same container to the ad manager.
        val container = view.findViewById<FrameLayout>(R.id.adContainer)
        nativeContainer = container

        nativeAdManager = AdManager(requireContext())

        // The loaded native ad goes to onNativeAdLoaded; a load failure is only logged, so the
        // container keeps whatever its layout defines.
        AdLoader.Builder(requireContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
            .forNativeAd { nativeAd ->
                onNativeAdLoaded(container, nativeAd)
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    Log.e("NATIVE_AD", "Error: ${error.message} | Code: ${error.code}")
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }


    private fun setupConnectivityMonitor() {
        connectivityManager =
            requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // Only networks that offer internet capability reach networkCallback.
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()

        connectivityManager.registerNetworkCallback(request, networkCallback)
    }
    /**
     * Entry point for the no-internet sheet's retry; it skips the dialog and the ad flow.
     */
    private fun runNoInternetRetry() = proceedWithGenerate()

    /**
     * Entry point used when the ad flow completes.
     */
    private fun retryProceedWithGenerate() = proceedWithGenerate()

    /**
     * FPS is the only choice also echoed in the device info panel, so it updates that label as
     * well as the pill row.
     */
    private fun onFpsSelected(it: String) {
        selectedFps = it
        renderFpsPills()
        updateDeviceInfoFps()
    }

    private fun onPlaystyleSelected(it: String) {
        selectedPlaystyle = it
        renderPlaystylePills()
    }

    private fun onFingerSelected(it: String) {
        selectedFingerSetup = it
        renderFingerPills()
    }

    private fun onExpSelected(it: String) {
        selectedExp = it
        renderExpPills()
    }

    /**
     * Tier cards are fixed views, so only their backgrounds change; nothing is re-inflated.
     */
    private fun onTierClicked(tier: String) {
        selectedDeviceTier = tier
        updateTierCards()
    }


    private fun setBannerVisible(visible: Boolean) {
        // Null-checked so that network callbacks arriving after onDestroyView change nothing.
        _binding?.bannerNoInternet?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setupDeviceInfo() {
        val androidVersion = Build.VERSION.RELEASE
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        binding.apply {
            tvAndroidVersion.text = "Android $androidVersion"
            tvDevice.text = "Device: $manufacturer $model"
            tvModel.text = "Model: $model"
        }
        updateDeviceInfoFps()

        // RAM usage
        val am = requireContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memInfo = ActivityManager.MemoryInfo()
        am.getMemoryInfo(memInfo)
        // Used share of RAM, truncated: total 8000 MB with 3000 MB available gives 5000/8000*100 =
        // 62.5, shown as 62%.
        val percent = ((memInfo.totalMem - memInfo.availMem).toDouble() / memInfo.totalMem * 100).toInt()
        binding.pbRam.progress = percent
        binding.tvRamPercent.text = "$percent%"
    }

    // ========== FPS PILLS ==========
    private fun renderFpsPills() {
        // selectedFps must be one of these strings; the default "60" is.
        val options = listOf("30", "40", "60", "90", "120")
        renderPills(binding.containerFps, options, selectedFps) {
            onFpsSelected(it)
        }
    }

    private fun updateDeviceInfoFps() {
        binding.tvFps.text = "FPS: $selectedFps"
    }

    // ========== GYRO ==========
    private fun setupGyroModes() {
        // Card views and radio icons are matched through the same mode strings, so a label changed
        // in one list but not the other leaves that radio icon unchanged.
        val cards = listOf(
            binding.btnGyroOff to "Off",
            binding.btnGyroScopeOnly to "Scope Only",
            binding.btnGyroAlwaysOn to "Always On"
        )
        val radios = mapOf(
            "Off" to binding.radioGyroOff,
            "Scope Only" to binding.radioGyroScopeOnly,
            "Always On" to binding.radioGyroAlwaysOn
        )
        // Each click restyles all three cards, so exactly one matches selectedGyroMode afterwards.
        cards.forEach { (btn, mode) ->
            btn.setOnClickListener {
                selectedGyroMode = mode
                refreshGyroCards(cards, radios)
            }
        }
        refreshGyroCards(cards, radios)
    }

    private fun refreshGyroCards(
        cards: List<Pair<LinearLayout, String>>,
        radios: Map<String, ImageView>
    ) {
        cards.forEach { (btn, mode) ->
            val isSelected = mode == selectedGyroMode
            btn.setBackgroundResource(
                if (isSelected) R.drawable.bg_tier_card_selected
                else R.drawable.bg_tier_card_unselected
            )
            // A mode missing from radios only skips its icon; the card background still updates.
            radios[mode]?.setImageResource(
                if (isSelected) R.drawable.radio_selected
                else R.drawable.radio_unselected
            )
        }
    }

    // ========== TIERS ==========
    private fun setupTiers() {
        // The tier strings here are the values written into SensRequest.deviceTier.
        tierButtons = listOf(
            binding.btnTierLow to "Low-End",
            binding.btnTierMid to "Mid-Range",
            binding.btnTierHigh to "High-End"
        )
        tierButtons.forEach { (btn, tier) ->
            btn.setOnClickListener { onTierClicked(tier) }
        }
        updateTierCards()
    }

    private fun updateTierCards() {
        tierButtons.forEach { (btn, tier) ->
            btn.setBackgroundResource(
                if (tier == selectedDeviceTier) R.drawable.bg_tier_card_selected
                else R.drawable.bg_tier_card_unselected
            )
        }
    }

    // ========== PLAYSTYLE / FINGER / EXP PILLS ==========
    private fun renderPlaystylePills() {
        val options = listOf("Rusher", "Sniper", "Spray", "Balanced", "Camper")
        renderVariantCards(binding.containerPlaystyle, options, selectedPlaystyle) {
            onPlaystyleSelected(it)
        }
    }

    private fun renderFingerPills() {
        val options = listOf("2 Finger", "3 Finger", "4 Finger", "5 Finger")
        renderVariantCards(binding.containerFinger, options, selectedFingerSetup) {
            onFingerSelected(it)
        }
    }

    private fun renderExpPills() {
        val options = listOf("Beginner", "Intermediate", "Pro")
        renderVariantCards(binding.containerExp, options, selectedExp) {
            onExpSelected(it)
        }
    }

    /**
     * Renders a row of selectable cards (for Playstyle, Finger, Experience).
     * Each card uses the same backgrounds as the tier cards.
     */
    private fun renderVariantCards(
        container: LinearLayout,
        options: List<String>,
        selected: String,
        onSelect: (String) -> Unit
    ) {
        // Clearing first matters: every selection redraws the whole row, and without this the
        // cards would pile up on each click.
        container.removeAllViews()
        options.forEach { label ->
            val cardBinding = ItemVariantCardBinding
                .inflate(LayoutInflater.from(context), container, false)
            val card = cardBinding.root
            val tvLabel = cardBinding.tvLabel

            tvLabel.text = label

            val isSelected = label == selected
            card.setBackgroundResource(if (isSelected) R.drawable.bg_tier_card_selected
            else R.drawable.bg_tier_card_unselected)
            // Selected text is white on dark and black on light; unselected text uses a muted
            // color for the theme.
            tvLabel.setTextColor(
                if (isSelected) (if (isDark) Color.WHITE else Color.BLACK)
                else Color.parseColor(if (isDark) "#8A9BBF" else "#756B6E")
            )

            card.setOnClickListener { onSelect(label) }
            container.addView(card)
        }
    }

    /**
     * Renders a row of pill chips (for FPS options).
     */
    private fun renderPills(
        container: LinearLayout,
        options: List<String>,
        selected: String,
        onSelect: (String) -> Unit
    ) {
        container.removeAllViews()
        options.forEach { label ->
            val pill = LayoutInflater.from(context)
                .inflate(R.layout.item_pill, container, false) as TextView
            pill.text = label
            val isSelected = label == selected
            pill.setBackgroundResource(
                if (isSelected) R.drawable.bg_pill_selected else R.drawable.bg_pill_unselected
            )
            pill.setTextColor(
                if (isSelected) Color.WHITE
                else Color.parseColor(if (isDark) "#8A9BBF" else "#756B6E")
            )
            // Inflating with the container as parent gives LinearLayout params, which the cast
            // needs; the 12 px right margin is in raw pixels, not dp.
            val lp = pill.layoutParams as LinearLayout.LayoutParams
            lp.setMargins(0, 0, 12, 0)
            pill.layoutParams = lp
            pill.setOnClickListener { onSelect(label) }
            container.addView(pill)
        }
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener { onToolbarNavigationClicked() }
    }

    /**
     * Closes the whole activity rather than going back in the navigation stack.
     */
    private fun onToolbarNavigationClicked() = requireActivity().finish()

    // ========== GENERATE FLOW ==========
    private fun onGenerateClicked() {
        val cm = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val net = cm.activeNetwork
        val caps = cm.getNetworkCapabilities(net)
        // Same transport rule as the initial banner check, so a network that reports only another
        // transport is treated as offline here.
        val hasInternet = caps?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                caps?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
                caps?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true

        // Stored before the connectivity branch, so both the offline retry and the ad path find
        // this request in the view model; game is always PUBG Mobile and device comes from the
        // build properties.
        viewModel.currentRequest = SensRequest(
            game = "PUBG Mobile",
            device = "${Build.MANUFACTURER} ${Build.MODEL}",
            deviceTier = selectedDeviceTier,
            fps = selectedFps,
            playstyle = selectedPlaystyle,
            gyroMode = selectedGyroMode,
            fingerSetup = selectedFingerSetup,
            experienceLevel = selectedExp
        )

        // When offline, the sheet's retry goes straight to proceedWithGenerate with the request
        // stored above, skipping both the dialog and the ad flow.
        if (!hasInternet) {
            showNoInternetSheet()
            return
        }

       // Online order: the 4 s dialog, then the ad flow, then proceedWithGenerate once the ad flow
       // completes.
       showFourSecondLoadingDialog  { showSmartAdThenProceed() }
     }

    private fun showSmartAdThenProceed() {
        showSmartAd { retryProceedWithGenerate() }
    }

    /**
     * Shows the loading dialog for a fixed 4000 ms before onComplete. The dismiss is skipped when
     * the activity is finishing or destroyed, and onComplete when the screen's view is gone.
     */
    fun showFourSecondLoadingDialog(onComplete: () -> Unit) {
        val activity = requireActivity()

        val loadingDialog = createLoadingDialog(activity)
        loadingDialog.show()

        // The posted task is not removed if the screen goes away, which is why it checks the
        // activity and the view before acting.
        Handler(Looper.getMainLooper()).postDelayed({

            if (!activity.isFinishing && !activity.isDestroyed) {
                loadingDialog.dismiss()
            }

            if (view != null) onComplete()

        }, 4000)
    }
    /**
     * Counts a request, then shows the rewarded interstitial only if the manager reports it ready;
     * when it is not ready, or the show call returns false, onComplete runs at once. Callers wrap
     * onComplete in safeComplete, so several callbacks from one ad still lead to a single proceed.
     */
    private fun showRewardedInterstitialFallback(onComplete: () -> Unit) {
        val activity = requireActivity()
        val mgr = (activity.application as MyApplication).adManager

        AdStats.logRequest()

        if (mgr != null && mgr.isRewardedInterstitialReady()) {
            val shown = mgr.showRewardedInterstitial(
                activity,
                onUserRewarded = { onRewardedInterstitialShown(onComplete) },
                onDismiss = { onRewardedInterstitialDismissed(onComplete) },
                onFailed = { onRewardedInterstitialFailed(onComplete) }
            )

            if (!shown) {
                AdStats.log("not shown")
                onComplete()
            }
        } else {
            AdStats.log("not ready")
            onComplete()
        }
    }
    /**
     * This handler, the dismiss handler and the failure handler each bump a counter and then
     * continue the flow, so the user reaches generation whether the ad rewarded, closed or failed.
     */
    private fun onRewardedInterstitialShown(retry: () -> Unit) {
        Log.d("ADS_FLOW", "Shown [REWARDED_INTERSTITIAL] → total: ${++AdStats.shownCount}")
        retry()
    }

    private fun onRewardedInterstitialDismissed(retry: () -> Unit) {
        Log.d("ADS_FLOW", "Shown [REWARDED_INTERSTITIAL_DISMISS] → total: ${++AdStats.shownCount}")
        retry()
    }

    private fun onRewardedInterstitialFailed(retry: () -> Unit) {
        Log.e("ADS_FLOW", "Failed [REWARDED_INTERSTITIAL] → total: ${++AdStats.failCount} | failed")
        retry()
    }
    /**
     * Runs when AdLoader delivers an ad; filling the container is left to the manager.
     */
    private fun onNativeAdLoaded(container: FrameLayout, nativeAd: NativeAd) {
        nativeAdManager?.populateNativeAdView(nativeAd, container)
    }
    /**
     * Shows its own loading dialog and polls the app-wide ad manager until a rewarded ad, then a
     * rewarded interstitial, is ready or 7 s pass; every branch except a vanished view ends in
     * onComplete exactly once.
     */
    private fun showSmartAd(onComplete: () -> Unit) {
        Log.d("ADS_FLOW", "Request [SMART_AD] → total: ${++AdStats.requestCount}")

        val activity = requireActivity()
        val mgr = (activity.application as MyApplication).adManager

        val dialog = createLoadingDialog(activity)
        dialog.show()

        val handler = Handler(Looper.getMainLooper())
        val start = System.currentTimeMillis()
        // With a poll every 200 ms this allows roughly 35 checks before the timeout branch runs.
        val maxWaitTime = 7000L

        // Rewarded ads can fire both onUserRewarded and onDismiss; the flag lets only the first of
        // them call onComplete.
        var completed = false

        fun safeComplete() {
            if (!completed) {
                completed = true
                onComplete()
            }
        }

        // Polls every 200 ms until an ad is ready or the wait times out
        val runnable = object : Runnable {
            override fun run() {

                // A screen left during the wait stops polling and takes no next step.
                if (view == null) {
                    // The dialog is dismissed only while its activity is alive; onComplete is
                    // never called on this path.
                    if (!activity.isDestroyed) dialog.dismiss()
                    return
                }

                // Without a manager there is nothing to wait for, so the flow proceeds at once.
                if (mgr == null) {
                    dialog.dismiss()
                    Log.e("ADS_FLOW", "Failed [SMART_AD] → total: ${++AdStats.failCount} | manager null")
                    safeComplete()
                    return
                }

                // A load starts only when the ad is neither ready nor already loading, so repeated
                // polls do not stack requests.
                if (!mgr.isRewardedReady() && !mgr.isRewardedLoading) {
                    mgr.loadRewarded()
                }

                if (!mgr.isRewardedInterstitialReady() && !mgr.isRewardedInterstitialLoading) {
                    mgr.loadRewardedInterstitial()
                }

                when {
                    // Checked before the interstitial, so when both are ready the rewarded ad
                    // wins.
                    mgr.isRewardedReady() -> {   // first priority

                        dialog.dismiss()
                        Log.d("ADS_FLOW", "Request [REWARDED] → total: ${++AdStats.requestCount}")

                        val shown = mgr.showRewarded(
                            activity,
                            onUserRewarded = {
                                Log.d("ADS_FLOW", "Shown [REWARDED] → total: ${++AdStats.shownCount}")
                                safeComplete()
                            },
                            onDismiss = {
                                Log.d("ADS_FLOW", "Shown [REWARDED_DISMISS] → total: ${++AdStats.shownCount}")
                                safeComplete()
                            }
                        )

                        // A rewarded ad that fails to show falls back to the interstitial, which
                        // completes whether or not it shows.
                        if (!shown) {
                            showRewardedInterstitialFallback { safeComplete() }
                        }
                    }

                    mgr.isRewardedInterstitialReady() -> {  // fallback

                        dialog.dismiss()
                        showRewardedInterstitialFallback { safeComplete() }
                    }

                    (System.currentTimeMillis() - start) < maxWaitTime -> {
                        // Re-posts this same runnable; the dialog stays up between polls.
                        handler.postDelayed(this, 200)
                    }

                    else -> {
                        // Timeout: the user proceeds without seeing an ad.
                        dialog.dismiss()
                        Log.e("ADS_FLOW", "Failed [SMART_AD] → total: ${++AdStats.failCount} | timeout no ad")
                        safeComplete()
                    }
                }
            }
        }

        // The first check runs on the next main-loop pass without delay, so an ad already ready
        // shows almost at once.
        handler.post(runnable)
    }
    private fun proceedWithGenerate() {

        val req = viewModel.currentRequest

        // Generate stores the request before the sheet or the ad flow can lead here, so this is
        // only a safeguard.
        if (req == null) {
            Log.e("GEN_ERROR", "Request is NULL")
            ToastUtil.show(requireContext(), "Something went wrong. Try again.")
            return
        }


        // Generation starts here, before navigating; the result screen reads it through the shared
        // view model.
        viewModel.generate(req)

        // Tied to the view lifecycle, so if the view is destroyed during the 150 ms delay the
        // navigation never runs.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(150)
            try {
                // Navigation errors, such as an action that does not exist from the current
                // destination after a repeated click, are logged instead of crashing.
                findNavController().navigate(R.id.action_input_to_result)
            } catch (e: Exception) {
                Log.e("NAV_ERROR", "Navigation failed: ${e.message}")
            }
        }
    }

    private fun showNoInternetSheet() {
        // Shown through the parent fragment manager under a fixed tag.
        val sheet = NoInternetBottomSheet(onRetry = { runNoInternetRetry() })
        sheet.show(parentFragmentManager, "NoInternetSheet")
    }
}
