/*
 * Runs a calculator bottom sheet that acts as a lock over the app. While it is expanded it covers
 * the main screen, and collapsing or hiding it shows the main screen again. Sheet changes go
 * through the shared view model, which publishes a sheet state; the observer in subscribeObservers
 * turns each state into a BottomSheetBehavior state, main screen visibility and a notice to the
 * current screen. The sheet locks on resume after the lock time, on a shake when enabled, on the
 * expand control and on the lock command. It unlocks on the unlock command or a passed biometric
 * check.
 */
package com.selrato.calculator.ui.main.calculator_sheet

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.hardware.SensorManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.BiometricPrompt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.selrato.calculator.R
import com.selrato.calculator.databinding.FragmentCalculatorSheetBinding
import com.selrato.calculator.ui.main.MainActivity
import com.selrato.calculator.utils.BottomSheetListenerForFragments
import com.selrato.calculator.utils.CalculatorSheetListener
import com.selrato.calculator.utils.CalculatorVariables
import com.selrato.calculator.utils.LanguagesObject
import com.selrato.calculator.utils.SettingsSharedPrefs
import com.selrato.calculator.utils.SharedPrefs
import com.selrato.calculator.utils.doOnApplyWindowInsets
import com.selrato.calculator.utils.getScreenBackgroundColor
import com.selrato.calculator.utils.getThemeAccentColor
import com.squareup.seismic.ShakeDetector
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.Executor
import javax.inject.Inject
import kotlinx.coroutines.Job
import timber.log.Timber

@AndroidEntryPoint
class CalculatorSheetFragment : Hilt_CalculatorSheetFragment() {

    /**
     * Set in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentCalculatorSheetBinding
    /**
     * Taken from the calculatorSheet view in onCreateView. The observers drive this behavior to
     * match the view model's sheet state.
     */
    internal lateinit var mBehavior: BottomSheetBehavior<ConstraintLayout>
    /**
     * Scoped to the activity, so the state outlives this fragment and is shared with the activity.
     * The factory is read on first access, which comes after injection.
     */
    internal val calculatorSheetViewModel: CalculatorSheetViewModel by activityViewModels { viewModelFactory }

    @Inject
    lateinit var settingsSharedPrefs: SettingsSharedPrefs

    @Inject
    lateinit var sharedPrefs: SharedPrefs

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Evaluated on first use. It throws if the fragment is detached or the host is not
     * MainActivity.
     */
    val sheetListener: CalculatorSheetListener by lazy { requireActivity() as MainActivity }
    internal var isBeingClicked = false
    internal var job: Job? = null
    private lateinit var shakeDetector: ShakeDetector
    private var sensorManager: SensorManager? = null
    /**
     * Wall-clock seconds of the last onPause. -1 marks that no pause has happened since this
     * instance was created.
     */
    private var lastOnPauseTime: Long = -1

    // Biometric fingerprint checking
    private lateinit var executor: Executor
    private lateinit var biometricPrompt: BiometricPrompt
    private lateinit var promptInfo: BiometricPrompt.PromptInfo

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Binding
        binding = FragmentCalculatorSheetBinding.inflate(inflater, container, false)
        // Click bindings in the layout call the calculator manager directly, not the fragment.
        binding.mListener = calculatorSheetViewModel.calculatorManager
        binding.mViewModel = calculatorSheetViewModel
        binding.lifecycleOwner = this


