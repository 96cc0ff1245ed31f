/*
 * Builds the calculator's settings screen. It binds the layout to a SettingsViewModel shared with
 * the activity, fills the unlock, lock-timer and language pickers from the stored settings, and
 * turns each pick, switch change or row tap into a view-model setter. Row taps arrive through
 * SettingsBtnListener; the three switch rows only flip their switch, so the switch's change
 * listener does the real work. Two actions leave the screen and come back through
 * onActivityResult: the folder picker, whose chosen tree is saved as the default location, and the
 * device-admin request, whose outcome sets the protection switch and flag.
 */
package com.selrato.calculator.ui.main.settings

import android.app.Activity
import android.app.admin.DevicePolicyManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.selrato.calculator.R
import com.selrato.calculator.databinding.FragmentSettingsBinding
import com.selrato.calculator.ui.main.MainActivity
import com.selrato.calculator.ui.main.viewmodel.settings.SettingsViewModel
import com.selrato.calculator.utils.ChangePasswordDialogData
import com.selrato.calculator.utils.ChangeSecurityQuestionDialogData
import com.selrato.calculator.utils.LanguagesObject
import com.selrato.calculator.utils.LanguagesObject.CURRENT_LANGUAGE
import com.selrato.calculator.utils.MyDeviceAdmin
import com.selrato.calculator.utils.MAX_NUM_LENGTH
import com.selrato.calculator.utils.constants.RequestCodeConstants
import com.selrato.calculator.utils.createCustomSpinner
import com.selrato.calculator.utils.createGenericSecurityQuestionData
import com.selrato.calculator.utils.createPasswordDialogGeneric
import com.selrato.calculator.utils.showToast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Settings screen. Its device-policy fields are set in onCreateView, and onViewCreated then wires
 * the pickers and switches on top of the bound layout.
 */
