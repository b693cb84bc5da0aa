/*
 * Shows a mixed list of checkable images and a camera entry, each drawn by its own delegate;
 * setData hands lists to an async differ whose callback below decides identity, equality and the
 * selection payload.
 */
package com.zenratec.fatzoo.ui.global.list

import androidx.recyclerview.widget.DiffUtil
import com.zenratec.fatzoo.ui.global.entity.CameraItem
import com.zenratec.fatzoo.ui.global.entity.CheckableImageItem
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

class PhotoPickerAdapter(
        imageClickListener: (CheckableImageItem) -> Unit = {},
        cameraClickListener: () -> Unit
) : AsyncListDifferDelegationAdapter<Any>(
        DiffItemCallback(),
        PhotoPickerImageDelegate(imageClickListener),
        CameraDelegate(cameraClickListener)
) {

    // Submits a copy, so later edits to the caller's list cannot change the one being diffed.
    fun setData(data: List<Any>) =
            setItems(data.toList())

    class DiffItemCallback : DiffUtil.ItemCallback<Any>() {
        // A changed selection index is reported as a partial "checked" update
        override fun getChangePayload(oldItem: Any, newItem: Any): Any? =
                if (newItem is CheckableImageItem
                        && oldItem is CheckableImageItem
                        && newItem.checkedIndex != oldItem.checkedIndex)
                    "checked"
                else Unit

        // Images match by uri, and any camera item matches any other camera item; mixed pairs
        // never match.
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
                if (newItem is CheckableImageItem && oldItem is CheckableImageItem)
                    newItem.uri == oldItem.uri
                else newItem is CameraItem && oldItem is CameraItem

        // Only checkedIndex is compared, so an image whose index moves from 1 to 2 is redrawn with
        // the "checked" payload.
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
                if (newItem is CheckableImageItem && oldItem is CheckableImageItem)
                    newItem.checkedIndex == oldItem.checkedIndex
                else true

    }
}
