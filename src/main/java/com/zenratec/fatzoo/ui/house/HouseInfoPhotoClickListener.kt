/*
 * Passes the bound photo to the presenter when the view is clicked; with a null photo the click
 * does nothing.
 */
package com.zenratec.fatzoo.ui.house

import android.view.View
import com.zenratec.fatzoo.ui.global.entity.HouseInfo
import com.zenratec.fatzoo.ui.global.entity.UIPhoto

class HouseInfoPhotoClickListener(
        private val photo: UIPhoto?,
        private val fragment: HouseDetailsFragment,
        private val info: HouseInfo
) : View.OnClickListener {

    override fun onClick(v: View?) {
        photo?.let {
            fragment.presenter.onPhotoClicked(photo)
        }
    }
}
