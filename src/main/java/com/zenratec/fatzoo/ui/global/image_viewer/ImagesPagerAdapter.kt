/*
 * Each page is inflated fresh in instantiateItem and its binding is kept in pages under its
 * position until destroyItem drops it, so isScaled and resetScale reach only pages the pager holds
 * at that moment; the object the pager tracks for a page is its root view itself, which is why
 * isViewFromObject compares by identity.
 */
package com.zenratec.fatzoo.ui.global.image_viewer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.util.SparseArray
import androidx.viewpager.widget.PagerAdapter
import com.zenratec.fatzoo.databinding.ItemImageViewerBinding
import com.zenratec.fatzoo.extension.loadImage
import com.zenratec.fatzoo.extension.visible
import com.zenratec.fatzoo.ui.global.entity.UIPhoto

/**
 * One zoomable photo a page (item_image_viewer); the progress bar shows until its load ends.
 * isScaled and resetScale act on the page at a position while it is instantiated.
 */
class ImagesPagerAdapter(
        private val items: List<UIPhoto>,
        private val isZoomingAllowed: Boolean
) : PagerAdapter() {

    /**
     * Keyed by adapter position; an entry exists only between instantiateItem and destroyItem for
     * that position.
     */
    private val pages = SparseArray<ItemImageViewerBinding>()

    override fun getCount() = items.size

    override fun isViewFromObject(view: View, page: Any) = view === page

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ItemImageViewerBinding.inflate(LayoutInflater.from(container.context), container, false)
        val photo = items[position]
        binding.pvPhoto.isZoomable = isZoomingAllowed
        binding.pbProgress.visible(true)
        // Either outcome of the load hides the progress bar shown just above.
        binding.pvPhoto.loadImage(
                url = photo.photoUrl,
                uri = photo.photoUri,
                failAction = { binding.pbProgress.visible(false) },
                successAction = { binding.pbProgress.visible(false) }
        )
        container.addView(binding.root)
        pages.put(position, binding)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, page: Any) {
        container.removeView(page as View)
        pages.remove(position)
    }

    /**
     * A page that is not held counts as scale 1 and so reads as not scaled; a photo zoomed to 2.5
     * gives true, one at 1 gives false.
     */
    fun isScaled(position: Int): Boolean = (pages[position]?.pvPhoto?.scale ?: 1f) > 1f

    fun resetScale(position: Int) {
        pages[position]?.pvPhoto?.scale = 1f
    }
}
