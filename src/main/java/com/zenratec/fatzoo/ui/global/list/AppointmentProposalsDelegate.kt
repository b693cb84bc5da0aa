/*
 * Draws one row per Appointment in a RecyclerView list that mixes item types, using the
 * AdapterDelegates library. isForViewType claims positions that hold an Appointment,
 * onCreateViewHolder inflates the row binding, and onBindViewHolder hands the item to
 * ViewHolder.bind. bind formats the schedule range in the house's time zone, loads the house
 * thumbnail with Glide while a progress bar is visible, and shows either the client or the agent
 * depending on userIsAgent. The state given to the constructor applies to every row from this
 * delegate and decides whether the cancel icon appears, while the four callbacks fire from the
 * row's click listeners.
 */
package com.zenratec.fatzoo.ui.global.list

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.ItemAppointmentBinding
import com.zenratec.fatzoo.entity.Appointment
import com.zenratec.fatzoo.entity.AppointmentHouse
import com.zenratec.fatzoo.entity.AppointmentState
import com.zenratec.fatzoo.entity.AppointmentType
import com.zenratec.fatzoo.extension.ConstantsKt.DISPLAYED_DATE_PATTERN
import com.zenratec.fatzoo.extension.ConstantsKt.DISPLAYED_TIME_PATTERN
import com.zenratec.fatzoo.extension.applyRoundedCorners
import com.zenratec.fatzoo.extension.loadRoundedImage
import com.zenratec.fatzoo.extension.visible
import java.lang.ref.WeakReference

/**
 * The row callbacks get the bound Appointment, its house, or only the shown person's id, never the
 * row position.
 */
class AppointmentProposalsDelegate(
    private val state: AppointmentState,
    private val userIsAgent: Boolean,
    private val cancelClickListener: (Appointment) -> Unit,
    private val userClickListener: (id: String) -> Unit,
    private val houseClickListener: (AppointmentHouse) -> Unit,
    private val chatClickListener: (Appointment) -> Unit
) : AdapterDelegate<List<@JvmSuppressWildcards Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is Appointment
    }

    /**
     * Payloads are ignored, so every bind redraws the whole row; the cast holds only because
     * isForViewType accepted this position.
     */
    override fun onBindViewHolder(list: List<Any>, position: Int, viewHolder: RecyclerView.ViewHolder, payloads: List<Any>) {
        (viewHolder as ViewHolder).bind(list[position] as Appointment)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(ItemAppointmentBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class ViewHolder(val binding: ItemAppointmentBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The last bound appointment, which the click listeners in handleOfferState read when
         * tapped rather than when set.
         */
        private var data: Appointment? = null
        /**
         * The Glide callbacks reach the progress bar only through this reference; if it has been
         * cleared, hiding the bar is skipped.
         */
        private val pbWeakRef = WeakReference(binding.pbItemAppointment)

        init {
            with(binding) {
                // Corners are set once per holder, not on each bind, because the same ImageView is
                // reused for later rows.
                ivHouse.applyRoundedCorners(R.dimen.radius_10)
            }
        }

        fun bind(data: Appointment) {
            this.data = data
            with(binding) {
                val lowerDateTime = data.scheduleDate.lower
                val upperDateTime = data.scheduleDate.upper
                val house = data.house
                // The shown day comes from the lower bound only, so a slot from 23:30 to 00:30 is
                // shown under its starting day.
                val date = lowerDateTime
                    .withZone(house.timeZone)
                    .toString(DISPLAYED_DATE_PATTERN)

                // Non-auction rows show both bounds, for example a 10:00 to 11:00 slot fills both
                // time slots of appointments_date_format.
                val dateTimeString = tvDate.context.getString(
                    R.string.appointments_date_format,
                    lowerDateTime.withZone(house.timeZone).toString(DISPLAYED_TIME_PATTERN),
                    upperDateTime.withZone(house.timeZone).toString(DISPLAYED_TIME_PATTERN)
                )

                tvDate.text = when (data.type) {
                    // Auction rows skip the start time and show the date with only the upper
                    // bound's time.
                    AppointmentType.AUCTION -> tvDate.context.getString(R.string.label_date_n_auction_time)
                        .format(date, upperDateTime.withZone(house.timeZone).toString(DISPLAYED_TIME_PATTERN))

                    else -> tvDate.context.getString(R.string.label_date_n_time)
                        .format(date, dateTimeString)
                }

                ivHouse.apply {
                    // The bar is shown before every load, and both listener callbacks below hide
                    // it again.
                    pbItemAppointment.visible(true)
                    Glide.with(context)
                        .load(house.mainPhoto?.thumbnailUrl)
                        .listener(null)
                        .apply(RequestOptions().also { it.centerCrop() })
                        .addListener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ) = false.also {
                                pbWeakRef.get()?.visible(false)
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ) = false.also {
                                pbWeakRef.get()?.visible(false)
                            }
                        })
                        .into(this)

                    setOnClickListener { houseClickListener(house) }
                }

                tvAddress.text = house.address
                // Agents see the appointment's user, while everyone else sees the agent.
                val user = if (userIsAgent) data.user else data.agent
                ivUser.loadRoundedImage(user.photo?.thumbnailUrl)
                ivUser.setOnClickListener { userClickListener(user.id) }

                handleOfferState()
            }
        }

        /**
         * Runs last in bind, so data already holds the new appointment when the listeners are set.
         */
        private fun handleOfferState() {
            with(binding) {
                // Only an upcoming appointment can be cancelled; any row opens its chat.
                ivItemHouseMore.visible(state == AppointmentState.UPCOMING)
                ivItemHouseMore.setOnClickListener { data?.let(cancelClickListener) }
                root.setOnClickListener { data?.let(chatClickListener) }
            }
        }
    }
}
