/*
 * Checks Google Play for an app update and, when one is available and the immediate type is
 * allowed, starts the immediate update flow from the attached activity. checkForUpdates requests
 * update info and, once that task succeeds, passes it through handleUpdate to
 * handleImmediateUpdate, which reads the finished task's result. The activity set through
 * setActivity is shared state, and it must be set before the success callback runs. Outcomes other
 * than starting the flow are only logged.
 */
package com.zenratec.fatzoo.model.data

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.IntentSender
import android.util.Log
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType.FLEXIBLE
import com.google.android.play.core.install.model.AppUpdateType.IMMEDIATE
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.tasks.Task
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.model.system.ResourceManager

class AppUpdateDelegate(
    private val context: Context,
    private val resourceManager: ResourceManager
) {

    /**
     * Null until setActivity is called, and read with a non-null assertion when the update flow
     * starts.
     */
    private var activity: Activity? = null

    companion object {
        private const val TAG: String = "AppUpdateDelegate"
        const val APP_UPDATE_TYPE_SUPPORTED = 1
    }

    /**
     * Each read calls the factory again, so checkForUpdates gets one manager to request the info
     * and another inside the listener.
     */
    private val appUpdateManager: AppUpdateManager
        get() = AppUpdateManagerFactory.create(context)

    fun checkForUpdates() {
        // The task is asynchronous, so its result is only read inside the success listener.
        val appUpdateInfo = appUpdateManager.appUpdateInfo

        // This try covers only registering the listener, not code that runs later inside the
        // callback.
        try {
            appUpdateInfo.addOnSuccessListener {
                handleUpdate(appUpdateManager, appUpdateInfo)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun handleUpdate(
        appUpdateManager: AppUpdateManager,
        appUpdateInfo: Task<AppUpdateInfo>
    ) {
        // Every successful check is sent to the immediate-update handling.
        handleImmediateUpdate(appUpdateManager, appUpdateInfo)
    }

    private fun handleFlexibleUpdate(
        appUpdateManager: AppUpdateManager,
        appUpdateInfo: Task<AppUpdateInfo>
    ) {
        if (appUpdateInfo.result.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE ||
            appUpdateInfo.result.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
        ) {
            appUpdateInfo.result.isUpdateTypeAllowed(FLEXIBLE)
        }
    }

    private fun handleImmediateUpdate(
        appUpdateManager: AppUpdateManager,
        appUpdateInfo: Task<AppUpdateInfo>
    ) {
        // Both conditions must hold. For example, UPDATE_AVAILABLE with only FLEXIBLE allowed
        // fails here, does not match UPDATE_NOT_AVAILABLE below, and ends in the last branch,
        // which logs a connection problem.
        if ((appUpdateInfo.result.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE ||
                appUpdateInfo.result.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) &&
            appUpdateInfo.result.isUpdateTypeAllowed(IMMEDIATE)
        ) {
            try {
                // The DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS case also lands here, so an
                // interrupted immediate update is resumed. The activity gets the outcome under the
                // request code REQUEST_UPDATE.
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo.result,
                    IMMEDIATE,
                    activity!!,
                    LaunchActivityDelegate.REQUEST_UPDATE
                )
            } catch (e: IntentSender.SendIntentException) {
                // A send failure is logged, and the app carries on without updating.
                Log.e(TAG, "Could not start the immediate update flow", e)

            }
        } else if (appUpdateInfo.result.updateAvailability() == UpdateAvailability.UPDATE_NOT_AVAILABLE) {
            Log.d(TAG, "Update not available")
        } else {
            Log.d(TAG, "Problem to connecting to play store")
        }
    }

    private fun launchRestartDialog(appUpdateManager: AppUpdateManager) {
        val builder = AlertDialog.Builder(activity)
        builder.setCancelable(false)

        builder.setTitle(resourceManager.getString(R.string.app_update_title))
        builder.setMessage(resourceManager.getString(R.string.app_update_message))

        builder.setPositiveButton(resourceManager.getString(R.string.action_restart)) { _, _ ->
            val fakeAppUpdateManager = appUpdateManager as FakeAppUpdateManager
            fakeAppUpdateManager.completeUpdate()
        }

        val dialog = builder.create()

        dialog.show()
    }

    /**
     * Call this before the success callback of checkForUpdates fires, or the non-null assertion on
     * activity throws.
     */
    fun setActivity(activity: Activity) {
        this.activity = activity
    }
}
