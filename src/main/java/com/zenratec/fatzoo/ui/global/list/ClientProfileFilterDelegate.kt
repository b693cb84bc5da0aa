/*
 * Fills one RecyclerView row for a Filter item in a list of mixed item types, showing suburbs,
 * house action with a price range, and bedroom, bathroom and carpark counts. The delegate claims
 * Filter positions, inflates ItemFilterBinding, and on bind casts the holder and item and hands
 * them to ViewHolder.bind. bind stores the item in data and numbers the title, then setFilter
 * reads only that stored item. The price and label format strings are read from resources once,
 * when a holder is made, and are reused on every later bind.
 */
package com.zenratec.fatzoo.ui.global.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.ItemFilterBinding
import com.zenratec.fatzoo.entity.Filter
import com.zenratec.fatzoo.entity.HouseAction
import com.zenratec.fatzoo.extension.getHouseActionString
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import java.text.DecimalFormat

class ClientProfileFilterDelegate : AdapterDelegate<List<@JvmSuppressWildcards Any>>() {

    /**
     * Claims a position only when it holds a Filter, which is what lets onBindViewHolder cast the
     * item without checking.
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean = items[position] is Filter

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = ViewHolder(
        ItemFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        viewHolder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (viewHolder as ViewHolder).bind(items[position] as Filter)
    }

    inner class ViewHolder(val binding: ItemFilterBinding) : RecyclerView.ViewHolder(binding.root) {

        private lateinit var data: Filter

        /**
         * Prints with no decimal places; used for thousand-scaled buy prices and for unscaled rent
         * prices.
         */
        private val integerFormat: DecimalFormat = DecimalFormat("0")

        /**
         * Always prints two decimal places, so a scaled price of 1.5 shows as 1.50.
         */
        private val fractinalFormat: DecimalFormat = DecimalFormat("0.00")

        private val rentFormat = binding.root.context.getString(R.string.filter_price_format_rent)

        private val buyFormatThousand = binding.root.context.getString(R.string.filter_price_format_buy_thousand)

        private val buyFormatMillion = binding.root.context.getString(R.string.filter_price_format_buy_million)

        fun bind(data: Filter) {
            this.data = data

            // Uses the holder's one-based adapter position at bind time, so the first row in the
            // adapter reads Filter(1).
            binding.tvTitle.text = "Filter(${adapterPosition + 1})"

            setFilter()
        }

        private fun setFilter() {
            binding.tvAddress.text = when {
                // Both a null and an empty suburb list show the fixed text; otherwise names are
                // joined by a comma with no space.
                data.suburbs.isNullOrEmpty() -> "All suburbs"
                else -> data.suburbs?.joinToString(",")
            }
            // The when below has one branch for BUY and one for RENT, and the same action is later
            // turned into the label text for tvAction.
            val houseAction = data.notNullHouseAction
            val priceText = when (houseAction) {
                HouseAction.BUY -> {
                    val maxPrice = data.maxPrice
                    // When noMaxPrice is set, no range is built and the min price is not shown at
                    // all.
                    if (!data.noMaxPrice) {
                        // Prices strictly above a million switch to the million format: min 500000
                        // and max 1500000 give 0.50 and 1.50. A max of exactly 1000000 stays in
                        // the thousand branch and shows as 1000.
                        if (maxPrice!! > 1_000_000) {
                            val formattedMinPrice = String.format(
                                buyFormatMillion,
                                fractinalFormat.format(data.minPrice?.div(1_000_000.0) ?: 0.0)
                            )
                            val formattedMaxPrice =
                                String.format(buyFormatMillion, fractinalFormat.format(maxPrice / 1_000_000.0))
                            "$formattedMinPrice-$formattedMaxPrice"
                        } else {
                            // Both ends are divided by 1000 and printed without decimals, so min
                            // 250000 and max 800000 show as 250 and 800; a null min shows as 0.
                            val formattedMinPrice =
                                String.format(buyFormatThousand, integerFormat.format(data.minPrice?.div(1_000) ?: 0))
                            val formattedMaxPrice =
                                String.format(buyFormatThousand, integerFormat.format(maxPrice / 1_000))
                            "$formattedMinPrice-$formattedMaxPrice"
                        }

                    } else {
                        binding.tvAction.context.getString(R.string.filter_price_no_max)
                    }
                }
                HouseAction.RENT -> {
                    if (!data.noMaxPrice) {
                        // Rent prices are not scaled; a null min shows as 0 in the rent format.
                        val formattedMinPrice = String.format(rentFormat, integerFormat.format(data.minPrice ?: 0))
                        val formattedMaxPrice = String.format(rentFormat, integerFormat.format(data.maxPrice))
                        "$formattedMinPrice-$formattedMaxPrice"
                    } else {
                        binding.tvAction.context.getString(R.string.filter_price_no_max)
                    }
                }
            }
            // label_client_filter_indicator takes a label then a value, and the same template is
            // reused for the three count rows below.
            binding.tvAction.text = String.format(
                binding.tvAction.context.getString(R.string.label_client_filter_indicator),
                binding.tvAction.context.getHouseActionString(houseAction),
                priceText
            )
            binding.tvBedCount.text = String.format(
                binding.tvAction.context.getString(R.string.label_client_filter_indicator),
                "Beds",
                data.bedroom.getStringForFilterValue()
            )
            binding.tvBathCount.text = String.format(
                binding.tvAction.context.getString(R.string.label_client_filter_indicator),
                "Bathrooms",
                data.bath.getStringForFilterValue()
            )
            binding.tvCarparkCount.text = String.format(
                binding.tvAction.context.getString(R.string.label_client_filter_indicator),
                "Carparks",
                data.carpark.getStringForFilterValue()
            )
        }

        /**
         * Maps null and 0 to filter_zero and 1 to 5 to their own strings; any other value throws
         * IllegalArgumentException while binding.
         */
        private fun Int?.getStringForFilterValue() = binding.root.context.getString(
            when (this) {
                null, 0 -> R.string.filter_zero
                1 -> R.string.filter_one
                2 -> R.string.filter_two
                3 -> R.string.filter_three
                4 -> R.string.filter_four
                5 -> R.string.filter_five
                else -> throw IllegalArgumentException("Please provide correct value, current value ${this}.")
            }
        )

    }
}
