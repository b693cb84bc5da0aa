/*
 * Hosts the app's single fragment container and routes lifecycle events, results, permission
 * callbacks, back presses and dialog callbacks to Toothpick-injected delegates and to
 * AppPresenter. onCreate must open the launcher scope, bind the push type and inject this activity
 * before any delegate is touched. Push data, from the start intent or a later onNewIntent, is
 * parsed here and handed to the presenter. The presenter in turn drives the show*Dialog methods,
 * which look dialogs up by fragment tag and create one only when none with that tag exists. Dialog
 * callbacks then feed user choices back to the presenter.
 */
package com.zenratec.fatzoo.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentManager
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.LayoutContainerBinding
import com.zenratec.fatzoo.extension.doOnApplyWindowInsets
import com.zenratec.fatzoo.extension.setTranslucentStatusCompat
import androidx.core.view.updatePadding
import com.zenratec.fatzoo.model.data.AppUpdateDelegate
import com.zenratec.fatzoo.model.data.DeepLinkDelegate
import com.zenratec.fatzoo.model.data.LaunchActivityDelegate
import com.zenratec.fatzoo.model.data.PermissionDelegate
import com.zenratec.fatzoo.model.data.ScreenDelegate
import com.zenratec.fatzoo.presentation.AppLauncher
import com.zenratec.fatzoo.presentation.app.AppPresenter
import com.zenratec.fatzoo.presentation.app.AppView
import com.zenratec.fatzoo.toothpick.DI
import com.zenratec.fatzoo.toothpick.PrimitiveWrapper
import com.zenratec.fatzoo.toothpick.module.LauncherModule
import com.zenratec.fatzoo.toothpick.qualifier.AfterPush
import com.zenratec.fatzoo.toothpick.qualifier.CameraPermission
import com.zenratec.fatzoo.toothpick.qualifier.ExternalCalendarPermission
import com.zenratec.fatzoo.toothpick.qualifier.ExternalStoragePermission
import com.zenratec.fatzoo.toothpick.qualifier.LocationPermission
import com.zenratec.fatzoo.ui.global.BaseFragment
import com.zenratec.fatzoo.ui.global.dialogs.AlertDialog
import com.zenratec.fatzoo.ui.global.dialogs.CallActionPicker
import com.zenratec.fatzoo.ui.global.dialogs.InterestDialog
import com.zenratec.fatzoo.ui.global.dialogs.RatingPopUpDialog
import com.zenratec.fatzoo.ui.global.dialogs.SendInfoDialog
import com.zenratec.fatzoo.ui.global.entity.HouseInfo
import com.zenratec.fatzoo.ui.global.entity.HouseMode
import com.zenratec.fatzoo.ui.global.entity.PushType
import com.zenratec.fatzoo.ui.global.entity.SendInfoMode
import com.zenratec.fatzoo.ui.house.HouseDetailsFragment
import io.reactivex.plugins.RxJavaPlugins
import moxy.MvpAppCompatActivity
import moxy.ktx.moxyPresenter
import toothpick.ktp.KTP
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import toothpick.ktp.delegate.inject

