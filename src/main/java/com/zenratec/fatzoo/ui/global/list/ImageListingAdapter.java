package com.zenratec.fatzoo.ui.global.list;

import b.i.a.d_2;

import com.zenratec.fatzoo.ui.global.entity.AddImageItem;
import com.zenratec.fatzoo.ui.global.entity.ImageItem;

import h.m_2;
import h.n.e_2;
import h.r.b.a;
import h.r.b.l_2;
import h.r.c.h_2;

import java.util.List;

public final class ImageListingAdapter extends d_2<Object> {

    public static final class DiffItemCallback extends d.r.b.h_2.d_2<Object> {

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            h_2.e(oldItem, "oldItem");
            h_2.e(newItem, "newItem");
            // ImageItems match by their image, all AddImageItems match one another, and an
            // ImageItem never matches an AddImageItem.
            if (oldItem instanceof ImageItem && (newItem instanceof ImageItem)) {
                return h_2.a(((ImageItem) oldItem).getImage(), ((ImageItem) newItem).getImage());
            }
            if (!(oldItem instanceof AddImageItem) || !(newItem instanceof AddImageItem)) {
                return false;
            }
            return true;
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            h_2.e(oldItem, "oldItem");
            h_2.e(newItem, "newItem");
            if (oldItem instanceof ImageItem && (newItem instanceof ImageItem)) {
                return h_2.a(newItem, oldItem);
            }
            if ((oldItem instanceof AddImageItem) && (newItem instanceof AddImageItem)) {
                return true;
            }
            return false;
        }

        /**
         * An ImageItem pair always yields the "primary" payload. Every other pair gets a different
         * payload, so a delegate can tell the two cases apart on rebind.
         */
        @Override
        public Object getChangePayload(Object oldItem, Object newItem) {
            h_2.e(oldItem, "oldItem");
            h_2.e(newItem, "newItem");
            if (oldItem instanceof ImageItem && (newItem instanceof ImageItem)) {
                return "primary";
            }
            return m_2.a;
        }
    }

    /**
     * The editable flag goes to both delegates, so the image tiles and the add tile always follow
     * the same setting.
     */
    public ImageListingAdapter(boolean editable, l_2<? super ImageItem, m_2> itemClickListener, l_2<? super ImageItem, m_2> removeItemClickListener, a<m_2> addImageClickListener) {
        h_2.e(itemClickListener, "itemClickListener");
        h_2.e(removeItemClickListener, "removeItemClickListener");
        h_2.e(addImageClickListener, "addImageClickListener");
        super(new DiffItemCallback(), new ImageListingDelegate(itemClickListener, removeItemClickListener, editable), new AddImageDelegate(addImageClickListener, editable));
    }

    public final void setData(List<? extends Object> data) {
        h_2.e(data, "data");
        setItems(e_2.v(data));
    }
}
