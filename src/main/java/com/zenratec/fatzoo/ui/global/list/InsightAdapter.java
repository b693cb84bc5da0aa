package com.zenratec.fatzoo.ui.global.list;

import androidx.recyclerview.widget.RecyclerView;

import b.i.a.d_2;

import com.zenratec.fatzoo.entity.StatisticUser;
import com.zenratec.fatzoo.ui.global.entity.ProgressItem;

import h.m_2;
import h.n.e_2;
import h.r.b.a;
import h.r.b.l_2;
import h.r.c.h_2;

import java.util.ArrayList;
import java.util.List;

public final class InsightAdapter extends d_2<Object> {
    private final a<m_2> nextPageListener;

    public static final class DiffItemCallback extends d.r.b.h_2.d_2<Object> {

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            h_2.e(oldItem, "oldItem");
            h_2.e(newItem, "newItem");
            if (!(newItem instanceof StatisticUser) || !(oldItem instanceof StatisticUser)) {
                return false;
            }
            return h_2.a(((StatisticUser) newItem).getId(), ((StatisticUser) oldItem).getId());
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            h_2.e(oldItem, "oldItem");
            h_2.e(newItem, "newItem");
            if ((newItem instanceof StatisticUser) && (oldItem instanceof StatisticUser)) {
                return h_2.a((StatisticUser) newItem, (StatisticUser) oldItem);
            }
            if ((newItem instanceof ProgressItem) && (oldItem instanceof ProgressItem)) {
                return true;
            }
            return false;
        }
    }

    public InsightAdapter(a<m_2> nextPageListener, l_2<? super String, m_2> phoneClickListener) {
        h_2.e(nextPageListener, "nextPageListener");
        h_2.e(phoneClickListener, "phoneClickListener");
        super(new DiffItemCallback(), new ProgressAdapterDelegate(), new InsightDelegate(phoneClickListener));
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

    public final void setData(List<? extends Object> data) {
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
