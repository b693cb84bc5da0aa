/*
 * The adapter asks isForViewType whether an item is the user's own text message, creates a
 * ViewHolder around the inflated binding, and onBindViewHolder casts the item and hands it to
 * ViewHolder.bind. bind fills every view again on each bind. It picks a click action from the
 * message text: a phone number is tested first, then a URL, and any other text stays plain. The
 * holder's delegate field points at the enclosing delegate, and the holder itself, together with
 * the message, is passed to the phone and URL action objects.
 */
package com.zenratec.fatzoo.ui.global.list

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.telephony.PhoneNumberUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.chatsdk.core.dao.Message
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zenratec.fatzoo.databinding.ItemChatMyTextMessageBinding
import com.zenratec.fatzoo.entity.chatSDK.ChatMessageType
import com.zenratec.fatzoo.extension.ConstantsKt.DISPLAYED_TIME_PATTERN
import com.zenratec.fatzoo.extension.isMyTextMessage
import com.zenratec.fatzoo.extension.visible
import com.zenratec.fatzoo.ui.global.spans.ColorClickableSpan
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * The user's own text message, its time, and a phone number or link in it made clickable
 * (ChatMyTextPhoneAction, ChatMyTextUrlAction hand it to urlClickListener). When messages may be
 * removed, the row slides aside to a remove button that hands the message to removeMessageListener.
 */
class ChatMyTextMessageDelegate(
        @JvmField val urlClickListener: (String) -> Unit,
        private val removeMessageListener: (Message) -> Unit,
        private val canRemoveMessage: Boolean
) : AdapterDelegate<List<@JvmSuppressWildcards Any>>() {

    /**
     * The cast runs only after the item is known to be a Message, and isMyTextMessage then narrows
     * it to the user's own text messages; items failing either check are left to other delegates.
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean =
            items[position] is Message && isMyTextMessage(items[position] as Message)

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            ViewHolder(ItemChatMyTextMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Payloads are ignored, so even a partial update rebinds the whole row.
     */
    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (holder as ViewHolder).bind(items[position] as Message)
    }

    inner class ViewHolder(val binding: ItemChatMyTextMessageBinding) : RecyclerView.ViewHolder(binding.root) {

        @JvmField
        val delegate = this@ChatMyTextMessageDelegate

        fun bind(data: Message) = with(binding) {
            // The row is closed first because a recycled holder may still be slid open from the
            // message it showed before.
            root.close()
            tvTime.text = data.date.toLocalDateTime().toString(DISPLAYED_TIME_PATTERN)
            val text = data.stringForMetaKey(ChatMessageType.TEXT.metaValueKey())
            // A text that passes isGlobalPhoneNumber is never tested as a URL; toHttpUrlOrNull
            // returns null for anything that is not a well-formed http or https URL, so such text
            // gets no action.
            val action: Function0<*>? = when {
                PhoneNumberUtils.isGlobalPhoneNumber(text) -> ChatMyTextPhoneAction(text, this@ViewHolder, data)
                text.toHttpUrlOrNull() != null -> ChatMyTextUrlAction(text, this@ViewHolder, data)
                else -> null
            }
            // LinkMovementMethod is what lets the clickable span receive taps; plain text sets it
            // to null, so a recycled view does not keep it from a linked message.
            tvContent.movementMethod = action?.let { LinkMovementMethod.getInstance() }
            // The span covers the whole text, from 0 to its length; EXCLUSIVE_EXCLUSIVE keeps it
            // from growing over text inserted at either end, and a tap on it runs the chosen
            // action.
            tvContent.text = if (action == null) text else SpannableString(text).also {
                it.setSpan(ColorClickableSpan(isUnderlineText = true, onClickListener = { action() }),
                        0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // The slide-out area and the remove button are both shown only when canRemoveMessage
            // is true.
            layoutDelete.visible(canRemoveMessage)
            ivRemove.visible(canRemoveMessage)
            // The row is closed before the message goes to removeMessageListener, so the holder is
            // not left open when it is reused.
            ivRemove.setOnClickListener {
                root.close()
                removeMessageListener(data)
            }
        }
    }
}
