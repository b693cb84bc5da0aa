/*
 * Draws chat text messages that isOtherTextMessage accepts, turning a message that is a phone
 * number or an http(s) URL into one tappable link. bind reads the date and the text meta value
 * from the Message and tries the phone branch first, then the URL branch; anything else is shown
 * as plain text. Taps are passed to the urlClickListener given by the caller. onViewRecycled calls
 * destroy so that a reused holder drops the previous text and link handling.
 */
package com.zenratec.fatzoo.ui.global.list

import android.content.res.ColorStateList
import android.telephony.PhoneNumberUtils
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.ItemChatOtherTextMessageBinding
import com.zenratec.fatzoo.entity.chatSDK.ChatMessageType
import com.zenratec.fatzoo.extension.ConstantsKt.DISPLAYED_TIME_PATTERN
import com.zenratec.fatzoo.extension.isOtherTextMessage
import com.zenratec.fatzoo.extension.toPhoneNumber
import com.zenratec.fatzoo.ui.global.spans.ColorClickableSpan
import co.chatsdk.core.dao.Message
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import androidx.recyclerview.widget.RecyclerView
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class ChatOtherTextMessageDelegate(
    private val urlClickListener: (String) -> Unit
) : AdapterDelegate<List<@JvmSuppressWildcards Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean =
        items[position] is Message && isOtherTextMessage(items[position] as Message)

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ItemChatOtherTextMessageBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ).let { ViewHolder(it) }

    override fun onBindViewHolder(
        items: List<Any>, position: Int,
        holder: RecyclerView.ViewHolder, payloads: List<Any>
    ) {
        (holder as ViewHolder).bind(items[position] as Message)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as ViewHolder).destroy()
        super.onViewRecycled(holder)
    }

    inner class ViewHolder(val binding: ItemChatOtherTextMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The tint does not depend on the message, so it is set once per holder rather than on
         * each bind.
         */
        init {
            binding.bvMessage.backgroundTintList =
                ColorStateList.valueOf(binding.bvMessage.context.getColor(R.color.pre_auth))
        }

        private var data: Message? = null

        fun bind(data: Message) {
            this.data = data
            binding.run {
                tvMessageTime.text = data.date.toLocalDateTime().toString(DISPLAYED_TIME_PATTERN)
                val text = data.stringForMetaKey(ChatMessageType.TEXT.metaValueKey())
                // Phone numbers and URLs become clickable links
                tvMessageContent.text = when {
                    // This check runs before the URL check, so text that passes both is treated as
                    // a phone number and is passed through toPhoneNumber before it reaches the
                    // listener.
                    PhoneNumberUtils.isGlobalPhoneNumber(text) -> {
                        // LinkMovementMethod routes taps on the TextView to the ClickableSpan;
                        // without it the span is drawn but does not react.
                        tvMessageContent.movementMethod = LinkMovementMethod.getInstance()
                        SpannableString(text).also {
                            // The span covers the whole message, from 0 to text.length, and
                            // SPAN_EXCLUSIVE_EXCLUSIVE keeps it from growing over text inserted at
                            // either end.
                            it.setSpan(
                                ColorClickableSpan(
                                    isUnderlineText = true,
                                    onClickListener = {
                                        urlClickListener.invoke(text.toPhoneNumber())
                                    }
                                ),
                                0,
                                text.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                    // toHttpUrlOrNull returns null unless the text is a well-formed http or https
                    // URL, so a bare host name without a scheme stays plain text.
                    text.toHttpUrlOrNull() != null -> {
                        tvMessageContent.movementMethod = LinkMovementMethod.getInstance()
                        SpannableString(text).also {
                            // The !! in the click handler holds because this branch runs only when
                            // the same captured text has already parsed.
                            it.setSpan(
                                ColorClickableSpan(
                                    isUnderlineText = true,
                                    onClickListener = { urlClickListener.invoke(text.toHttpUrlOrNull()!!.toUrl().toString()) }
                                ),
                                0,
                                text.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                    else -> text
                }
            }
        }

        /**
         * Clears the text and the movement method so a recycled holder keeps no link from the
         * message it showed before.
         */
        fun destroy() {
            binding.tvMessageContent.run {
                text = ""
                movementMethod = null
            }
        }
    }
}
