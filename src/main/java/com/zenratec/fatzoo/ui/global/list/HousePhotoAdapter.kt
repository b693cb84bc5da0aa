package com.zenratec.fatzoo.ui.global.list

import b.i.a.d_2

import com.zenratec.fatzoo.ui.global.entity.UIPhoto

import h.n.e_2

class HousePhotoAdapter(
    photoClickListener: (UIPhoto) -> Unit,
    videoClickListener: (String) -> Unit = {}
) :
    d_2<Any>(
        DiffItemCallback(),
        HousePhotoDelegate(photoClickListener),
        HouseVideoDelegate(videoClickListener)
    ) {

    fun setData(data: List<Any>) {
        setItems(e_2.v(data))
    }

    // Two items match only when both are UIPhoto with equal photoUri and photoUrl. Any other pair,
    // including two non-photo items, counts as different.
    class DiffItemCallback : d.r.b.h_2.d_2<Any>() {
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
