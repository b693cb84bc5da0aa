/*
 * Each ViewHolder builds one HousePhotoAdapter and ties the page indicator to it when created;
 * bind then reports the house and logo, picks one of two layouts, loads the photos and the saved
 * page, fills both layouts' text and loads the avatar twice. Photo clicks go through a field
 * replaced on each bind, so the adapter made once reaches the latest house.
 */
package com.zenratec.fatzoo.ui.global.list;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.zenratec.fatzoo.R;
import com.zenratec.fatzoo.databinding.ItemSearchBinding;
import com.zenratec.fatzoo.entity.House;
import com.zenratec.fatzoo.entity.HouseAction;
import com.zenratec.fatzoo.entity.Photo;
import com.zenratec.fatzoo.extension.ExtensionsKt;
import com.zenratec.fatzoo.extension.ViewKt;
import com.zenratec.fatzoo.ui.global.entity.UIPhoto;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A house as a card of the search stack: its photos to page through (the page is kept per card),
 * price, address, rooms and the agent. An amazing property on sale shows the second, shorter
 * layout. A photo tap goes to cardClickListener, the agent to chatClickListener, a tap on an amazing
 * property to isAmazeProperty; each bound card reports its house and its agency's logo.
 */
public final class CardDelegate extends AdapterDelegate<List<House>> {
    /**
     * When true, the "new" badge stays hidden whatever the house says.
     */
    final boolean isPush;
    public final Function1<? super House, Unit> cardClickListener;
    final Function1<? super String, Unit> chatClickListener;
    final Function1<? super String, Unit> agencyLogo;
    final Function1<? super House, Unit> currentHouse;
    final Function1<? super String, Unit> isAmazeProperty;
    /** The photo page each card (by adapter position) was left on. */
    public final SparseIntArray savedStates = new SparseIntArray();

    public CardDelegate(boolean isPush, Function1<? super House, Unit> cardClickListener,
                        Function1<? super String, Unit> chatClickListener, Function1<? super String, Unit> agencyLogo,
                        Function1<? super House, Unit> currentHouse, Function1<? super String, Unit> isAmazeProperty) {
        this.isPush = isPush;
        this.cardClickListener = cardClickListener;
        this.chatClickListener = chatClickListener;
        this.agencyLogo = agencyLogo;
        this.currentHouse = currentHouse;
        this.isAmazeProperty = isAmazeProperty;
    }

