/*
 * Non-cancelable full-width dialog that forwards a tap on the skip text to onSkipClick, and every
 * touch on the swipe area to clickEvent, on the parent fragment's Listener.
 */
package com.zenratec.fatzoo.ui.global.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zenratec.fatzoo.databinding.LayoutDemoPropertyBinding
import com.zenratec.fatzoo.ui.global.BaseDialogFragment

class DemoPropertyDailog : BaseDialogFragment<LayoutDemoPropertyBinding>() {

    interface Listener {

        fun onSkipClick()
        fun clickEvent()

    }

    private var listener: Listener? = null

    companion object {

        /**
         * Kept in the companion, so one value is shared by every instance for the life of the
         * process.
         */
        var demoDialogCount : Int = 0

    }


   private var isViewCreated = false

    override fun initializeBinding(inflater: LayoutInflater, container: ViewGroup?) =
            LayoutDemoPropertyBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast fails unless the parent fragment implements Listener.
        listener = parentFragment as Listener
        // Back presses and outside taps do not dismiss it, so leaving relies on the listener.
        isCancelable = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isViewCreated = false
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onStart() {
        super.onStart()
        if (!isViewCreated) {
            isViewCreated = true
            activity?.let { parent ->
                view?.layoutParams?.let { params ->
                    params.width = parent.getScreenWidth(1.0)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The touch listener runs for each motion event, so a single tap (down, then up) calls
        // clickEvent more than once.
        binding.apply {
            textViewSkip.setOnClickListener(View.OnClickListener { listener?.onSkipClick() })
            // Any touch on the swipe area counts as a click and is consumed
            layoutSwipe.setOnTouchListener { _, _ -> listener?.clickEvent() ;true }
        }
    }



}
