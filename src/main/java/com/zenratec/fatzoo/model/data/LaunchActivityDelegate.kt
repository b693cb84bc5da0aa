/*
 * Starts the app's outgoing intents (mail, gallery, camera, app settings, browser) from one
 * attached Activity and turns their results into Rx streams. The host attaches and detaches the
 * Activity with onCreate and onDestroy and forwards onActivityResult here. Each launch first
 * stores what is needed to recognise its reply: a requester tag or the settings request code.
 * Results leave through three relays: settings codes, gallery Uris paired with the requester, and
 * camera completions carrying the requester.
 */
package com.zenratec.fatzoo.model.data

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.widget.Toast

import androidx.annotation.StringRes

import com.jakewharton.rxrelay2.PublishRelay

import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.model.system.ResourceManager

import io.reactivex.Observable

class LaunchActivityDelegate(
    private val resourceManager: ResourceManager
) {

    /**
     * Held only between onCreate and onDestroy; launches made while it is null are silently
     * dropped.
     */
    private var activity: Activity? = null
    /**
     * Tag set by the last gallery or camera launch and cleared once a successful result is
     * emitted; with a null tag that result is discarded.
     */
    private var requester: String? = null

    private val settingsSubject = PublishRelay.create<Int>()
    private val gallerySubject = PublishRelay.create<Pair<Uri, String>>()
    private val cameraSubject = PublishRelay.create<String>()

    /**
     * Request code of the pending settings launch, or -1 when none is pending.
     */
    private var settingsRequestCode = -1

    companion object {

        const val REQUEST_UPDATE = 1010

        const val REQUEST_CODE_GALLERY = 100

        const val REQUEST_CODE_CAMERA = 101
    }

    fun onCreate(activity: Activity) {
        this.activity = activity
    }

    fun onDestroy() {
        this.activity = null
    }

    /**
     * Returns true when the request code belongs to this delegate, so the caller can stop
     * dispatching. The settings branch is matched first, so a settings code equal to a gallery or
     * camera code is handled as a settings result.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        when (requestCode) {
            settingsRequestCode -> {
                // Reset before emitting so a repeated result with the same code no longer matches
                // this branch.
                settingsRequestCode = -1
                settingsSubject.accept(requestCode)
            }
            REQUEST_CODE_GALLERY -> {
                if (resultCode == Activity.RESULT_OK && requester != null) {
                    // A success that returns no Uri emits nothing but still clears the tag.
                    data?.data?.let { gallerySubject.accept(Pair(it, requester!!)) }
                    requester = null
                }
            }
            REQUEST_CODE_CAMERA -> {
                if (resultCode == Activity.RESULT_OK && requester != null) {
                    // Only the tag is emitted; the photo itself is written to the Uri given to
                    // launchCameraForResult.
                    cameraSubject.accept(requester!!)
                    requester = null
                }
            }
            REQUEST_UPDATE -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        Toast.makeText(activity, R.string.app_updated, Toast.LENGTH_SHORT).show()
                    }

                    Activity.RESULT_CANCELED -> {
                        Toast.makeText(activity, R.string.app_cancelled, Toast.LENGTH_SHORT).show()
                    }

                    // In-app update failed
                    1 -> {
                        Toast.makeText(activity, R.string.app_updated_failed, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            else -> return false
        }
        return true
    }

    /**
     * Builds the intent from the configuration lambda and wraps it in a chooser titled with the
     * resolved string when chooserTitle is given. It is started for a result only when requestCode
     * is non-null.
     */
    private fun launchActivity(
            requestCode: Int? = null,
            @StringRes chooserTitle: Int? = null,
            options: Bundle? = null,
            intentConfiguration: Intent.() -> Unit = {}
    ) {
        val intent = Intent().apply(intentConfiguration).let { getterIntent ->
            chooserTitle?.let {
                val f = Intent.createChooser(getterIntent, resourceManager.getString(it))
                if (f != null) {
                    f

                } else {
                    getterIntent
                }
            } ?: getterIntent
        }

        val act = activity ?: return
        if (intent.resolveActivity(act.packageManager) != null) {
            if (requestCode != null) {
                act.startActivityForResult(intent, requestCode, options)
            } else {
                act.startActivity(intent, options)
            }
        } else {
            // When no handler resolves, the start is still attempted without request code or
            // options, and an ActivityNotFoundException is only logged.
            try {
                act.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
    }

    fun launchMailActivity(emailAddress: String) {
        launchActivity {
            action = Intent.ACTION_SENDTO
            data = Uri.parse("mailto:$emailAddress")
        }
    }

    /**
     * The selector limits handlers to apps answering a mailto SENDTO, while the main intent's
     * extras carry the recipient and subject.
     */
    fun launchMailActivity(emailAddress: String, subject: String) {
        val selectorIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:$emailAddress")
        }
        launchActivity {
            action = Intent.ACTION_SENDTO
            putExtra(Intent.EXTRA_EMAIL, arrayOf(emailAddress))
            putExtra(Intent.EXTRA_SUBJECT, subject)
            selector = selectorIntent
        }
    }

    fun launchMailActivity(emailAddress: String, subject: String, body: String) {
        val selectorIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:$emailAddress")
        }
        launchActivity {
            action = Intent.ACTION_SENDTO
            putExtra(Intent.EXTRA_EMAIL, arrayOf(emailAddress))
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, body)
            selector = selectorIntent
        }
    }

    fun launchGalleryForResult(requester: String? = null) {
        // Overwrites any earlier tag, so only the latest pending pick or capture is matched to its
        // result.
        this.requester = requester
        launchActivity(
                REQUEST_CODE_GALLERY,
                R.string.profile_edit_photo_gallery_title
        ) {
            action = Intent.ACTION_PICK
            type = "image/*"
        }
    }

    fun launchCameraForResult(outputUri: Uri, requester: String? = null) {
        this.requester = requester
        launchActivity (requestCode = REQUEST_CODE_CAMERA) {
            action = MediaStore.ACTION_IMAGE_CAPTURE
            putExtra(MediaStore.EXTRA_OUTPUT, outputUri)
        }
    }

    fun launchSettingsForResult(settingsRequestCode: Int) {
        this.settingsRequestCode = settingsRequestCode
        launchActivity(settingsRequestCode) {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // With no attached activity the package name becomes empty, though launchActivity then
            // returns before starting anything.
            data = Uri.fromParts("package", activity?.packageName.orEmpty(), null)
        }
    }

    fun launchBrowserActivity(uri: Uri, @StringRes chooserTitle: Int? = null, options: Bundle? = null) {
        launchActivity(null, chooserTitle, options) {
            action = Intent.ACTION_VIEW
            data = uri
        }
    }

    fun observeSettingsSubject(): Observable<Int> {
        return settingsSubject
    }

    fun observeGalleryResult(): Observable<Pair<Uri, String>> {
        return gallerySubject
    }

    fun observeCameraResult(): Observable<String> {
        return cameraSubject
    }
}
