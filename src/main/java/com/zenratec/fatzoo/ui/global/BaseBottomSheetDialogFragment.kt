/*
 * Gives bottom sheet dialogs a view-binding lifecycle, a Toothpick scope and a few UI helpers.
 * onCreate reuses the scope under a name kept in saved state, or opens a new one under the parent
 * fragment's or on-screen flow's scope and installs modules; onDestroy closes it only on a real
 * removal or when the activity finishes. The binding lives from onCreateView to onDestroyView,
 * when queued view actions are also dropped. instanceStateSaved is set on save and cleared in
 * onStart, and it decides both scope closing and whether progress-dialog transactions run.
 */
package com.zenratec.fatzoo.ui.global

import android.app.Activity
import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.annotation.CallSuper
import androidx.viewbinding.ViewBinding

import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.extension.addSystemBottomPadding
import com.zenratec.fatzoo.extension.objectScopeName
import com.zenratec.fatzoo.ui.global.dialogs.FullScreenProgressDialog

import com.google.android.material.bottomsheet.BottomSheetDialog

import toothpick.ktp.KTP
import toothpick.Scope

import moxy.MvpAppCompatDialogFragment

/** Base class for bottom sheet dialogs. */
abstract class BaseBottomSheetDialogFragment<T : ViewBinding> : MvpAppCompatDialogFragment() {

    companion object {
        private const val PROGRESS_DIALOG_TAG = "progress_dialog_tag"
        private const val STATE_SCOPE_NAME = "state_scope_name"
    }

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: T? = null
    val binding: T
        get() = _binding!!

    /**
     * Runs postViewAction lambdas on the main thread; its queue is emptied in onDestroyView so
     * none runs against a cleared binding.
     */
    private val viewHandler = Handler(Looper.getMainLooper())

    lateinit var fragmentScopeName: String
    lateinit var scope: Scope
        private set

    /**
     * Read only when a new scope is built: the parent BaseFragment's scope or, for a sheet that the
     * activity shows itself (a push), the scope of the flow on screen. Throws without either.
     */
    open val parentScopeName: String by lazy {
        val parentFragment = parentFragment
        val parentFragmentScopeName = (parentFragment as? BaseFragment<*>)?.fragmentScopeName
        return@lazy parentFragmentScopeName
            ?: (activity?.supportFragmentManager?.findFragmentById(R.id.container) as? BaseFragment<*>)?.fragmentScopeName
            ?: throw RuntimeException("Must be parent fragment!")
    }

    /**
     * Subclasses bind their modules here; it is called only when onCreate opens a new scope, not
     * when reattaching to one still open.
     */
    open val scopeModuleInstaller: (Scope) -> Unit = {}
    var instanceStateSaved = false

    /**
     * False while the activity is only recreating for a configuration change, so a rotation keeps
     * the scope and its instances alive.
     */
    private val needCloseScope: Boolean
        get() = activity?.isChangingConfigurations != true &&
                (activity?.isFinishing == true || isRealRemoving())

    abstract fun initializeBinding(inflater: LayoutInflater, container: ViewGroup?): T

    private fun onCreateViewInternal(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = initializeBinding(inflater, container)
        return binding.root
    }

    fun isRealRemoving(): Boolean {
        // A removal after onSaveInstanceState is not counted, since the fragment may come back
        // from saved state; removal of a BaseFragment parent also counts.
        return (isRemoving && !instanceStateSaved) || (parentFragment as? BaseFragment<*>)?.isRealRemoving() == true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Init Scope
        fragmentScopeName = savedInstanceState?.getString(STATE_SCOPE_NAME)
            ?: this.objectScopeName()
        if (KTP.isScopeOpen(fragmentScopeName)) {
            scope = KTP.openScope(fragmentScopeName)
        } else {
            // Opens the parent scope if needed and this one as its child, so bindings missing here
            // are looked up in the parent flow's scope.
            scope = KTP.openScopes(parentScopeName, fragmentScopeName)
            // Submit modules to DI
            scopeModuleInstaller(scope)
        }
        // Called after the scope is set so work done during super.onCreate can already use it.
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return onCreateViewInternal(inflater, container)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return BottomSheetDialog(context!!, R.style.Fatzoo_Main_BottomSheetDialog)
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.addSystemBottomPadding()
    }

    @CallSuper
    override fun onStart() {
        super.onStart()
        instanceStateSaved = false

        // Turning off fitsSystemWindows on the sheet container and coordinator leaves inset
        // handling to addSystemBottomPadding from onViewCreated.
        val dialog = dialog
        val bottomSheet = dialog?.window?.findViewById<View>(R.id.container)
        bottomSheet?.fitsSystemWindows = false

        val coordinator = dialog?.window?.findViewById<View>(R.id.coordinator)
        coordinator?.fitsSystemWindows = false
    }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        viewHandler.removeCallbacksAndMessages(null)
    }

    @CallSuper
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

    fun postViewAction(action: () -> Unit) {
        viewHandler.post {
            action()
        }
    }

    fun showFullScreenProgressDialog(show: Boolean) {
        // Fragment transactions after state is saved would throw, so the call is dropped then.
        if (!isAdded || instanceStateSaved) return
        val dialog = childFragmentManager.findFragmentByTag(PROGRESS_DIALOG_TAG)
        when {
            show && dialog == null -> FullScreenProgressDialog().show(childFragmentManager, PROGRESS_DIALOG_TAG)
            dialog != null && !show -> (dialog as FullScreenProgressDialog).dismissAllowingStateLoss()
            else -> return
        }
        // Runs the show or dismiss at once so the next findFragmentByTag sees it; two quick
        // show(true) calls add only one dialog.
        childFragmentManager.executePendingTransactions()
    }

    fun showToast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    fun getScreenHeight(activity: Activity, ratio: Double): Int {
        val display: Display = activity.windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        // E.g. a 2000 px tall display with ratio 0.4 gives 800; any fraction is truncated.
        return (size.y * ratio).toInt()
    }
}
