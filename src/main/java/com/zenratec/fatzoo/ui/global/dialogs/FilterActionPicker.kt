/*
 * Filter dialog with its own theme that lets the user choose buy or rent and sends the matching
 * HouseAction to the parent fragment's Listener. It sends a cancel when the toolbar close icon is
 * tapped or the dialog is cancelled. If the parent does not implement Listener, the listener stays
 * null and every tap does nothing.
 */
package com.zenratec.fatzoo.ui.global.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.FragmentFilterActionBinding
import com.zenratec.fatzoo.entity.HouseAction
import com.zenratec.fatzoo.extension.addSystemTopPadding
import com.zenratec.fatzoo.extension.getTintDrawable
import com.zenratec.fatzoo.extension.setTranslucentStatusCompat
import com.zenratec.fatzoo.ui.global.BaseDialogFragment

class FilterActionPicker : BaseDialogFragment<FragmentFilterActionBinding>() {

    interface Listener {
        fun onFilterActionPickerSubmit(action: HouseAction)
        fun onFilterActionPickerCancel()
    }

    private var listener: Listener? = null

    override fun initializeBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentFilterActionBinding.inflate(inflater, container, false)

    override fun getTheme(): Int = R.style.FilterActionPickerTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listener = parentFragment as? Listener
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume, once the dialog window exists, with the translucent status and
        // navigation bar mask colours.
        dialog?.setTranslucentStatusCompat(
            R.color.translucent_status_bar_mask,
            R.color.translucent_navigation_bar_mask,
            true
        )
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Expression body over with(binding), so it ends in Unit to match the overridden return type.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) =
        with(binding) {
            super.onViewCreated(view, savedInstanceState)
            with(tbFilterAction) {
                addSystemTopPadding()
                navigationIcon = context.getTintDrawable(R.drawable.ic_close, R.color.silver)
                // Closing through the icon only notifies the listener; the dialog does not dismiss
                // itself.
                setNavigationOnClickListener { listener?.onFilterActionPickerCancel() }
            }
            btnBuy.setOnClickListener {
                // Buy and rent each submit a fixed HouseAction value; nothing else is read from
                // the view.
                listener?.onFilterActionPickerSubmit(HouseAction.BUY)
            }
            btnRent.setOnClickListener {
                listener?.onFilterActionPickerSubmit(HouseAction.RENT)
            }
            Unit
        }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onFilterActionPickerCancel()
    }

    override val fitInCenter = false
}
