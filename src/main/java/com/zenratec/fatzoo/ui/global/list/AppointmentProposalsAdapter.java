/*
 * Shows a paged list of appointments with an optional loading row at the end. Appointment rows use
 * a delegate built from the list state, the actions flag and four click callbacks, and
 * ProgressItem rows use a progress delegate. Binding a row near the end asks for the next page.
 * showProgress adds or removes the trailing ProgressItem by submitting a new list.
 */
package com.zenratec.fatzoo.ui.global.list;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenratec.fatzoo.entity.Appointment;
import com.zenratec.fatzoo.entity.AppointmentHouse;
import com.zenratec.fatzoo.entity.AppointmentState;
import com.zenratec.fatzoo.ui.global.entity.ProgressItem;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Адаптер списка предложений встреч.
 */
public final class AppointmentProposalsAdapter extends AsyncListDifferDelegationAdapter<Object> {

    private final Function0<Unit> nextPageListener;

    public AppointmentProposalsAdapter(
            AppointmentState state,
            boolean showActions,
            Function1<? super Appointment, Unit> cancelClickListener,
            Function1<? super String, Unit> userClickListener,
            Function1<? super AppointmentHouse, Unit> houseClickListener,
            Function1<? super Appointment, Unit> chatClickListener,
            Function0<Unit> nextPageListener
    ) {
        super(
                new DiffItemCallback(),
                new AppointmentProposalsDelegate(
                        state,
                        showActions,
                        cancelClickListener,
                        userClickListener,
                        houseClickListener,
                        chatClickListener
                ),
                new ProgressAdapterDelegate()
        );
        this.nextPageListener = nextPageListener;
    }

    /**
     * Проверка, показан ли прогресс в конце списка.
     *
     * @return true, если последний элемент является {@link ProgressItem}
     */
    private boolean isProgress() {
        List<Object> items = getItems();
        return !items.isEmpty() && items.get(items.size() - 1) instanceof ProgressItem;
    }

    @Override
    public void onBindViewHolder(
            RecyclerView.ViewHolder holder,
            int position,
            List payloads
    ) {
        super.onBindViewHolder(holder, position, payloads);

        // Fires for the last five positions: with 20 items, binding any of positions 15 to 19
        // calls the listener. With fewer than five items the bound is negative, so every bind
        // fires. A trailing ProgressItem counts toward the size.
        if (position >= (getItems().size() - 5)) {
            nextPageListener.invoke();
        }
    }

    /**
     * Установка списка встреч.
     *
     * @param data список встреч
     */
    public final void setData(List<Appointment> data) {
        // Replaces the whole list, so a ProgressItem shown before this call is gone afterwards
        // until showProgress(true) runs again.
        setItems(new ArrayList<>(data));
    }

    /**
     * Переключение состояния прогресс бара.
     *
     * @param progress true, если нужно показать прогресс
     */
    public final void showProgress(boolean progress) {
        boolean isProgress = isProgress();
        // Each flag is set only when the request differs from the current state, so a repeated
        // call changes nothing.
        boolean showProgress = progress && !isProgress;
        boolean hideProgress = !progress && isProgress;

        List<Object> items = getItems();
        List<Object> newItems;
        if (showProgress) {
            // A new list is built because the differ diffs the previous list against the new one,
            // and an in-place change would show no difference.
            newItems = new ArrayList<>();
            newItems.addAll(items);
            newItems.add(new ProgressItem());
        } else if (hideProgress) {
            newItems = new ArrayList<>();
            newItems.addAll(items);
            // Drops the trailing progress row. hideProgress is true only when the last item is a
            // ProgressItem, so the list is non-empty here.
            newItems.remove(items.get(items.size() - 1));
        } else {
            newItems = items;
        }

        setItems(newItems);
    }

    /**
     * ItemCallback для списка встреч.
     */
    public static final class DiffItemCallback extends DiffUtil.ItemCallback<Object> {

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            // Appointments are matched by id, so an edited appointment keeps its row and is
            // redrawn when equals reports a change.
            return (newItem instanceof Appointment) && (oldItem instanceof Appointment)
                    && ((Appointment) newItem).getId() == ((Appointment) oldItem).getId();
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            if (newItem instanceof Appointment && oldItem instanceof Appointment) {
                return newItem.equals(oldItem);
            }
            return newItem instanceof ProgressItem && oldItem instanceof ProgressItem;
        }
    }
}
