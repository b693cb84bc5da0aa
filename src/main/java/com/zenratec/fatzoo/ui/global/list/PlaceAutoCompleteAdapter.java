package com.zenratec.fatzoo.ui.global.list;

import b.i.a.d_2;

import com.zenratec.fatzoo.ui.global.entity.PlaceAutoSuburbMode;
import com.zenratec.fatzoo.ui.global.entity.UISearchResult;
import com.zenratec.fatzoo.ui.global.entity.UISuburbInfo;

import h.m_2;
import h.n.e_2;
import h.r.b.l_2;
import h.r.c.h_2;

import java.util.List;

/**
 * Autocomplete list mixing UISearchResult, UISuburbInfo and PlaceAutoSuburbMode entries, each kind
 * drawn by one of three delegates.
 */
public final class PlaceAutoCompleteAdapter extends d_2<Object> {

    public static final class DiffItemCallback extends d.r.b.h_2.d_2<Object> {

        @Override
        public boolean areItemsTheSame( Object oldItem,  Object newItem) {
            h_2.e(oldItem, "oldItem");
            h_2.e(newItem, "newItem");

            // Search results are one item when their suburbs match through h_2.a. Suburb entries
            // match with sameAs. Any two PlaceAutoSuburbMode values count as one item.
            if (oldItem instanceof UISearchResult && newItem instanceof UISearchResult) {
                return h_2.a(((UISearchResult) newItem).getSuburb(), ((UISearchResult) oldItem).getSuburb());
            } else if (oldItem instanceof UISuburbInfo && newItem instanceof UISuburbInfo) {
                return ((UISuburbInfo) newItem).getSuburb().sameAs(((UISuburbInfo) oldItem).getSuburb());
            } else {
                return oldItem instanceof PlaceAutoSuburbMode && newItem instanceof PlaceAutoSuburbMode;
            }
        }

        @Override
        public boolean areContentsTheSame( Object oldItem,  Object newItem) {
            h_2.e(oldItem, "oldItem");
            h_2.e(newItem, "newItem");

            if (oldItem instanceof UISearchResult && newItem instanceof UISearchResult) {
                return h_2.a((UISearchResult) newItem, (UISearchResult) oldItem);
            } else if (oldItem instanceof UISuburbInfo && newItem instanceof UISuburbInfo) {
                return h_2.a((UISuburbInfo) newItem, (UISuburbInfo) oldItem);
            } else if (oldItem instanceof PlaceAutoSuburbMode && newItem instanceof PlaceAutoSuburbMode) {
                // The modes are enum constants, so identity is the whole content comparison.
                return (PlaceAutoSuburbMode)newItem == (PlaceAutoSuburbMode)oldItem;
            } else {
                return false;
            }
        }

        @Override
        public Object getChangePayload( Object oldItem,  Object newItem) {
            h_2.e(oldItem, "oldItem");
            h_2.e(newItem, "newItem");

            // The payload names what changed by kind: "checked" for search results, "mode" for
            // suburb entries, m_2.a otherwise. Readers must match these exact literals.
            if (newItem instanceof UISearchResult && oldItem instanceof UISearchResult) {
                return "checked";
            } else {
                return newItem instanceof UISuburbInfo && oldItem instanceof UISuburbInfo ? "mode" : m_2.a;
            }
        }
    }

    public final void setData( List<? extends Object> data) {
        h_2.e(data, "data");
        this.setItems(e_2.v(data));
    }


    public PlaceAutoCompleteAdapter(l_2<? super UISearchResult, m_2> selectClickListener, l_2<? super UISuburbInfo, m_2> suburbClickListener) {
        super(new DiffItemCallback(),
                new PlaceAutoCompleteTitleDelegate(),
                new PlaceAutoCompletePickedSuburbsDelegate(suburbClickListener),
                new PlaceAutoCompleteResultDelegate(selectClickListener));
        // Both listeners reach the delegates before these checks run.
        h_2.e(selectClickListener, "selectClickListener");
        h_2.e(suburbClickListener, "suburbClickListener");
    }
}
