/*
 * Fills a RecyclerView with autocomplete content made of UISearchResult, UISuburbInfo and
 * PlaceAutoSuburbMode items mixed in one list, drawn by three delegates. setData swaps in a whole
 * new list. An async differ, guided by DiffItemCallback, turns the swap into row changes and
 * attaches a change payload when a kept row's contents differ. Of the two callbacks, one goes to
 * the result delegate and one to the picked-suburbs delegate.
 */
package com.zenratec.fatzoo.ui.global.list;

import androidx.recyclerview.widget.DiffUtil;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import com.zenratec.fatzoo.ui.global.entity.PlaceAutoSuburbMode;
import com.zenratec.fatzoo.ui.global.entity.UISearchResult;
import com.zenratec.fatzoo.ui.global.entity.UISuburbInfo;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PlaceAutoCompleteAdapter extends AsyncListDifferDelegationAdapter<Object> {

    public static final class DiffItemCallback extends DiffUtil.ItemCallback<Object> {

        @Override
        public boolean areItemsTheSame( Object oldItem,  Object newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");

            // Search results are one item when their suburbs match through Intrinsics.areEqual. Suburb entries
            // match with sameAs. Any two PlaceAutoSuburbMode values count as one item.
            if (oldItem instanceof UISearchResult && newItem instanceof UISearchResult) {
                return Intrinsics.areEqual(((UISearchResult) newItem).getSuburb(), ((UISearchResult) oldItem).getSuburb());
            } else if (oldItem instanceof UISuburbInfo && newItem instanceof UISuburbInfo) {
                return ((UISuburbInfo) newItem).getSuburb().sameAs(((UISuburbInfo) oldItem).getSuburb());
            } else {
                return oldItem instanceof PlaceAutoSuburbMode && newItem instanceof PlaceAutoSuburbMode;
            }
        }

        @Override
        public boolean areContentsTheSame( Object oldItem,  Object newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");

            if (oldItem instanceof UISearchResult && newItem instanceof UISearchResult) {
                // Full equality applies here: a result kept by suburb that differs in any other
                // field is rebound with a payload.
                return Intrinsics.areEqual((UISearchResult) newItem, (UISearchResult) oldItem);
            } else if (oldItem instanceof UISuburbInfo && newItem instanceof UISuburbInfo) {
                return Intrinsics.areEqual((UISuburbInfo) newItem, (UISuburbInfo) oldItem);
            } else if (oldItem instanceof PlaceAutoSuburbMode && newItem instanceof PlaceAutoSuburbMode) {
                // == is enough for enum constants, so contents match only when the mode value is
                // the same.
                return (PlaceAutoSuburbMode)newItem == (PlaceAutoSuburbMode)oldItem;
            } else {
                return false;
            }
        }

        @Override
        public Object getChangePayload( Object oldItem,  Object newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");

            // The payload names what changed by kind: "checked" for search results, "mode" for
            // suburb entries, Unit.INSTANCE otherwise. Readers must match these exact literals.
            if (newItem instanceof UISearchResult && oldItem instanceof UISearchResult) {
                // DiffUtil asks for a payload only when areItemsTheSame holds and
                // areContentsTheSame does not; for search results that means the same suburb with
                // another field changed.
                return "checked";
            } else {
                return newItem instanceof UISuburbInfo && oldItem instanceof UISuburbInfo ? "mode" : Unit.INSTANCE;
            }
        }
    }

    /**
     * Takes any mix of the item kinds; toMutableList makes a new list, so the differ compares it
     * against the one it already holds.
     */
    public final void setData( List<? extends Object> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.setItems(CollectionsKt.toMutableList(data));
    }


    /**
     * Registration order is title, picked suburbs, results; the title delegate gets no callback,
     * and each listener is typed to one item kind, UISuburbInfo or UISearchResult.
     */
    public PlaceAutoCompleteAdapter(Function1<? super UISearchResult, Unit> selectClickListener, Function1<? super UISuburbInfo, Unit> suburbClickListener) {
        super(new DiffItemCallback(),
                new PlaceAutoCompleteTitleDelegate(),
                new PlaceAutoCompletePickedSuburbsDelegate(suburbClickListener),
                new PlaceAutoCompleteResultDelegate(selectClickListener));
        Intrinsics.checkNotNullParameter(selectClickListener, "selectClickListener");
        Intrinsics.checkNotNullParameter(suburbClickListener, "suburbClickListener");
    }
}
