/*
 * Renders UIListingHouse items as listing rows in an AdapterDelegates adapter. onBindViewHolder
 * casts each item and calls ViewHolder.bind, which wires three callbacks, fills the texts and the
 * daily like count, then shows either an empty-state image or a Glide photo load. When a main
 * photo URL exists, pbItemListings stays visible until ListingPhotoRequestListener or
 * ListingThumbnailRequestListener hides it. Both listeners receive this holder and reach the bar
 * through pbWeakRef when their request ends.
 */
package com.zenratec.fatzoo.ui.global.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.zenratec.fatzoo.databinding.ItemListingsBinding;
import com.zenratec.fatzoo.extension.ExtensionsKt;
import com.zenratec.fatzoo.extension.ViewKt;
import com.zenratec.fatzoo.ui.global.entity.UIListingHouse;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * A listing row: photo, price, address and room counts. A tap opens the listing, the agent icon
 * shows the agent's info, and the owner (showMore) gets the more button.
 */
public final class ListingsDelegate extends AdapterDelegate<List<Object>> {
    final Function1<? super UIListingHouse, Unit> clickListener;
    final Function1<? super Integer, Unit> agentInfoClickListener;
    /**
     * Takes the listing id first, then two Boolean flags.
     */
    final Function3<? super Integer, ? super Boolean, ? super Boolean, Unit> moreClickListener;

    public ListingsDelegate(Function1<? super UIListingHouse, Unit> clickListener,
                            Function1<? super Integer, Unit> agentInfoClickListener,
                            Function3<? super Integer, ? super Boolean, ? super Boolean, Unit> moreClickListener) {
        this.clickListener = clickListener;
        this.agentInfoClickListener = agentInfoClickListener;
        this.moreClickListener = moreClickListener;
    }

    @Override
    public boolean isForViewType(List<Object> items, int position) {
        return items.get(position) instanceof UIListingHouse;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ViewHolder(ItemListingsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(List<Object> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        ((ViewHolder) holder).bind((UIListingHouse) items.get(position));
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        final ItemListingsBinding binding;
        public final WeakReference<ProgressBar> pbWeakRef;

        public ViewHolder(ItemListingsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.pbWeakRef = new WeakReference<>(binding.pbItemListings);
        }

        void bind(UIListingHouse data) {
            binding.getRoot().setOnClickListener(v -> clickListener.invoke(data));
            // The agent icon reports the listing's own id, not a separate agent id.
            binding.ivAgent.setOnClickListener(v -> agentInfoClickListener.invoke(data.getId()));
            // The button is shown only when getShowMore is true, but its listener is set either
            // way.
            ViewKt.visible(binding.fabMore, data.getShowMore());
            // The listing carries neither the not-updated nor the passive flag.
            binding.fabMore.setOnClickListener(v -> moreClickListener.invoke(data.getId(), false, false));
            binding.tvListingType.setText(ExtensionsKt.getHouseActionString(binding.tvListingType.getContext(), data.getAction()));
            binding.tvPrice.setText(data.getPrice());
            binding.tvAddress.setText(data.getAddress());
            binding.tvBed.setText(String.valueOf(data.getBedRoomsCount()));
            binding.tvBath.setText(String.valueOf(data.getBathsCount()));
            // Null and zero both hide the count: null leaves empty text, 0 sets "0" but stays
            // hidden, and 5 shows "5". The null check runs first, so likes > 0 never unboxes null.
            Integer likes = data.getDayLikeAmount();
            ViewKt.visible(binding.tvExtra, likes != null && likes > 0);
            binding.tvExtra.setText(likes == null ? "" : String.valueOf(likes));

            String photo = data.getMainPhoto() != null ? data.getMainPhoto().getThumbnailUrl() : null;
            // The bar shows only when there is a main photo URL. With none, ivEmpty shows instead,
            // yet the Glide call still runs with a null main model while its thumbnail request
            // tries the first of getPhotos.
            ViewKt.visible(binding.pbItemListings, photo != null);
            ViewKt.visible(binding.ivEmpty, photo == null);
            // Both listeners hide the same bar, so the request that ends first clears it and the
            // other finds it already hidden.
            Glide.with(binding.ivItemListings.getContext())
                    .load(photo)
                    .thumbnail(Glide.with(binding.ivItemListings.getContext())
                            .load(data.getPhotos().isEmpty() ? null : data.getPhotos().get(0).getThumbnailUrl())
                            .listener(new ListingThumbnailRequestListener(this, data)))
                    .apply(new RequestOptions().centerCrop())
                    .listener(new ListingPhotoRequestListener(this, data))
                    .into(binding.ivItemListings);
        }
    }
}
