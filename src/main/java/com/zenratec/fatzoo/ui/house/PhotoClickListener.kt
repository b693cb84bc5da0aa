/*
 * Forwards a photo click to the presenter, but only when a photo is attached.
 */
package com.zenratec.fatzoo.ui.house

import android.view.View
import com.zenratec.fatzoo.ui.global.entity.HouseInfo
import com.zenratec.fatzoo.ui.global.entity.UIPhoto

class PhotoClickListener(
    private val photo: UIPhoto?,
    private val fragment: NotificationHouseDetailsFragment,
    private val house: HouseInfo?
) : View.OnClickListener {
  override fun onClick(view: View?) {
    // With a null photo the click does nothing at all.
    if (photo != null) {
      fragment.presenter.onPhotoClicked(photo)
    }
  }
}