    @Override
    public boolean isForViewType(List<House> items, int position) {
        // Every item is a House, so this delegate takes every position.
        return true;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ViewHolder(ItemSearchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * A non-empty payload list marks a partial rebind of the same position; that flag is passed on
     * to the card's click action.
     */
    @Override
    public void onBindViewHolder(List<House> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        ((ViewHolder) holder).bind(items.get(position), !payloads.isEmpty());
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final CardDelegate delegate = CardDelegate.this;
        final ItemSearchBinding binding;
        private final HousePhotoAdapter photoAdapter;
        /**
         * Null until the first bind; the photo adapter's click lambda checks for that and then
         * forwards to whatever bind set last.
         */
        private CardClickAction photoClick;

        public ViewHolder(ItemSearchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.photoAdapter = new HousePhotoAdapter(photo -> {
                if (photoClick != null) {
                    photoClick.invoke(photo);
                }
                return Unit.INSTANCE;
            }, url -> Unit.INSTANCE);
            binding.vpImages.setAdapter(photoAdapter);
            binding.ciSearch.setViewPager(binding.vpImages);
            // The indicator observes the photo adapter, so it follows each setData call.
            photoAdapter.registerAdapterDataObserver(binding.ciSearch.getAdapterDataObserver());
            binding.vpImages.registerOnPageChangeCallback(new CardPageCallback(this));
        }

        void bind(House data, boolean dataChanged) {
            Context context = binding.getRoot().getContext();
            // A new click action per bind ties clicks to this house and to whether the bind came
            // with a payload.
            photoClick = new CardClickAction(binding, this, data, dataChanged);
            currentHouse.invoke(data);
            // A house without a logo is reported as an empty string rather than null.
            agencyLogo.invoke(data.getAgencyLogo() == null ? "" : data.getAgencyLogo());

            // Boolean.TRUE.equals turns a null flag into false; the short layout needs both the
            // flag and a BUY action, so an amazing house with any other action shows the full
            // layout.
            boolean amazing = Boolean.TRUE.equals(data.isAmazingProperty()) && data.getAction() == HouseAction.BUY;
            ViewKt.visible(binding.clSearch, !amazing);
            ViewKt.visible(binding.clSearch1, amazing);
            // The overlays are reset because a recycled holder may keep the alpha left by a
            // previous card.
            binding.leftOverlay.setAlpha(0f);
            binding.rightOverlay.setAlpha(0f);

            List<Object> photos = new ArrayList<>();
            for (Photo photo : data.getPhotos()) {
                photos.add(new UIPhoto(photo.getThumbnailUrl(), null));
            }
            photoAdapter.setData(photos);
            // Jumps without animation to the page stored for this adapter position, or to the
            // first page when none is stored.
            binding.vpImages.setCurrentItem(savedStates.get(getAdapterPosition(), 0), false);

            // With showPrice true and a priceView, priceView is shown; otherwise the raw price,
            // and with showPrice false the market estimate label is shown too.
            String price = data.getShowPrice() && data.getPriceView() != null ? data.getPriceView() : data.getPrice();
            String place = context.getString(R.string.search_item_place, String.valueOf(data.getLandSize()), data.getLandSizeUnit());
            binding.tvPrice.setText(price);
            binding.tvPrice1.setText(price);
            binding.tvAddress.setText(data.getAddress());
            // The short layout prefers the suburb and falls back to the full address when it is
            // null.
            binding.tvAddress1.setText(data.getSuburb() != null ? data.getSuburb() : data.getAddress());
            binding.tvBedCount.setText(context.getString(R.string.search_item_bed, String.valueOf(data.getBedRoomsCount())));
            binding.tvBedCount1.setText(binding.tvBedCount.getText());
            binding.tvBathRoomCount.setText(context.getString(R.string.search_item_bathroom, String.valueOf(data.getBathsCount())));
            binding.tvBathRoomCount1.setText(binding.tvBathRoomCount.getText());
            binding.tvCarParkCount.setText(String.valueOf(data.getCarParksCount()));
            binding.tvCarParkCount1.setText(binding.tvCarParkCount.getText());
            binding.tvPlaceCount.setText(place);
            binding.tvPropertyType.setText(data.getHouseTypeDisplay());
            binding.tvSaleType.setText(ExtensionsKt.getHouseActionString(context, data.getAction()));
            binding.tvPropertySqm.setText(place);
            ViewKt.visible(binding.tvMarketEstimate, !data.getShowPrice());
            binding.tvMarketEstimate.setText(R.string.label_market_estimate);
            ViewKt.visible(binding.ivUnderOffer, data.isUnderOffer());
            ViewKt.visible(binding.tvNew1, !isPush && Boolean.TRUE.equals(data.getNew()));
            binding.tvUserName.setText(data.getUser().getFullName());

            // A missing user photo leaves the url null; both avatar views still go through
            // loadAvatar, whose placeholder and error image are the default avatar.
            String avatar = data.getUser().getPhoto() != null ? data.getUser().getPhoto().getThumbnailUrl() : null;
            loadAvatar(binding.ivUser, avatar, new CardImageListener2(), new CardImageListener1());
            loadAvatar(binding.ivUser1, avatar, new CardImageListener4(), new CardImageListener3());

            binding.flUser.setOnClickListener(v -> chatClickListener.invoke(data.getUser().getId()));
            // Only the short layout's root reacts here, handing on the house's address.
            binding.clSearch1.setOnClickListener(v -> isAmazeProperty.invoke(data.getAddress()));
        }

        private void loadAvatar(ImageView view, String url, RequestListener<android.graphics.drawable.Drawable> thumbListener,
                                RequestListener<android.graphics.drawable.Drawable> listener) {
            // A thumbnail request for the same url runs with the first listener and the main one
            // with the second; only the main request carries the circle crop and the default
            // avatar as placeholder and error image.
            Glide.with(view.getContext())
                    .load(url)
                    .thumbnail(Glide.with(view.getContext()).load(url).listener(thumbListener))
                    .apply(new RequestOptions().circleCrop().error(R.drawable.ic_avatar).placeholder(R.drawable.ic_avatar))
                    .listener(listener)
                    .into(view);
        }
    }
}
