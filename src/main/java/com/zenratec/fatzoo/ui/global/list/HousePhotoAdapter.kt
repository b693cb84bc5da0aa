/*
 * Shows a house's media list of photos and videos, handing each item to the photo or video
 * delegate by its type, with list differences computed in the background by the async differ.
 */
package com.zenratec.fatzoo.ui.global.list

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

import com.zenratec.fatzoo.ui.global.entity.UIPhoto


class HousePhotoAdapter(
    photoClickListener: (UIPhoto) -> Unit,
    videoClickListener: (String) -> Unit = {}
) :
    AsyncListDifferDelegationAdapter<Any>(
        DiffItemCallback(),
        HousePhotoDelegate(photoClickListener),
        HouseVideoDelegate(videoClickListener)
    ) {

    fun setData(data: List<Any>) {
        setItems(data.toMutableList())
    }

    // Two photos count as the same item, and as unchanged, when both photoUri and photoUrl match.
    // Any other pair, including two videos, counts as different, so video rows are rebound on
    // every setData.
    class DiffItemCallback : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return when {
                newItem is UIPhoto && oldItem is UIPhoto -> {
                    newItem.photoUri == oldItem.photoUri && newItem.photoUrl == oldItem.photoUrl
                }
                else -> false
            }
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return when {
                newItem is UIPhoto && oldItem is UIPhoto -> {
                    newItem.photoUri == oldItem.photoUri && newItem.photoUrl == oldItem.photoUrl
                }
                else -> false
            }
        }
    }
}