        // BottomSheetBehavior.from throws if calculatorSheet does not carry a BottomSheetBehavior
        // in its layout params.
        mBehavior = BottomSheetBehavior.from(binding.calculatorSheet)
        binding.calculatorSheet.apply {
            val themeAccentColor = context.getThemeAccentColor()
            val screenBackgroundColor = context.getScreenBackgroundColor()
            val shapeAppearanceModel = ShapeAppearanceModel
                    .builder(
                            context, R.style.ShapeAppearance_Calculator_MinimizedSheet, 0
                    )
                    .build()
            @SuppressLint("PrivateResource")
            val materialShapeDrawable = MaterialShapeDrawable(shapeAppearanceModel).apply {
                fillColor = ColorStateList.valueOf(themeAccentColor)
            }
            background = materialShapeDrawable
            // The peek offset needs the real width. When the view is not laid out yet, the same
            // setup waits for the layout change listener.
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                val peekHeight = mBehavior.peekHeight
                // The sheet is shifted right by width minus peek height, so a peek-wide strip
                // stays on screen. For example, a width of 1080 and a peek of 200 gives a shift of
                // 880 px.
                val xForAnimation = (width - peekHeight).toFloat()
                translationX = (width - peekHeight).toFloat()
                mBehavior.addBottomSheetCallback(bottomSheetCallback(
                    xForAnimation, binding, materialShapeDrawable, themeAccentColor, screenBackgroundColor))
                doOnApplyWindowInsets(insetsListener(
                    peekHeight, binding, materialShapeDrawable, themeAccentColor, screenBackgroundColor))
            } else {
                addOnLayoutChangeListener(layoutChangeListener(binding, materialShapeDrawable, themeAccentColor, screenBackgroundColor))
            }
        }

        // Added in both layout branches, so swipe handling does not depend on when layout happens.
        mBehavior.addBottomSheetCallback(swipeCallback())

        binding.sheetExpand.setOnClickListener {
            calculatorSheetViewModel.setSheetStateWithNotice(SHEET_STATE_EXPANDED)
        }

        // Returning true consumes the long press even when fingerprint is off, so no ordinary
        // click follows it.
        binding.btnPercent.setOnLongClickListener {
            if (calculatorSheetViewModel.getIsFingerPrintEnabled())
                biometricPrompt.authenticate(promptInfo)
            true
        }

        // Must run before the view is returned, so the lateinit prompt fields exist before any
        // long press can reach them.
        authenticateWithFingerprint()
        initializeShakeDetector()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed, not
        // the fragment.
        subscribeObservers()
        initializePlusMinusTouchListener()
    }

    override fun onResume() {

        super.onResume()

        if (mBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            // sheet is already expanded, nothing to do
            return
        }

        if (lastOnPauseTime == -1L) {
            // no pause has been recorded yet
            expandBottomSheetWithDelay()
        } else {
            // Both sides are in seconds. If paused at 1000 and resumed at 1030, a lockTime of 20
            // locks again (20 <= 30), while a lockTime of 60 leaves the main screen visible.
            if (calculatorSheetViewModel.lockTime <= (System.currentTimeMillis()/1000) - lastOnPauseTime) {
                // lock time has passed since the last pause
                expandBottomSheetWithDelay()
            } else {
                // Show mainScreen
                sheetListener.showMainScreen()
            }
        }
    }

    fun getBottomSheetListenerForFragments(): BottomSheetListenerForFragments? {
        return (requireActivity() as MainActivity).bottomSheetListenerForFragments
    }

    /**
     * The main screen is hidden on every pause, whatever state the sheet is in.
     */
    override fun onPause() {
        super.onPause()

        sheetListener.hideMainScreen()
        lastOnPauseTime = System.currentTimeMillis()/1000
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Neither orientation branch changes the sheet; each only logs.
        when(newConfig.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                Timber.d("Jordan: orientation portrait")


            }
            Configuration.ORIENTATION_LANDSCAPE -> {
                Timber.d("Jordan: orientation_landscape")



            }
        }
    }

    private fun initializePlusMinusTouchListener() {
        binding.btnPlusMinus.setOnTouchListener(plusMinusTouchListener())
    }

    private fun subscribeObservers() {
        calculatorSheetViewModel.calculatorVariables.observe(viewLifecycleOwner, Observer {
            when (it.lockCommand) {
                // These commands leave the sheet as it is.
                CalculatorVariables.IGNORE_COMMAND, CalculatorVariables.SWIPE_COMMAND -> {
                }
                CalculatorVariables.EXPAND_WITH_DELAY_COMMAND -> {
                    expandBottomSheetWithDelay()
                }
                CalculatorVariables.LOCK_COMMAND -> {
                    // Re-locks by expanding through the view model, so the state observer below
                    // also hides the main screen.
                    calculatorSheetViewModel.setSheetStateWithNotice(SHEET_STATE_EXPANDED)
                }
                // The command is used once: the state is cleared, so that no later key (which
                // publishes a copy of it) unlocks again.
                CalculatorVariables.UNLOCK_COMMAND -> {
                    // Chooses collapsed or hidden from the screen the activity is showing.
                    collapseOrHideBottomSheet()
                    calculatorSheetViewModel.calculatorManager.clearCalVariablesData()
                }
            }
        })

        // Each state sets the behavior, toggles the main screen and tells the current screen.
        // Collapsed and hidden both show the main screen, and expanded hides it.
        calculatorSheetViewModel.sheetStateLiveData.observe(viewLifecycleOwner, Observer {
            when (it.sheetState) {
                SHEET_STATE_COLLAPSED -> {
                    mBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

                    // MainScreen visibility
                    sheetListener.showMainScreen()

                    // BottomSheetState real-time listener for fragment
                    getBottomSheetListenerForFragments()?.onBottomSheetCollapsedOrHidden()

                }
                SHEET_STATE_EXPANDED -> {
                    mBehavior.state = BottomSheetBehavior.STATE_EXPANDED

                    // MainScreen visibility
                    sheetListener.hideMainScreen()

                    // BottomSheetState real-time listener for fragment
                    getBottomSheetListenerForFragments()?.onBottomSheetExpanded()

                }
                SHEET_STATE_HIDDEN -> {
                    mBehavior.state = BottomSheetBehavior.STATE_HIDDEN

                    // MainScreen visibility
                    sheetListener.showMainScreen()

                    // BottomSheetState real-time listener for fragment
                    getBottomSheetListenerForFragments()?.onBottomSheetCollapsedOrHidden()
                }
            }
        })
    }

    /**
     * Unlike collapseBottomSheet and hideBottomSheet, this has no guard, so it takes down an
     * expanded sheet. The unlock command and a passed biometric check both use it.
     */
    fun collapseOrHideBottomSheet() {
        val currentFragment = (requireActivity() as MainActivity).currentFragment
        if (currentFragment == MainActivity.FILES_FRAGMENT ||
                currentFragment == MainActivity.SETTINGS_FRAGMENT ||
                currentFragment == MainActivity.SECRET_FOLDER_FRAGMENT ||
                currentFragment == MainActivity.TUTORIAL_FRAGMENT ||
                currentFragment == MainActivity.CUSTOM_LANGUAGE_FRAGMENT) {
            // collapsed means the calculator display is still visible
            calculatorSheetViewModel.setSheetStateWithNotice(SHEET_STATE_COLLAPSED)
        } else {
            // Hidden means there is no display
            calculatorSheetViewModel.setSheetStateWithNotice(SHEET_STATE_HIDDEN)
        }
    }

    /**
     * Reads the state recorded in the view model, not the BottomSheetBehavior's own state, so a
     * drag in progress does not count.
     */
    fun isBottomSheetExpanded() = calculatorSheetViewModel.sheetState == SHEET_STATE_EXPANDED

    private fun authenticateWithFingerprint() {
        executor = ContextCompat.getMainExecutor(requireContext())
        // Only success is handled. Errors, failed attempts and cancel leave the sheet locked.
        // Callbacks run on the main executor, so the sheet state can be changed there.
        biometricPrompt = BiometricPrompt(this, executor, object: BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                collapseOrHideBottomSheet()
            }
        })

        // The texts are read once when the view is created, so a later language change shows only
        // after the view is created again.
        promptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle(LanguagesObject.CURRENT_LANGUAGE.biometric_login)
                .setSubtitle(LanguagesObject.CURRENT_LANGUAGE.use_app_using_your_biometric_credential)
                .setNegativeButtonText(LanguagesObject.CURRENT_LANGUAGE.CANCEL_capital)
                .build()
    }

    /**
     * Not guarded by the current state, so it expands from collapsed or hidden alike.
     */
    fun expandBottomSheet() {
        calculatorSheetViewModel.setSheetStateWithNotice(SHEET_STATE_EXPANDED)
    }

    // The screens collapse or hide an open sheet only: the start screen, reached while the app
    // starts locked, must not open it before the password.
    fun collapseBottomSheet() {
        if (!isBottomSheetExpanded()) calculatorSheetViewModel.setSheetStateWithNotice(SHEET_STATE_COLLAPSED)
    }

    /**
     * Like collapseBottomSheet, it leaves an expanded sheet in place.
     */
    fun hideBottomSheet() {
        if (!isBottomSheetExpanded()) calculatorSheetViewModel.setSheetStateWithNotice(SHEET_STATE_HIDDEN)
    }

    private fun expandBottomSheetWithDelay() {
        // The main screen is hidden at once, before the delayed block runs.
        sheetListener.hideMainScreen()
        // launchWhenResumed suspends the block while the lifecycle is below RESUMED.
        lifecycleScope.launchWhenResumed(expandBottomSheetWithDelayBlock())
    }

    private fun initializeShakeDetector() {
        sensorManager = ContextCompat.getSystemService(requireContext(), SensorManager::class.java)
        shakeDetector = ShakeDetector(object: ShakeDetector.Listener{
            override fun hearShake() {
                // A shake only ever locks. No shake path collapses or hides the sheet.
                if (calculatorSheetViewModel.getIsShakeEnabled()) {
                    calculatorSheetViewModel.setSheetStateWithNotice(SHEET_STATE_EXPANDED)
                }
            }
        })
        // Started with the view and stopped only in onDestroy, so it keeps listening while the
        // fragment is paused.
        shakeDetector.start(sensorManager)
    }

    override fun onDestroy() {
        super.onDestroy()
        // remember the current sheet state before the fragment goes away
        calculatorSheetViewModel.sheetStateBeforeOnDestroy = calculatorSheetViewModel.sheetState
        shakeDetector.stop()
    }
}
