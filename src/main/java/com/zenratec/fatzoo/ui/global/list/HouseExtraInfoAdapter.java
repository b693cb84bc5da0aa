package com.zenratec.fatzoo.ui.global.list;

import b.i.a.d_2;

import com.zenratec.fatzoo.entity.File;
import com.zenratec.fatzoo.entity.Photo;
import com.zenratec.fatzoo.ui.global.entity.UIPhoto;

import h.m_2;
import h.n.e_2;
import h.r.b.l_2;
import h.r.c.h_2;

import java.util.List;

public final class HouseExtraInfoAdapter extends d_2<Object> {

    /**
     * Any two Photos, or any two Files, count as the same item whatever their fields, and a Photo
     * never matches a File. Changes within one type therefore show up only through
     * areContentsTheSame.
     */
    public static final class DiffItemCallback extends d.r.b.h_2.d_2<Object> {

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            h_2.e(oldItem, "oldItem");
            h_2.e(newItem, "newItem");
            return (newItem instanceof Photo && (oldItem instanceof Photo)) || (newItem instanceof File && (oldItem instanceof File));
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            h_2.e(oldItem, "oldItem");
            h_2.e(newItem, "newItem");
            return h_2.a(newItem, oldItem);
        }
    }

    public HouseExtraInfoAdapter(l_2<? super UIPhoto, m_2> imageClickListener) {
        h_2.e(imageClickListener, "imageClickListener");
        super(new DiffItemCallback(), new ImageDelegate(imageClickListener));
    }

    public final void setData(List<? extends Object> data) {
        h_2.e(data, "data");
        setItems(e_2.v(data));
    }
}
