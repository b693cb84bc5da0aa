package com.zenratec.fatzoo.ui.house

import com.zenratec.fatzoo.ui.global.entity.HouseInfo

/** HouseInfo.getPhotosWithVideo() as the house screens read it, a property. */
val HouseInfo.photosWithVideo: List<Any>?
    get() = getPhotosWithVideo()

/** HouseInfo.getPhotosWithVideoPreview() as the house screens read it, a property. */
val HouseInfo.photosWithVideoPreview: List<Any>
    get() = getPhotosWithVideoPreview()
