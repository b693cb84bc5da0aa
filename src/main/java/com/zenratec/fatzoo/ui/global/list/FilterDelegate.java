/*
 * The adapter hands each Filter item to this delegate. bind points both click handlers at the
 * filter's id and writes the title, the suburb names, the action with its price range, and three
 * room counts. The price text uses either the rent or the buy format, chosen through
 * FilterDelegateWhenMappings, whose table turns the house action's ordinal into case 1 for RENT
 * and case 2 for BUY. The helpers thousands and count turn nullable numbers into display text.
 */
package com.zenratec.fatzoo.ui.global.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.zenratec.fatzoo.R;
import com.zenratec.fatzoo.databinding.ItemFilterBinding;
import com.zenratec.fatzoo.entity.Filter;
import com.zenratec.fatzoo.entity.SuburbInfo;
import com.zenratec.fatzoo.extension.ExtensionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A saved search filter: its title, suburbs, action with price range and room counts. A tap hands
 * its id to clickListener, the more button to moreClickListener.
 */
public final class FilterDelegate extends AdapterDelegate<List<Object>> {
    /**
     * Both listeners receive the filter's id: the first is called when the row is tapped, the
     * second when the more button is tapped.
     */
    final Function1<? super Integer, Unit> clickListener;
    final Function1<? super Integer, Unit> moreClickListener;

    public FilterDelegate(Function1<? super Integer, Unit> clickListener, Function1<? super Integer, Unit> moreClickListener) {
        this.clickListener = clickListener;
        this.moreClickListener = moreClickListener;
    }

    @Override
    public boolean isForViewType(List<Object> items, int position) {
        return items.get(position) instanceof Filter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ViewHolder(ItemFilterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(List<Object> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        ((ViewHolder) holder).bind((Filter) items.get(position));
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        final ItemFilterBinding binding;

        public ViewHolder(ItemFilterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(Filter data) {
            Context context = binding.getRoot().getContext();
            binding.getRoot().setOnClickListener(v -> clickListener.invoke(data.getId()));
            binding.ivMore.setOnClickListener(v -> moreClickListener.invoke(data.getId()));
            binding.tvTitle.setText(data.getTitle());
            List<SuburbInfo> suburbs = data.getSuburbs();
            // A null or empty suburb list shows "All suburbs". Otherwise the names are joined with
            // a comma and a space, so suburbs A and B give "A, B".
            if (suburbs == null || suburbs.isEmpty()) {
                binding.tvAddress.setText("All suburbs");
            } else {
                List<String> names = new ArrayList<>();
                for (SuburbInfo suburb : suburbs) {
                    names.add(suburb.getSuburbName());
                }
                binding.tvAddress.setText(String.join(", ", names));
            }
            String price;
            // With no maximum price, the filter_price_no_max text replaces the whole range and the
            // action switch is skipped.
            if (data.getNoMaxPrice()) {
                price = context.getString(R.string.filter_price_no_max);
            } else {
                // The mapping table turns the action's ordinal into a case number, RENT to 1 and
                // BUY to 2. getNotNullHouseAction supplies a non-null action for ordinal().
                switch (FilterDelegateWhenMappings.$EnumSwitchMapping$0[data.getNotNullHouseAction().ordinal()]) {
                    case 1:
                        // For rent, each price goes through the rent format unchanged, and the two
                        // results are joined by a hyphen.
                        price = String.format(context.getString(R.string.filter_price_format_rent), data.getMinPrice())
                                + "-" + String.format(context.getString(R.string.filter_price_format_rent), data.getMaxPrice());
                        break;
                    case 2:
                        // For buy, each price is divided by 1000 before formatting, so a range of
                        // 450000 to 600000 is formatted as 450 and 600.
                        price = String.format(context.getString(R.string.filter_price_format_buy_thousand), thousands(data.getMinPrice()))
                                + "-" + String.format(context.getString(R.string.filter_price_format_buy_thousand), thousands(data.getMaxPrice()));
                        break;
                    default:
                        // An action that maps to neither case throws IllegalStateException and
                        // stops the bind.
                        throw new IllegalStateException("Unknown house action " + data.getNotNullHouseAction());
                }
            }
            // The localized action name and the price text are joined by a single space.
            binding.tvAction.setText(ExtensionsKt.getHouseActionString(context, data.getNotNullHouseAction()) + " " + price);
            binding.tvBedCount.setText(count(data.getBedroom()));
            binding.tvBathCount.setText(count(data.getBath()));
            binding.tvCarparkCount.setText(count(data.getCarpark()));
        }

        /**
         * Integer division drops the remainder, so 1500 gives "1" and 999 gives "0". A null price
         * also gives "0".
         */
        private String thousands(Integer price) {
            return price == null ? "0" : String.valueOf(price / 1000);
        }

        /**
         * Null and 0 both show "Any"; any other value shows with a plus, so 3 gives "3+".
         */
        private String count(Integer value) {
            return value == null || value == 0 ? "Any" : value + "+";
        }
    }
}
