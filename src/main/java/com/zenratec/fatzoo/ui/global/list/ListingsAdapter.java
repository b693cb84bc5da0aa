package com.zenratec.fatzoo.ui.global.list;

import androidx.recyclerview.widget.RecyclerView;

import b.i.a.d_2;

import com.zenratec.fatzoo.ui.global.entity.ProgressItem;
import com.zenratec.fatzoo.ui.global.entity.UIListingHouse;

import h.m_2;
import h.n.e_2;
import h.r.b.a;
import h.r.b.l_2;
import h.r.b.q;
import h.r.c.h_2;

import java.util.ArrayList;
import java.util.List;

public final class ListingsAdapter extends d_2<Object> {
    private final a<m_2> nextPageListener;

    public static final class DiffItemCallback extends d.r.b.h_2.d_2<Object> {

        /**
         * Only UIListingHouses with equal ids match. ProgressItems never count as the same item,
         * so a progress entry is replaced rather than kept across updates.
         */
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            h_2.e(oldItem, "oldItem");
            h_2.e(newItem, "newItem");
            if (newItem instanceof UIListingHouse && (oldItem instanceof UIListingHouse) && ((UIListingHouse) newItem).getId() == ((UIListingHouse) oldItem).getId()) {
                return true;
            }
            return false;
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            h_2.e(oldItem, "oldItem");
            h_2.e(newItem, "newItem");
            if ((newItem instanceof UIListingHouse) && (oldItem instanceof UIListingHouse)) {
                return h_2.a((UIListingHouse) newItem, (UIListingHouse) oldItem);
            }
            if ((newItem instanceof ProgressItem) && (oldItem instanceof ProgressItem)) {
                return true;
            }
            return false;
        }
    }

    public ListingsAdapter(a<m_2> nextPageListener, l_2<? super UIListingHouse, m_2> clickListener, l_2<? super Integer, m_2> agentInfoClickListener, q<? super Integer, ? super Boolean, ? super Boolean, m_2> moreClickListener) {
        h_2.e(nextPageListener, "nextPageListener");
        h_2.e(clickListener, "clickListener");
        h_2.e(agentInfoClickListener, "agentInfoClickListener");
        h_2.e(moreClickListener, "moreClickListener");
        super(new DiffItemCallback(), new ListingsDelegate(clickListener, agentInfoClickListener, moreClickListener), new ProgressAdapterDelegate());
        this.nextPageListener = nextPageListener;
    }

    private final boolean isProgress() {
        return !getItems().isEmpty() && (e_2.l(getItems()) instanceof ProgressItem);
    }

    @Override
    public void onBindViewHolder(RecyclerView.a0 holder, int position, List<Object> payloads) {
        h_2.e(holder, "holder");
        h_2.e(payloads, "payloads");
        super.onBindViewHolder(holder, position, payloads);
        // Request the next page when one of the last five items is bound
        if (position >= getItems().size() - 5) {
            // This fires on every such bind, so one page can trigger it several times and the
            // listener must tolerate repeats. With 20 items, positions 15 to 19 trigger it; with 5
            // or fewer items, every position does.
            this.nextPageListener.invoke();
        }
    }

    /**
     * Accepts only UIListingHouse, so setData alone never adds a progress entry; only showProgress
     * does.
     */
    public final void setData(List<UIListingHouse> data) {
        h_2.e(data, "data");
        setItems(e_2.v(data));
    }

    /**
     * Keeps at most one ProgressItem, because one is added only when isProgress() is false. When
     * the requested state already holds, the current list is set again unchanged.
     */
    public final void showProgress(boolean isVisible) {
        List newData;
        boolean isProgress = isProgress();
        if (isVisible && !isProgress) {
            newData = new ArrayList();
            newData.addAll(getItems());
            // The appended entry lands within the last five positions, so binding it also triggers
            // the next-page request.
            newData.add(new ProgressItem());
        } else if (isVisible || !isProgress) {
            newData = getItems();
        } else {
            newData = new ArrayList();
            newData.addAll(getItems());
            newData.remove(e_2.h(getItems()));
        }
        setItems(newData);
    }
}
