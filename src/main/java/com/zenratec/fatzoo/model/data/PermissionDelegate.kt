/*
 * Checks and requests a fixed set of runtime permissions for an attached Activity and publishes
 * each outcome as a Boolean on one subject. The permission list and the minimum SDK level come
 * from injected wrappers; below that level everything counts as granted. A denial shows either a
 * photo-specific dialog or a snackbar that opens the app settings screen through
 * LaunchActivityDelegate. When that screen's result is forwarded back, the settings relay reaches
 * this class, which emits the re-checked state. onCreate must precede requests, and onDestroy ends
 * the settings subscription.
 */
package com.zenratec.fatzoo.model.data

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.view.View

import androidx.annotation.StringRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.Snackbar
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.model.system.ResourceManager
import com.zenratec.fatzoo.toothpick.PrimitiveWrapper
import com.zenratec.fatzoo.ui.AppActivity

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

import kotlin.random.Random

class PermissionDelegate(
        private val activityDelegate: LaunchActivityDelegate,
        sdkIntWrapper: PrimitiveWrapper<Int>,
        permissionsWrapper: PrimitiveWrapper<Array<String>>,
        val resourceManager: ResourceManager
) {

    private val sdkInt: Int = sdkIntWrapper.value
    private val permissions: Array<String> = permissionsWrapper.value
    /**
     * Random value from 0 to 99, so it never equals the 100, 101 or 1010 codes that
     * LaunchActivityDelegate handles itself.
     */
    val REQUEST_CODE_PERMISSION = Random.nextInt(100)
    private val permissionResultSubject = PublishSubject.create<Boolean>()
    private val disposable: Disposable
    private var activity: Activity? = null

    init {
        // Re-check the permissions when returning from the app settings screen
        disposable = activityDelegate.observeSettingsSubject().subscribe(Consumer<Int> { code ->
            if (code != null && code == REQUEST_CODE_PERMISSION) {
                permissionResultSubject.onNext(isPermissionGranted())
            }
        })
    }

    fun onCreate(activity: Activity) {
        this.activity = activity
    }

    fun onDestroy() {
        this.activity = null
        disposable.dispose()
    }

    /**
     * On a device at or above sdkInt, returns false when no activity is attached and true only if
     * every listed permission is granted.
     */
    fun isPermissionGranted(): Boolean {
        if (Build.VERSION.SDK_INT >= sdkInt) {
            val act = activity ?: return false
            permissions.forEach { permission ->
                if (ContextCompat.checkSelfPermission(act, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false
                }
            }
        }
        return true
    }

    fun observePermissionResult(): PublishSubject<Boolean> {
        return permissionResultSubject
    }

    /**
     * Only the first grant result decides the outcome. Returns true for this delegate's code even
     * when grantResults is empty, as when the request is interrupted, and in that case nothing is
     * emitted.
     */
    fun onRequestPermissionResult(requestCode: Int,
                                  grantResults: IntArray,
                                  showIsPhoto: Boolean?): Boolean {
        if (requestCode == REQUEST_CODE_PERMISSION) {
            if (grantResults.isNotEmpty()) {
                when (grantResults[0]) {
                    PackageManager.PERMISSION_GRANTED -> {
                        permissionResultSubject.onNext(true)
                    }
                    else -> {
                        // showIsPhoto picks the explanation: true gives the gallery text and false
                        // the camera text, each with the app name substituted in. Null falls back
                        // to the settings snackbar.
                        if (showIsPhoto != null) {
                            // Requires the attached activity to be an AppActivity for this cast.
                            val activity = activity as AppActivity
                            if (showIsPhoto) {
                                activity.showAlertDialog(
                                    true,
                                    "", String.format((activity).getString(R.string.gallery_permission_denied_explanation), activity.getString(R.string.app_name)),
                                    "Ok")
                            } else {
                                activity.showAlertDialog(
                                        true,
                                        "",
                                        String.format((activity).getString(R.string.camera_permission_denied_explanation),
                                                activity.getString(R.string.app_name)),
                                        "Ok")
                            }
                        } else {
                            showSnackbar(R.string.permission_denied_explanation, R.string.permission_settings) {
                                startPermissionActivity()
                            }
                        }
                    }
                }
            }
            return true
        }
        return false
    }

    fun requestPermissions() {
        val act = activity ?: return
        ActivityCompat.requestPermissions(
                act,
                permissions,
                REQUEST_CODE_PERMISSION
        )
    }

    fun startPermissionActivity() {
        // Below sdkInt nothing is launched, since permissions there are treated as granted.
        if (Build.VERSION.SDK_INT >= sdkInt) {
            activityDelegate.launchSettingsForResult(REQUEST_CODE_PERMISSION)
        }
    }

    /**
     * Shows a long snackbar on the activity's content view whose action button runs the given
     * callback; nothing is shown when no activity is attached.
     */
    private fun showSnackbar(@StringRes titleRes: Int, @StringRes actionRes: Int, action: ((View) -> Unit)?) {
        val act = activity ?: return
        val view = act.findViewById<View>(android.R.id.content)
        Snackbar.make(view, view.resources.getText(titleRes), Snackbar.LENGTH_LONG)
                .setAction(actionRes, action?.let { View.OnClickListener(it) })
                .show()
    }

    private fun showSnackbar(title: String, @StringRes actionRes: Int, action: ((View) -> Unit)?) {
        val act = activity ?: return
        Snackbar.make(act.findViewById(android.R.id.content), title, Snackbar.LENGTH_LONG)
            .setAction(actionRes, action?.let { View.OnClickListener(it) })
            .show()
    }

}
