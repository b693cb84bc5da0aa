/*
 * Turns Branch deep links into in-app navigation. onStart starts a Branch session with the data of
 * the launch intent. onNewIntent re-initialises the session only when the new intent carries a
 * link containing one of the two configured Branch links. Both routes hand Branch's callback to
 * handleDeepLink, which parses the params with Moshi into DeepLinkInfo. For the set-new-password
 * navigation, when the user is not authorized, it opens or replaces the new-password screen
 * through the router.
 */
package com.zenratec.fatzoo.model.data

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import com.github.terrakok.cicerone.Router
import com.zenratec.fatzoo.Flow
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.entity.deeplink.DeepLinkInfo
import com.zenratec.fatzoo.model.interactor.launch.LaunchInteractor
import com.squareup.moshi.Moshi
import io.branch.referral.Branch
import io.branch.referral.BranchError
import org.json.JSONObject

class DeepLinkDelegate(
    private val screenDelegate: ScreenDelegate,
    private val moshi: Moshi,
    private val router: Router,
    private val launchInteractor: LaunchInteractor
) {

    companion object {
        private const val SET_NEW_PASSWORD = "set-new-pass"
    }

    fun onNewIntent(activity: Activity, intent: Intent) {
        // The "branch" extra takes priority over the intent's data URI. A string containing
        // neither configured link becomes null, and the intent is ignored.
        val branchRestored =
            (intent.extras?.get("branch")?.toString() ?: intent.data?.toString())
                ?.takeIf { it.contains(activity.getString(R.string.branch_main_link)) || it.contains(activity.getString(R.string.branch_alt_link)) }

        if (branchRestored != null) {
            // The activity's intent is swapped before reInit, so the activity holds the new intent
            // when Branch re-initialises.
            activity.intent = intent
            Branch.sessionBuilder(activity).withCallback(::handleDeepLink)
                .withData(intent.data)
                .reInit()
        }
    }

    fun onStart(activity: Activity) {
        Branch.sessionBuilder(activity).withCallback(::handleDeepLink)
            .withData(activity.intent?.data)
            .init()
    }

    @SuppressLint("CheckResult")
    private fun handleDeepLink(
        referringParams: JSONObject?,
        error: BranchError?
    ) {
        // Any Branch error ends handling without navigating.
        error?.let { return }

        if (referringParams == null) {
            throw IllegalArgumentException("This case can never happened.")
        }

        // The non-null assertion makes a null parse result throw.
        val branchIoInfo = moshi.adapter(DeepLinkInfo::class.java)
            .fromJson(referringParams.toString())!!

        when (branchIoInfo.navigation) {
            SET_NEW_PASSWORD -> {
                // Authorized users are never sent to the new-password screen.
                if (!launchInteractor.isAuthorized()) {
                    // If the link has no phone, the subscription returns without navigating.
                    screenDelegate.checkCurrentScreenIsNewPassword()
                        .subscribe { (isOpenedNewPass, phone) ->
                            val preparedPhone = fixPhoneNumberToRightFormat(branchIoInfo.phone ?: return@subscribe)
                            // For example, a link phone of " 12345" becomes "+12345". If the open
                            // screen already shows "+12345", nothing happens. If it shows another
                            // number, the screen is replaced, and if it is not open, it is pushed.
                            if (isOpenedNewPass && phone != preparedPhone) {
                                router.replaceScreen(Flow.NewPassword(preparedPhone))
                            } else if (!isOpenedNewPass) {
                                router.navigateTo(Flow.NewPassword(preparedPhone))
                            }
                        }
                }
            }
        }
    }

    // Prefixes the number with '+' and drops leading whitespace
    private fun fixPhoneNumberToRightFormat(phone: String): String {
        return '+' + phone.trimStart()
    }
}
