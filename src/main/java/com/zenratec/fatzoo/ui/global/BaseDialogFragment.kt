/*
 * Gives centered dialogs a view-binding lifecycle and a Toothpick scope. onCreate reuses an open
 * scope by its saved name or opens a new child of the parent's scope and installs modules, and
 * onDestroy closes it only when the fragment is really going away, not on a configuration change.
 * A dialog without a parent fragment hangs under the launcher scope. onCreateDialog styles the
 * window when fitInCenter is set, and a width helper sizes dialogs from the display.
 */
package com.zenratec.fatzoo.ui.global

import android.app.Activity
import android.app.Dialog
import android.graphics.Point
import android.os.Bundle
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast

import androidx.annotation.CallSuper
import androidx.viewbinding.ViewBinding

import com.zenratec.fatzoo.extension.objectScopeName
import com.zenratec.fatzoo.toothpick.DI

import toothpick.ktp.KTP
import toothpick.Scope

import moxy.MvpAppCompatDialogFragment

abstract class BaseDialogFragment<T : ViewBinding> : MvpAppCompatDialogFragment() {

    companion object {
        private const val STATE_SCOPE_NAME = "state_scope_name"
    }

    private var _binding: T? = null
    val binding: T
        get() = _binding!!

    /**
     * When true, onCreateDialog centers the window, drops the title and makes its background
     * transparent; override to keep the default dialog window.
     */
    open val fitInCenter: Boolean = true

    private lateinit var fragmentScopeName: String
    lateinit var scope: Scope
        private set

    private val needCloseScope: Boolean
        get() = activity?.isChangingConfigurations != true &&
                (activity?.isFinishing == true || isRealRemoving())

    open val parentScopeName: String by lazy {
        // Takes the scope name from whichever of the three base types the parent is; a parent of
        // another type, or no activity, throws, and a dialog shown straight from the activity uses
        // DI.LAUNCHER_SCOPE.
        parentFragment
                ?.let {
                    (it as? BaseFragment<*>)?.fragmentScopeName ?: (it as? BaseDialogFragment<*>)?.fragmentScopeName ?: (it as? BaseBottomSheetDialogFragment<*>)?.fragmentScopeName
                }
                ?: if (parentFragment == null && activity != null) {
                    DI.LAUNCHER_SCOPE
                } else throw RuntimeException("Must be parent fragment!")
    }
    open val scopeModuleInstaller: (Scope) -> Unit = {}
    var instanceStateSaved = false

    abstract fun initializeBinding(inflater: LayoutInflater, container: ViewGroup?): T

    private fun onCreateViewInternal(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = initializeBinding(inflater, container)
        return binding.root
    }

    /**
     * Only a BaseFragment parent's removal is followed; a removal after onSaveInstanceState does
     * not count.
     */
    private fun isRealRemoving() = (isRemoving && !instanceStateSaved) || (parentFragment as? BaseFragment<*>)?.isRealRemoving() == true

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        // A name from saved state points to the scope opened before recreation, so it is reopened
        // rather than rebuilt.
        fragmentScopeName = savedInstanceState?.getString(STATE_SCOPE_NAME)
            ?: objectScopeName()
        if (KTP.isScopeOpen(fragmentScopeName)) {
            scope = KTP.openScope(fragmentScopeName)
        } else {
            scope = KTP.openScopes(parentScopeName, fragmentScopeName)
            // Submit modules to DI
            scopeModuleInstaller(scope)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return onCreateViewInternal(inflater, container)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (fitInCenter) {
            dialog.window?.apply {
                setGravity(Gravity.CENTER)
                // requestFeature has to happen before the dialog gets its content, which
                // DialogFragment sets after onCreateDialog returns.
                requestFeature(Window.FEATURE_NO_TITLE)
                setBackgroundDrawableResource(android.R.color.transparent)
            }
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Cleared in both onStart and onResume so isRealRemoving treats a removal as final again
        // once the fragment is back on screen.
        instanceStateSaved = false
    }

    override fun onResume() {
        super.onResume()
        instanceStateSaved = false
    }


    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        if (needCloseScope) {
            KTP.closeScope(scope.name)
        }
    }

    @CallSuper
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        instanceStateSaved = true
        outState.putString(STATE_SCOPE_NAME, fragmentScopeName)
    }

    fun showSnackMessage(message: String) {
        // Shows a short Toast, and nothing once the view is gone.
        view?.let { Toast.makeText(it.context, message, Toast.LENGTH_SHORT).show() }
    }

    /** The same, called on the activity, as the dialogs size themselves. */
    @JvmName("screenWidthOf")
    fun Activity.getScreenWidth(scale: Double): Int = getScreenWidth(this, scale)

    fun getScreenWidth(activity: Activity, ratio: Double): Int {
        val display: Display = activity.windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        // E.g. a 1080 px wide display with ratio 0.9 gives 972; any fraction is truncated.
        return (size.x * ratio).toInt()
    }
}
