package com.zenratec.fatzoo.ui.global.list;

import androidx.recyclerview.widget.RecyclerView;

import b.i.a.d_2;

import com.zenratec.fatzoo.entity.chatSDK.Chat;

import h.m_2;
import h.n.e_2;
import h.r.b.l_2;
import h.r.c.h_2;

import java.util.List;

/**
 * Chat list drawn by ChatUsersDelegate and EmptyItemAdapterDelegate. Each bind reports its
 * position, so the caller decides when to load the next page.
 */
public final class ChatUsersAdapter extends d_2<Object> {


    private final l_2<Integer, m_2> nextPageListener;


    public final void setData(List<? extends Object> data) {
        h_2.e(data, "data");
        this.setItems(e_2.v(data));
    }


    public ChatUsersAdapter(l_2<? super Integer, m_2> nextPageListener, l_2<? super String, m_2> clickListener, l_2<? super String, m_2> removeClickListener) {
        super(new DiffItemCallback(), new ChatUsersDelegate(clickListener, removeClickListener), new EmptyItemAdapterDelegate());
        h_2.e(nextPageListener, "nextPageListener");
        h_2.e(clickListener, "clickListener");
        h_2.e(removeClickListener, "removeClickListener");
        // The unchecked cast holds because this listener is only ever invoked with an Integer
        // position.
        this.nextPageListener = (l_2<Integer, m_2>) nextPageListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.a0 holder, int position, List<Object> payloads) {
        h_2.e(holder, "holder");
        h_2.e(payloads, "payloads");
        super.onBindViewHolder(holder, position, payloads);
        // Runs on every bind, after the row is bound. The listener can get the same position many
        // times.
        this.nextPageListener.invoke(position);

    }


    public static final class DiffItemCallback extends d.r.b.h_2.d_2<Object> {
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            h_2.e(oldItem, "oldItem");
            h_2.e(newItem, "newItem");
            // Only Chat pairs can be the same item; any other pair counts as different.
            return newItem instanceof Chat && oldItem instanceof Chat ? ((Chat)newItem).sameAs((Chat) oldItem) : false;
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            h_2.e(oldItem, "oldItem");
            h_2.e(newItem, "newItem");
            // Contents are never reported equal; getChangePayload chooses the payload.
            return newItem instanceof Chat && oldItem instanceof Chat ? false : false;
        }

        @Override
        public Object getChangePayload(Object oldItem, Object newItem) {
            h_2.e(oldItem, "oldItem");
            h_2.e(newItem, "newItem");
            // Gives "all" when the chat contents differ and "thread_info" when they match. Pairs
            // that are not both Chat get m_2.a.
            return newItem instanceof Chat && oldItem instanceof Chat ? (!((Chat) newItem).contentSameAs((Chat) oldItem) ? "all" : "thread_info") : m_2.a;
        }
    }
}