class AppActivity : MvpAppCompatActivity(),
    AppView,
    InterestDialog.Listener,
    SendInfoDialog.Listener,
    CallActionPicker.Listener,
    HouseDetailsFragment.Listener,
    RatingPopUpDialog.Listener,
    AlertDialog.Listener {

    /**
     * Dialog tags are used with findFragmentByTag to detect an existing dialog; the push keys are
     * shared by getStartIntent and onNewIntent, so both must stay in sync.
     */
    companion object {
        private const val KEY_INTEREST_DIALOG = "key interest dialog"
        private const val KEY_SEND_INFO_DIALOG = "key send info dialog"
        private const val KEY_ALERT = "key alert dialog"

        private const val KEY_RATING_ALERT = "key rating alert dialog"
        private const val ACTION_HOUSE_DESC = "action house tag"

        private const val KEY_PUSH_TYPE = "push_type"
        private const val KEY_PUSH_HOUSE_ADDRESS = "house_address"
        private const val KEY_PUSH_CHAT_ID = "chat_id"
        private const val KEY_PUSH_HOUSE_ID = "house_id"
        private const val KEY_PUSH_NEW_INTEREST = "new_interest"

        /**
         * Builds the launch intent for a push; null arguments are still written as extras.
         * FLAG_ACTIVITY_SINGLE_TOP makes a running top instance receive the intent in onNewIntent
         * instead of being recreated.
         */
        fun getStartIntent(
                context: Context,
                pushType: String,
                houseAddress: String? = null,
                chatId: String? = null,
                houseId: String? = null,
                newInterest: Boolean? = null
        ): Intent = Intent(context, AppActivity::class.java)
                .putExtra(KEY_PUSH_TYPE, pushType)
                .putExtra(KEY_PUSH_HOUSE_ADDRESS, houseAddress)
                .putExtra(KEY_PUSH_CHAT_ID, chatId)
                .putExtra(KEY_PUSH_HOUSE_ID, houseId)
                .putExtra(KEY_PUSH_NEW_INTEREST, newInterest)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
    }

    private lateinit var binding: LayoutContainerBinding

    interface UserInteractionListener {
        fun onUserInteraction()
    }

    /**
     * Notified from onUserInteraction on every touch, key or trackball event the activity
     * receives.
     */
    var userInteractionListener: UserInteractionListener? = null

    /**
     * Injected fields are filled by KTP.openScope(space).inject(this) in onCreate and must not be
     * read before that call.
     */
    private val fragmentCallback: FragmentManager.FragmentLifecycleCallbacks by inject()

    private val screenDelegate: ScreenDelegate by inject()

    private val appLauncher: AppLauncher by inject()

    private val navigatorHolder: NavigatorHolder by inject()

    private val launchActivityDelegate: LaunchActivityDelegate by inject()

    /**
     * The four PermissionDelegate fields share one type and are told apart only by their qualifier
     * annotations.
     */
    private val cameraPermissionDelegate: PermissionDelegate by inject(CameraPermission::class.java)

    private val extStoragePermissionDelegate: PermissionDelegate by inject(ExternalStoragePermission::class.java)

    private val extCalendarPermission: PermissionDelegate by inject(ExternalCalendarPermission::class.java)

    private val locationPermissionDelegate: PermissionDelegate by inject(LocationPermission::class.java)

    private val deepLinkDelegate: DeepLinkDelegate by inject()

    private val appUpdateDelegate: AppUpdateDelegate by inject()

    /**
     * Created at construction, but commands reach it only while it is attached between
     * onResumeFragments and onPause.
     */
    private val navigator: Navigator = AppNavigator(this, R.id.container, supportFragmentManager)

    /**
     * moxyPresenter keeps the same presenter across configuration changes; it is resolved from the
     * server scope rather than the launcher scope.
     */
    private val presenter by moxyPresenter {
        KTP.openScope(DI.SERVER_SCOPE).getInstance(AppPresenter::class.java)
    }

    /**
     * Holds the last house details sheet shown; the callbacks below find the sheet by tag instead.
     */
    private var houseDetailBottomSheet: HouseDetailsFragment? = null

    /**
     * Null when the container is empty or holds a fragment that is not a BaseFragment.
     */
    private val currentFragment: BaseFragment<*>? get() = supportFragmentManager.findFragmentById(R.id.container) as? BaseFragment<*>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the theme applies to every view inflated afterwards.
        setTheme(R.style.Fatzoo_Main)

        // Rx errors that reach the global handler are ignored
        RxJavaPlugins.setErrorHandler { }

        // The launcher scope is opened under the app scope with LauncherModule once; on recreation
        // the existing scope is reused.
        val space = DI.LAUNCHER_SCOPE
        if (!KTP.isScopeOpen(space)) KTP.openScopes(DI.APP_SCOPE, space).installModules(LauncherModule())

        // Push type the activity was started with, or NO_PUSH
        KTP.openScopes(DI.APP_SCOPE, space).installModules(
                module {
                    // Rebound on every onCreate from the start intent. A launcher start has no
                    // push_type extra, so the wrapper holds PushType.NO_PUSH.value.
                    bind(PrimitiveWrapper::class)
                            .withName(AfterPush::class)
                            .toInstance(PrimitiveWrapper(intent.extras?.getString(KEY_PUSH_TYPE) ?: PushType.NO_PUSH.value))
                }
        )

        // Injection comes first because the next calls use injected delegates. The state restore
        // and fragment callbacks run before super.onCreate, so fragments restored by super are
        // already covered; false limits the callbacks to this manager's direct fragments.
        KTP.openScope(space).inject(this)
        screenDelegate.onRestoreInstanceState(savedInstanceState)
        supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentCallback, false)
        appLauncher.onLaunch()
        super.onCreate(savedInstanceState)

        binding = LayoutContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setTranslucentStatusCompat()

        // Only on a fresh start. After recreation the launch intent was already handled, and
        // replaying it would repeat the push handling.
        if (savedInstanceState == null) {
            presenter.onFirstLaunch()
            appLauncher.coldStart()
            onNewIntent(intent)
        }

        // The container takes the side insets as padding and passes on insets with left and right
        // zeroed. Example: initial start padding 0 and left inset 48 give left padding 48, while
        // children see only top and bottom insets.
        binding.container.doOnApplyWindowInsets { view, insets, initialPadding ->
            view.updatePadding(
                    left = initialPadding.start + insets.systemWindowInsetLeft,
                    right = initialPadding.end + insets.systemWindowInsetRight
            )
            WindowInsetsCompat.Builder(insets).setSystemWindowInsets(
                    Insets.of(0, insets.systemWindowInsetTop, 0, insets.systemWindowInsetBottom)
            ).build()
        }

        // Delegates receive the activity after the content view is set; the launcher and
        // permission delegates are released in onDestroy.
        launchActivityDelegate.onCreate(this)
        cameraPermissionDelegate.onCreate(this)
        locationPermissionDelegate.onCreate(this)
        extStoragePermissionDelegate.onCreate(this)
        extCalendarPermission.onCreate(this)
        appUpdateDelegate.setActivity(this)
    }

    /**
     * Runs for intents delivered to a single-top instance and is also called directly from
     * onCreate with the launch intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        var pushExtras = intent.getBundleExtra("notification")
        deepLinkDelegate.onNewIntent(this, intent)

        // Push data comes either from the intent extras or from the "notification" bundle
        val pushType = if (intent.extras?.getString(KEY_PUSH_TYPE) == null) {
            pushExtras?.getString(KEY_PUSH_TYPE)
        } else {
            pushExtras = intent.extras
            intent.extras?.getString(KEY_PUSH_TYPE)
        }

        pushType?.let {
            // house_id must be a numeric string, or toInt throws. new_interest may be stored as a
            // String or a Boolean. A String "true" gives true. A stored Boolean true makes
            // getString return null, getBoolean return true, and the result "true". With no
            // bundle, the expression becomes "null" and gives false.
            presenter.onNewPushIntent(it, pushExtras?.getString(KEY_PUSH_HOUSE_ADDRESS),
                    pushExtras?.getString(KEY_PUSH_CHAT_ID), pushExtras?.getString(KEY_PUSH_HOUSE_ID)?.toInt(),
                    (pushExtras?.getString(KEY_PUSH_NEW_INTEREST) ?: pushExtras?.getBoolean(KEY_PUSH_NEW_INTEREST).toString())  == "true")
        }

        // Called for every intent, whether or not it carried a push.
        presenter.onNewIntent()
    }

    override fun onStart() {
        super.onStart()
        deepLinkDelegate.onStart(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from other activities.
        appUpdateDelegate.checkForUpdates()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with screenDelegate.onRestoreInstanceState in onCreate.
        screenDelegate.onSaveInstanceState(outState)
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // Attached after fragments resume and removed in onPause. Cicerone holds commands issued
        // while no navigator is set and applies them once one is attached again.
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentCallback)
        cameraPermissionDelegate.onDestroy()
        extStoragePermissionDelegate.onDestroy()
        extCalendarPermission.onDestroy()
        locationPermissionDelegate.onDestroy()
        launchActivityDelegate.onDestroy()
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The delegate returns true for results it owns; only unclaimed results reach the
        // fragments through super.
        if (launchActivityDelegate.onActivityResult(requestCode, resultCode, data)) {
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // The first delegate that claims the request code ends the chain, so request codes must
        // not overlap between delegates.
        if (cameraPermissionDelegate.onRequestPermissionResult(requestCode, grantResults, false)) {
            return
        }

        if (extStoragePermissionDelegate.onRequestPermissionResult(requestCode, grantResults, true)){
            return
        }

        if (extCalendarPermission.onRequestPermissionResult(requestCode, grantResults, null)){
            return
        }

        if (locationPermissionDelegate.onRequestPermissionResult(requestCode, grantResults, null)){
            return
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun showMessage(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

    /**
     * Shows the alert only when all three texts are non-null and none is already shown; hiding
     * ignores the texts.
     */
    fun showAlertDialog(visible: Boolean, title: String?, text: String?, button: String?) {
        val dialog = supportFragmentManager.findFragmentByTag(KEY_ALERT)
        if (visible && dialog == null && title != null && text != null && button != null) {
            AlertDialog.newInstance(title, text, button)
                    .show(supportFragmentManager, KEY_ALERT)
        } else if (!visible && dialog != null) {
            (dialog as AlertDialog).dismissAllowingStateLoss()
        }
    }

    /**
     * Calls that change nothing return early. After a show or dismiss, pending transactions are
     * flushed so that an immediate second call finds the new state by tag and does not add a
     * second dialog.
     */
    override fun showInterestDialog(visible: Boolean, title: String?, interestId: Int?) {
        val dialog = supportFragmentManager.findFragmentByTag(KEY_INTEREST_DIALOG)
        if (!visible && dialog != null) {
            (dialog as InterestDialog).dismissAllowingStateLoss()
        } else if (visible && dialog == null && title != null && interestId != null) {
            InterestDialog.newInstance(title, interestId)
                    .show(supportFragmentManager, KEY_INTEREST_DIALOG)
        } else {
            return
        }
        supportFragmentManager.executePendingTransactions()
    }

    override fun showRatingAlertDialog(visible: Boolean, text: String?) {
        val dialog = supportFragmentManager.findFragmentByTag(KEY_RATING_ALERT)
        if (visible && dialog == null && text != null) {
            RatingPopUpDialog.newInstance(text)
                    .show(supportFragmentManager, KEY_RATING_ALERT)
        } else if (!visible && dialog != null) {
            (dialog as RatingPopUpDialog).dismissAllowingStateLoss()
        }
    }

    /**
     * Same show and hide rules as the interest dialog; the created sheet is also kept in
     * houseDetailBottomSheet.
     */
    override fun showHouseDetailFragment(visible: Boolean, houseId: Int?, houseMode: HouseMode?, houseInfo: HouseInfo?) {
        val dialog = supportFragmentManager.findFragmentByTag(ACTION_HOUSE_DESC)
        if (!visible && dialog != null) {
            (dialog as HouseDetailsFragment).dismissAllowingStateLoss()
        } else if (visible && dialog == null && houseId != null && houseMode != null && houseInfo != null) {
            houseDetailBottomSheet = HouseDetailsFragment.newInstance(houseId, houseMode, houseInfo)
            houseDetailBottomSheet?.show(supportFragmentManager, ACTION_HOUSE_DESC)
        } else {
            return
        }
        supportFragmentManager.executePendingTransactions()
    }

    override fun showSendInfoDialog(visible: Boolean, data: Bundle?, sendInfoMode: SendInfoMode?) {
        val dialog = supportFragmentManager.findFragmentByTag(KEY_SEND_INFO_DIALOG)

        if (!visible && dialog != null) {
            (dialog as SendInfoDialog).dismissAllowingStateLoss()
        } else if (visible && dialog == null && data != null && sendInfoMode != null) {
            SendInfoDialog.newInstance(data, sendInfoMode)
                    .show(supportFragmentManager, KEY_SEND_INFO_DIALOG)
        } else {
            return
        }
        supportFragmentManager.executePendingTransactions()
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        userInteractionListener?.onUserInteraction()
    }

    override fun onBackPressed() {
        // A BaseFragment in the container handles back; the default behavior runs when there is
        // none, or when onBackClicked yields null.
        currentFragment?.onBackClicked() ?: super.onBackPressed()
    }

    override fun onInterestDialogCancel(interest: Int) {
        presenter.onInterestDialogCancelClicked(interest)
    }

    override fun onInterestDialogSubmit(interest: Int) {
        presenter.onInterestDialogSubmitClicked(interest)
    }

    override fun onCancel() {
        // The cancel callback asks the presenter to hide the house details, and the presenter then
        // calls showHouseDetailFragment with visible false.
        presenter.hideHousingDetails()
    }

    override fun onSendInfoDialogCancel(data: Bundle) {
        presenter.onSendInfoDialogCancelClicked(data)
    }

    override fun onSendInfoDialogSubmit(data: Bundle, comment: String) {
        presenter.onSendInfoDialogSubmitClicked(data, comment)
    }

    /**
     * The cancel click takes no action here.
     */
    override fun onCancelClicked() {
    }

    /**
     * Action picker results go to the house details sheet found by tag; they are dropped if no
     * sheet is shown.
     */
    override fun onActionPicked(index: Int, action: String) {
        (supportFragmentManager.findFragmentByTag(ACTION_HOUSE_DESC) as? HouseDetailsFragment)
                ?.onActionPicked(index, action)
    }

    override fun onActionCancelled() {
        (supportFragmentManager.findFragmentByTag(ACTION_HOUSE_DESC) as? HouseDetailsFragment)?.onActionCancelled()
    }

    override fun onOkClicked() {
        // The camera permission flow starts first, then the alert is dismissed; the empty strings
        // are ignored on the hide path.
        cameraPermissionDelegate.startPermissionActivity()
        showAlertDialog(false, "", "", "")
    }

    override fun onRatingPopUpCancelClicked() {
        presenter.cancelRatingDialog()
    }

    override fun onRatingPopUpOkClicked() {
        presenter.cancelRatingDialog()
        // When one_link equals "0000", the browser link is built by formatting default_one_link
        // with a package name; otherwise one_link is opened as is.
        if (getString(R.string.one_link) == "0000"){
            val link = String.format(getString(R.string.default_one_link), "com.example.agency")
            launchActivityDelegate.launchBrowserActivity(Uri.parse(link))
        } else {
            launchActivityDelegate.launchBrowserActivity(Uri.parse(getString(R.string.one_link)))
        }
    }
}