@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment(), SettingsBtnListener {
    
    lateinit var binding: FragmentSettingsBinding
    /**
     * Nullable because getSystemService may return null; initializeAppProtectionSwitch skips all
     * wiring when it is.
     */
    private var devicePolicyManager: DevicePolicyManager? = null
    private var myDeviceAdmin: ComponentName? = null
    /**
     * Must differ from RequestCodeConstants.OPEN_DIRECTORY_DEFAULT_LOCATION_REQUEST_CODE, or the
     * when in onActivityResult would send an admin result to the directory branch.
     */
    private val ADMIN_REQUEST_CODE = 2123
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to the activity, so other screens using activityViewModels with the same factory
     * share this instance and its settingsVars.
     */
    val settingsViewModel: SettingsViewModel by activityViewModels { viewModelFactory }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Set here rather than in onViewCreated because initializeAppProtectionSwitch, called from
        // there, reads both fields.
        devicePolicyManager = ContextCompat.getSystemService(requireContext(), DevicePolicyManager::class.java)
        myDeviceAdmin = ComponentName(requireContext(), MyDeviceAdmin::class.java)
        binding = FragmentSettingsBinding.inflate(inflater, container, false).apply {
            settingsToolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            // With the view's lifecycle owner set, data-binding expressions in the layout can
            // follow the view model's observable state, and the layout's listener variable routes
            // row taps to the SettingsBtnListener callbacks below.
            lifecycleOwner = viewLifecycleOwner
            listener = this@SettingsFragment
            viewModel = settingsViewModel
        }
        return binding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeUnlockOptionsSpin()
        initializeLockTimerSpin()
        initializeLanguageSpin()
        initializeFingerprintSwitch()
        initializeAppProtectionSwitch()
        initializeShakeLockSwitch()
    }
    
    private fun initializeUnlockOptionsSpin(){
        binding.apply {
            val unlockOptions = listOf(
                CURRENT_LANGUAGE.automatic,
                CURRENT_LANGUAGE.swipe_down,
                CURRENT_LANGUAGE.equal_pressed
            )
            // The stored unlockOption is used directly as an index, so it must be 0, 1 or 2; any
            // other value throws here.
            tvSpinnerUnlockOptions.text = unlockOptions[settingsViewModel.settingsVars.unlockOption]
            // The label list and the positions given to setUnlockOptions share one order, so the
            // saved number is the label's index.
            requireContext().createCustomSpinner(tvSpinnerUnlockOptions, unlockOptions) { selectedPosition, _ ->
                settingsViewModel.setUnlockOptions(selectedPosition)
            }
            
        }
    }
    
    private fun initializeLockTimerSpin(){
        binding.apply {
            // This list and lockTimeLabels below run in parallel: the label at position i stands
            // for the seconds at position i here. The last entry, 1000000, goes with the "forever"
            // label, so the spinner and the saved value stay paired only while both lists keep the
            // same order and length.
            val lockSecondsOptions = arrayOf(
                SettingsViewModel.TIME_0_MIN,
                SettingsViewModel.TIME_5_SEC,
                SettingsViewModel.TIME_10_SEC,
                SettingsViewModel.TIME_30_SEC,
                SettingsViewModel.TIME_1_MIN,
                SettingsViewModel.TIME_3_MIN,
                SettingsViewModel.TIME_5_MIN,
                SettingsViewModel.TIME_10_MIN,
                SettingsViewModel.TIME_FOREVER
            ).toList()
            val lockTimeLabels = listOf(
                CURRENT_LANGUAGE.immediately,
                "5 " + CURRENT_LANGUAGE.secs,
                "10 " + CURRENT_LANGUAGE.secs,
                "30 " + CURRENT_LANGUAGE.secs,
                "1 " + CURRENT_LANGUAGE.min,
                "3 " + CURRENT_LANGUAGE.min,
                "5 " + CURRENT_LANGUAGE.min,
                "10 " + CURRENT_LANGUAGE.min,
                CURRENT_LANGUAGE.forever
            )
            
            // Turns the stored seconds back into a spinner position, so these cases must match
            // lockSecondsOptions index for index. For example, 180 gives 5, which shows "3 min".
            // Any value not in the list shows the first entry ("immediately").
            tvSpinnerLockTimer.text = lockTimeLabels[ when(settingsViewModel.settingsVars.secondsToLock) {
                SettingsViewModel.TIME_0_MIN -> 0
                SettingsViewModel.TIME_5_SEC -> 1
                SettingsViewModel.TIME_10_SEC -> 2
                SettingsViewModel.TIME_30_SEC -> 3
                SettingsViewModel.TIME_1_MIN -> 4
                SettingsViewModel.TIME_3_MIN -> 5
                SettingsViewModel.TIME_5_MIN -> 6
                SettingsViewModel.TIME_10_MIN -> 7
                SettingsViewModel.TIME_FOREVER -> 8
                else -> 0
            }]
            
            // The chosen position goes back through lockSecondsOptions, so position 5 saves
            // TIME_3_MIN and the stored value is seconds, not an index.
            requireContext().createCustomSpinner(tvSpinnerLockTimer, lockTimeLabels) { selectedPosition, _ ->
                settingsViewModel.setLockTime(lockSecondsOptions[selectedPosition])
            }
        }
    }
    
    private fun initializeLanguageSpin(){
        binding.apply {
            // Positions 0 to 2 must line up with LanguagesObject.languages; position 3 is not a
            // language but a link to the custom-language screen.
            val languages = listOf(
                "English",
                "O'zbek",
                "Русский",
                "Custom"
            )
            val languageOpt = settingsViewModel.settingsVars.languageOpt
            // languageOpt is an index into this list, so a stored 3 shows "Custom" and anything
            // above 3 throws.
            tvLanguage.text = languages[languageOpt]
            requireContext().createCustomSpinner(tvLanguage, languages) { selectedPosition, _ ->
                when(selectedPosition) {
                    0, 1, 2 -> {
                        binding.tvLanguage.text = languages[selectedPosition]
                        settingsViewModel.setLanguageOpt(selectedPosition)
                        // CURRENT_LANGUAGE changes at once, but labels already drawn keep the old
                        // text; the toast, read after the switch, is in the new language and asks
                        // for a restart.
                        CURRENT_LANGUAGE = LanguagesObject.languages[selectedPosition]
                        requireActivity().showToast(CURRENT_LANGUAGE.please_restart_the_app)
                    }
                    3 -> {
                        // The custom pick does not call setLanguageOpt or change the label here;
                        // that is left to the custom-language screen.
                        findNavController().navigate(R.id.action_settingsFragment_to_customLanguageFragment)
                    }
                }
            }
        }
    }
    
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            RequestCodeConstants.OPEN_DIRECTORY_DEFAULT_LOCATION_REQUEST_CODE -> {
                // A cancelled picker or one that returns no URI leaves the saved location
                // unchanged.
                if (resultCode != Activity.RESULT_OK) return
                val uri = data?.data ?: return
                // Keeps the access to the tree after a restart, as the files screen moves files
                // there later.
                requireActivity().contentResolver.takePersistableUriPermission(uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                (requireActivity() as MainActivity).collapseBottomSheet()
                // Saved as the URI string, so readers must parse it back with Uri.parse.
                settingsViewModel.setDefaultLocation(uri.toString())
            }
            ADMIN_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK)
                    requireActivity().showToast(CURRENT_LANGUAGE.app_prevented_from_uninstallation)
                else requireActivity().showToast(CURRENT_LANGUAGE.app_NOT_prevented_from_uninstallation)
                // The flag, the toast and the switch all follow the same test, so a cancelled
                // request shows the switch off and stores false.
                settingsViewModel.setIsAppProtectionEnabled(resultCode == Activity.RESULT_OK)
                // Setting isChecked fires the switch listener. For example, on RESULT_OK it is
                // true and the admin is active, so the listener returns at once; on cancel it is
                // false and the admin is inactive, so it also returns. No second request or
                // removal follows.
                binding.appProtectionSwitch.isChecked = resultCode == Activity.RESULT_OK
            }
        }
    }
    
    private fun initializeFingerprintSwitch(){
        binding.fingerprintSwitch.setOnCheckedChangeListener { _, isChecked ->
            settingsViewModel.setIsFingerprintEnabled(isChecked)
        }
    }
    
    private fun initializeAppProtectionSwitch(){
        
        if (myDeviceAdmin == null || devicePolicyManager == null) return
        
        // Checked before the listener is attached, so restoring the on state does not start an
        // admin request.
        if (devicePolicyManager!!.isAdminActive(myDeviceAdmin!!))
            binding.appProtectionSwitch.isChecked = true
        
        binding.appProtectionSwitch.setOnCheckedChangeListener { _, isChecked ->
            
            if (isChecked) {
                // Guards against a request when the switch turns on while the admin is already
                // active, such as the restore above or the echo from onActivityResult.
                if (devicePolicyManager!!.isAdminActive(myDeviceAdmin!!))
                    return@setOnCheckedChangeListener
                else {
                    val intent = Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN).apply {
                        putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, myDeviceAdmin)
                        putExtra(
                            DevicePolicyManager.EXTRA_ADD_EXPLANATION,
                            CURRENT_LANGUAGE.prevent_from_uninstalling_accidentally)
                    }
                    // The switch stays checked while the system dialog is open; onActivityResult
                    // later sets it to match the result.
                    startActivityForResult(intent, ADMIN_REQUEST_CODE)
                    
                }
            } else {
                // Turning off with no active admin, as after a cancelled request, does nothing
                // beyond the visual change.
                if (!devicePolicyManager!!.isAdminActive(myDeviceAdmin!!))
                    return@setOnCheckedChangeListener
                else {
                    // Removes this app as device admin and clears the flag right away, without
                    // going through onActivityResult.
                    devicePolicyManager!!.removeActiveAdmin(myDeviceAdmin!!)
                    settingsViewModel.setIsAppProtectionEnabled(false)
                    requireActivity().showToast(CURRENT_LANGUAGE.uninstall_prevention_deactivated_successfully)
                }
            }
        }
    }
    
    private fun initializeShakeLockSwitch(){
        binding.shakeLockSwitch.setOnCheckedChangeListener { _, isChecked ->
            settingsViewModel.setIsShakeLockEnabled(isChecked)
        }
    }
    
    override fun onLockTypeClick() {
    }
    override fun onLockAfterClick() {
    }
    override fun onChangePasswordClick() {
        // The stored calculator password is passed in with the old-password label, so the dialog
        // has what it needs to compare the old entry; only the new password reaches the callback.
        requireActivity().createPasswordDialogGeneric(
            ChangePasswordDialogData(
                CURRENT_LANGUAGE.change_password_for_calculator,
                MAX_NUM_LENGTH + 1,
                CURRENT_LANGUAGE.old_password,
                settingsViewModel.sharedPrefs.password,
                CURRENT_LANGUAGE.new_password,
                CURRENT_LANGUAGE.confirm_new_password,
                CURRENT_LANGUAGE.CANCEL_capital,
                CURRENT_LANGUAGE.OK_capital,
                "",
                CURRENT_LANGUAGE.sorry_password_is_incorrect,
                CURRENT_LANGUAGE.sorry_confirm_password_does_not_match,
                CURRENT_LANGUAGE.sorry_password_cannot_be_empty,
                false,
                CURRENT_LANGUAGE.warning,
                CURRENT_LANGUAGE.are_you_sure_to_change_calculator_password,
                true,
                CURRENT_LANGUAGE.sorry_password_must_contain_only_digits,
        )) { newPassword ->
            settingsViewModel.setNewCalculatorPassword(newPassword)
            requireActivity().showToast(CURRENT_LANGUAGE.password_set_successfully)
        }
    }
    
    override fun onSecurityQuestionClick() {
        
        // The dialog opens filled with the current question and answer; the callback saves both
        // together.
        requireActivity().createGenericSecurityQuestionData(
            ChangeSecurityQuestionDialogData(
                securityQuestion = settingsViewModel.settingsVars.securityQuestion,
                securityAnswer = settingsViewModel.settingsVars.securityAnswer,
        )) { newQuestion, newAnswer ->
            settingsViewModel.setNewSecurityQuestionAndAnswer(newQuestion, newAnswer)
            requireActivity().showToast(CURRENT_LANGUAGE.security_question_changed_successfully)
        }
    }
    override fun onUnlockWithFingerprintClick() {
        // Flips the switch rather than calling the view model, so the switch listener does the
        // saving.
        binding.fingerprintSwitch.isChecked = !binding.fingerprintSwitch.isChecked
    }
    override fun onCalculatorAppProtectionClick() {
        // Flipping the switch runs its listener, which asks the system to add the admin or removes
        // it at once.
        binding.appProtectionSwitch.isChecked = !binding.appProtectionSwitch.isChecked
    }
    override fun onShakeLockClick() {
        binding.shakeLockSwitch.isChecked = !binding.shakeLockSwitch.isChecked
    }
    
    override fun onChangeLocationClick() {
        openDirectoryForDefaultLocation()
    }
    
    private fun openDirectoryForDefaultLocation() {
        // The persistable flag is needed for takePersistableUriPermission in onActivityResult to
        // keep the granted access.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE).apply {
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                    Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION}
        startActivityForResult(intent, RequestCodeConstants.OPEN_DIRECTORY_DEFAULT_LOCATION_REQUEST_CODE)
    }
    
    override fun onRateAppClick() {
        val intent = Intent(Intent.ACTION_VIEW)
        // Builds the store page URL from this app's own package name, so it points to whatever
        // package is installed.
        intent.data = Uri.parse("https://play.google.com/store/apps/details?id=${requireActivity().applicationContext.packageName}")
        startActivity(intent)
    }
    
    override fun onSendFeedbackClick() {
        try {
            val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                // ACTION_SENDTO with a bare mailto: URI limits the chooser to email apps; the
                // address and subject go in as extras.
                data = Uri.parse("mailto:")
                putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@calculator.example"))
                putExtra(Intent.EXTRA_SUBJECT, CURRENT_LANGUAGE.app_feedback)
            }
            startActivity(emailIntent)
        } catch (er: ActivityNotFoundException) {
            requireActivity().showToast("There are no email client installed on your device.")
        }
    }
    
    override fun onCalculatorAppProtectionInfoClick() {
    }
    
    override fun onLanguageClick() {
    }
    
    override fun onLockAfterInfoClick() {
    }
    
    override fun onLockTypeInfoClick() {
    }
    
    override fun onSecurityQuestionInfoClick() {
    }
    
    override fun onShakeLockInfoClick() {
    }
}
