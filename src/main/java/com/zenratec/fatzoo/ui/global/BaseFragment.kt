/*
 * Base for screens that inflate a ViewBinding and get their dependencies from a Toothpick scope
 * tied to the fragment's lifetime. onCreate restores the scope name from saved state or makes a
 * new one, then reopens that scope or opens it under the parent's scope and installs its modules.
 * onDestroy closes the scope only when the fragment is really leaving, not on a configuration
 * change. The binding is usable only between onCreateView and onDestroyView. instanceStateSaved is
 * set after state is saved and cleared on start or resume, and the progress dialog checks it to
 * avoid fragment transactions after state is saved.
 */
package com.zenratec.fatzoo.ui.global

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.viewbinding.ViewBinding
import com.zenratec.fatzoo.extension.objectScopeName
import com.zenratec.fatzoo.ui.global.dialogs.FullScreenProgressDialog
import moxy.MvpAppCompatFragment
import toothpick.Scope
import toothpick.ktp.KTP

@Suppress("PropertyName")
abstract class BaseFragment<T : ViewBinding> : MvpAppCompatFragment() {

    companion object {
        private const val STATE_SCOPE_NAME = "state_scope_name"
        private const val PROGRESS_DIALOG_TAG = "progress_dialog_tag"
    }

    private var _binding: T? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    val binding: T
        get() = _binding!!

    //region SCOPE_IMPLEMENTATION
    lateinit var scope: Scope
        private set
    lateinit var fragmentScopeName: String

    /**
     * By default the scope hangs under the enclosing BaseFragment's scope; a fragment with no such
     * parent must override this, or onCreate throws.
     */
    open val parentScopeName: String by lazy {
        (parentFragment as? BaseFragment<*>)?.fragmentScopeName ?: throw RuntimeException("Must be parent fragment!")
    }

    /**
     * Runs only when the scope is newly opened, not when an existing scope is reused.
     */
    open val scopeModuleInstaller: (Scope) -> Scope = { it }

    /**
     * A configuration change keeps the scope for the recreated instance, a finishing activity
     * always closes it, and otherwise the removal check decides.
     */
    private fun needCloseScope(): Boolean = when {
        activity?.isChangingConfigurations == true -> false
        activity?.isFinishing == true -> true
        else -> isRealRemoving()
    }

    //endregion SCOPE_IMPLEMENTATION

    private val viewHandler = Handler(Looper.getMainLooper())

    var instanceStateSaved = false
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        // Reusing the saved name lets a recreated fragment find the scope that survived the
        // configuration change.
        fragmentScopeName = savedInstanceState?.getString(STATE_SCOPE_NAME) ?: objectScopeName()
        if (KTP.isScopeOpen(fragmentScopeName)) {
            scope = KTP.openScope(fragmentScopeName)
        } else {
            scope = KTP.openScopes(parentScopeName, fragmentScopeName)
            scopeModuleInstaller(scope)
        }
        // The scope is ready before the superclass's onCreate runs, so anything it creates can be
        // injected.
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        onCreateViewInternal(inflater, container)

    private fun onCreateViewInternal(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = initializeBinding(inflater, container)
        return binding.root
    }

    abstract fun initializeBinding(inflater: LayoutInflater, container: ViewGroup?): T

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onApplyWindowInsets(view)
    }

    open fun onApplyWindowInsets(view: View) {
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        instanceStateSaved = true
        outState.putString(STATE_SCOPE_NAME, fragmentScopeName)
    }

    override fun onResume() {
        instanceStateSaved = false
        super.onResume()
    }

    override fun onStart() {
        instanceStateSaved = false
        super.onStart()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (needCloseScope()) {
            KTP.closeScope(scope.name)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Drops posted actions still pending, so they never run against a destroyed view.
        viewHandler.removeCallbacksAndMessages(null)
    }

    open fun onBackClicked() {
    }

    /**
     * True when this fragment is removed without saved state, or when any BaseFragment ancestor
     * is; for example, a child whose parent is being removed counts as removed even if its own
     * isRemoving is false.
     */
    fun isRealRemoving(): Boolean = (isRemoving && !instanceStateSaved) ||
            ((parentFragment as? BaseFragment<*>)?.isRealRemoving() ?: false)

    fun postViewAction(action: () -> Unit) {
        viewHandler.post { action() }
    }

    open fun postViewActionDelayed(delay: Long = 300L, action: () -> Unit) {
        viewHandler.postDelayed({ action() }, delay)
    }

    fun showFullScreenProgressDialog(show: Boolean) {
        if (isAdded && !instanceStateSaved) {
            val dialog = childFragmentManager.findFragmentByTag(PROGRESS_DIALOG_TAG)
            // Dismisses an existing dialog when hiding and creates one when showing; if the dialog
            // is already in the wanted state it returns without running transactions.
            if (dialog != null && !show) {
                (dialog as FullScreenProgressDialog).dismissAllowingStateLoss()
            } else if (dialog == null && show) {
                FullScreenProgressDialog().show(childFragmentManager, PROGRESS_DIALOG_TAG)
            } else {
                return
            }
            // Runs the transaction now, so an immediate next call sees the dialog by its tag.
            childFragmentManager.executePendingTransactions()
        }
    }

    fun showSnackMessage(message: String) {
        view?.let { Toast.makeText(it.context, message, Toast.LENGTH_SHORT).show() }
    }
}
