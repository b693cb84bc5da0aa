package com.zenratec.fatzoo.ui.global.list;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import b.i.a.d_2;

import com.zenratec.fatzoo.entity.chatSDK.SearchChat;
import com.zenratec.fatzoo.ui.global.entity.ProgressItem;

import h.m_2;
import h.n.e_2;
import h.r.b.l_2;
import h.r.c.h_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds SearchChat rows plus the ProgressItem that showProgress appends at the end, all stored as
 * Object.
 */
public final class SearchChatAdapter extends d_2<Object> {

    private final l_2<Integer, m_2> nextPageListener;

    public SearchChatAdapter(final l_2<? super Integer, m_2> nextPageListener,
                             final l_2<? super String, m_2> clickListener) {

        super(
                new DiffItemCallback(),
                new ProgressAdapterDelegate(),
                new SearchChatUsersDelegate(clickListener)
        );
        this.nextPageListener = (l_2<Integer, m_2>) nextPageListener;
    }

    public final void setData(@NonNull List<?> data) {
        h_2.e(data, "data");
        setItems(e_2.v(data));
    }

    @Override
    public void onBindViewHolder(RecyclerView.a0 holder, int position, List<Object> payloads) {
        h_2.e(holder, "holder");
        h_2.e(payloads, "payloads");
        super.onBindViewHolder(holder, position, payloads);
        // Runs after every bind, including rebinds of the same position, so the listener must
        // tolerate repeated positions.
        nextPageListener.invoke(position);
    }

    public final void showProgress(boolean show) {
        // The current state is read first; both changing branches then build a fresh list instead
        // of editing the list getItems returns.
        boolean isProgressActive = isProgress();
        List<Object> items = getItems();
        // Adds only when no progress row exists, so repeated showProgress(true) calls never stack
        // rows.
        if (show && ! isProgressActive) {
            items = new ArrayList<>();
            items.addAll(getItems());
            ((ArrayList<Object>)items).add(new ProgressItem());
        }
        else if (! show && isProgressActive) {
            items = new ArrayList<>();
            items.addAll(getItems());
            items.remove(e_2.h(getItems()));
        }
        // When the state already matches, the current list is passed back unchanged.
        setItems(items);
    }

    private final boolean isProgress() {
        // Emptiness is tested first so an empty list never reaches e_2.l.
        return !getItems().isEmpty() && e_2.l(getItems()) instanceof ProgressItem;
    }

    public static final class DiffItemCallback extends d.r.b.h_2.d_2<Object> {

        /**
         * Only two SearchChat items can match; a ProgressItem never matches anything, not even
         * another ProgressItem.
         */
        public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
            h_2.e(oldItem, "oldItem");
            h_2.e(newItem, "newItem");
            boolean result;
            if (newItem instanceof SearchChat && oldItem instanceof SearchChat) {
                result = ((SearchChat)newItem).sameAs((SearchChat)oldItem);
            } else {
                result = false;
            }

            return result;
        }

        public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
            h_2.e(oldItem, "oldItem");
            h_2.e(newItem, "newItem");
            boolean result;
            if (newItem instanceof SearchChat && oldItem instanceof SearchChat) {
                result = ((SearchChat)newItem).contentSameAs((SearchChat)oldItem);
            } else {
                // Two ProgressItems count as equal content even though they are never the same
                // item.
                result = newItem instanceof ProgressItem && oldItem instanceof ProgressItem;
            }

            return result;
        }
    }
}
