/*
 * Posts push notifications per chat, house, appointment or custom message, and withdraws chat and
 * house ones when the user opens that screen. showNotification picks a sound name and a handler by
 * push type. Each handler makes sure its channel exists, then reuses the id stored for the same
 * entity in chats, houses or appointments, so a repeat push replaces the earlier notification
 * instead of adding one. The id counter and those maps are shared by the handlers, the init
 * subscriptions and logout, which clears them all.
 */
package com.zenratec.fatzoo.model.system

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.model.data.ScreenDelegate
import com.zenratec.fatzoo.ui.global.entity.PushType

class NotificationDelegate constructor(
		private val context: Context,
		private val screenDelegate: ScreenDelegate
) {
	/**
	 * Filled with the chat's total message count to give the inbox title.
	 */
	private val titleFormatter = context.getString(R.string.notifications_content_title)
	/**
	 * Filled with the number of messages beyond the five lines shown.
	 */
	private val moreFormatter = context.getString(R.string.notifications_inbox_more)

	private val notificationManager = NotificationManagerCompat.from(context)

	/**
	 * Chat id to its notification id and its messages, newest first.
	 */
	private val chats = mutableMapOf<String, GroupInfo>()
	private val houses = mutableMapOf<String, Int>()
	private val appointments = mutableMapOf<String, Int>()

	/**
	 * Next unused notification id, starting at 0. Every new entity and every custom push takes one
	 * and increments it.
	 */
	private var notificationIndex = 0
	/**
	 * Read when a channel is created and, below Android O, by each builder; showNotification sets
	 * it before calling a handler.
	 */
	private var soundName = "sound"

	init {
		screenDelegate.observerCurrentScreenIsHouse()
				.subscribe { (isHouseScreen, entityId) ->
					if (isHouseScreen) {
						// Only chats and houses are withdrawn here. Removing the entry makes the
						// next push for this house take a fresh id.
						if (houses[entityId] != null) {
							val id = houses[entityId]
							notificationManager.cancel(null, id!!)
							houses.remove(entityId)
						}
					}
				}

		screenDelegate.observeCurrentScreenIsChat()
				.subscribe { (isChatScreen, entityId) ->
					if (isChatScreen) {
						if (chats[entityId] != null) {
							val info = chats[entityId]
							notificationManager.cancel(null, info!!.groupId)
							chats.remove(entityId)
						}
					}
				}
	}

	/**
	 * Clears the id maps as well as the shown notifications, so pushes after logout never reuse an
	 * id tied to the old session.
	 */
	fun logout() {
		appointments.clear()
		houses.clear()
		chats.clear()

		notificationManager.cancelAll()
	}

	private fun getSoundUri(soundName: String): Uri {
		return Uri.parse("android.resource://${context.packageName}/raw/$soundName")
	}

	/**
	 * getIdentifier returns 0 when no raw resource has this name, so a missing file falls back to
	 * the system notification sound.
	 */
	private fun isDefaultOrNotExists(soundName: String): Boolean {
		return (soundName == "default" || context.resources.getIdentifier(soundName, "raw", context.packageName) == 0)
	}

	private fun setSoundIfNeeded(channel: NotificationChannel,
								 context: Context,
								 soundName: String?): NotificationChannel {
		// A null or empty name leaves the channel's sound as created.
		if (!soundName.isNullOrEmpty()) {
			val sound = if (isDefaultOrNotExists(soundName)) {
				RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
			} else {
				getSoundUri(soundName)
			}
			channel.setSound(sound, AudioAttributes.Builder()
					.setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
					.setUsage(AudioAttributes.USAGE_NOTIFICATION)
					.build())
		}
		return channel
	}

	// From Android O on, the sound comes from the notification channel instead
	private fun setSoundIfNeeded(builder: NotificationCompat.Builder,
								 context: Context,
								 soundName: String?): NotificationCompat.Builder {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O && !soundName.isNullOrEmpty()) {
			val sound = if (isDefaultOrNotExists(soundName)) {
				RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
			} else {
				getSoundUri(soundName)
			}
			builder.setSound(sound)
		}
		return builder
	}

	private fun createNotificationChannelIfNeeded(channelId: String, context: Context, soundName: String?) {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
			return
		}

		// An existing channel is left unchanged, so the first sound it was created with sticks.
		// The chat channel gets "ding" in createDefaultChannelIfNeeded, and later calls cannot
		// replace it. The channel id is also its visible name.
		if (notificationManager.getNotificationChannel(channelId) == null) {
			val channel = NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_HIGH)
			val resultChannel = setSoundIfNeeded(channel, context, soundName)
			notificationManager.createNotificationChannel(resultChannel)
		}
	}

	fun createDefaultChannelIfNeeded() {
		val channelId = context.getString(R.string.config_notification_channel_default_id)
		createNotificationChannelIfNeeded(channelId, context, soundName)
		createNotificationChannelIfNeeded(CHAT_CHANNEL_NAME, context, "ding")
	}

	private fun showNotificationInternal(id: Int,
										 channelId: String,
										 title: String,
										 content: String?,
										 intent: PendingIntent,
										 group: String? = null,
										 style: NotificationCompat.Style? = null) {
		val builder = NotificationCompat.Builder(context, channelId)
				.setSmallIcon(R.mipmap.ic_notification)
				.setContentTitle(title)
				.setContentText(content)
				.setContentIntent(intent)
				.setAutoCancel(true)
				.setPriority(NotificationCompat.PRIORITY_DEFAULT)
				.setGroup(group)
				.setStyle(style)

		val sBuilder = setSoundIfNeeded(builder, context, soundName)

		val notification = sBuilder.build()
		notificationManager.notify(id, notification)
	}

	private fun handleNewMessagePushAction(title: String, content: String, contentIntent: PendingIntent, chatId: String) {
		// The first value of the emitted pair is ignored, and only the chat id is compared. No
		// notification is posted when that chat is the one on screen.
		screenDelegate.checkCurrentScreenIsChat()
				.subscribe { (_, entityId) ->
					if (entityId != chatId) {
						showNewMessagePush(title, content, contentIntent, chatId)
					}
				}
	}

	private fun showNewMessagePush(title: String, content: String, intent: PendingIntent, chatId: String) {
		createNotificationChannelIfNeeded(CHAT_CHANNEL_NAME, context, soundName)

		// The newest message goes to index 0. An existing chat keeps its groupId, so the
		// notification updates in place; a new chat takes the next counter value.
		var existedChat = chats[chatId]
		existedChat =
				existedChat?.copy(messages = existedChat.messages.toMutableList().also { it.add(0, content) })
						?: GroupInfo(notificationIndex++, listOf(content))
		chats[chatId] = existedChat

		val style = NotificationCompat.InboxStyle()
		style.setBigContentTitle(titleFormatter.format(existedChat.messages.size))
		style.setSummaryText(title)
		// For example, with 7 messages the title is formatted with 7, the five newest become
		// lines, and a last line is formatted with 2.
		existedChat.messages.take(5).forEach { style.addLine(it) }
		if (existedChat.messages.size > 5) style.addLine(moreFormatter.format(existedChat.messages.size - 5))

		// The content text is null because the inbox style carries the messages.
		showNotificationInternal(existedChat.groupId, CHAT_CHANNEL_NAME, "New Message", null, intent, "msg", style)
	}

	private fun handleNewListingPushAction(title: String, content: String, contentIntent: PendingIntent, houseId: String) {
		createNotificationChannelIfNeeded(HOUSE_CHANNEL_NAME, context, soundName)

		// A repeat push for the same house reuses its id and replaces the shown notification.
		val id = houses[houseId] ?: notificationIndex++
		houses[houseId] = id
		showNotificationInternal(id, HOUSE_CHANNEL_NAME, title, content, contentIntent)
	}

	private fun handlePastAppointmentPushAction(title: String, content: String, contentIntent: PendingIntent, appointmentId: String) {
		createNotificationChannelIfNeeded(APPOINTMENT_CHANNEL_NAME, context, soundName)

		// The appointment entry is keyed by the houseId that showNotification passes in.
		val id = appointments[appointmentId] ?: notificationIndex++
		appointments[appointmentId] = id
		showNotificationInternal(id, APPOINTMENT_CHANNEL_NAME, title, content, contentIntent)
	}

	private fun handleCustomMessagePushAction(title: String, content: String, contentIntent: PendingIntent) {
		createNotificationChannelIfNeeded(CUSTOM_MESSAGE_CHANNEL_NAME, context, soundName)

		// Every custom push gets a new id, so none replaces another.
		showNotificationInternal(notificationIndex++, CUSTOM_MESSAGE_CHANNEL_NAME, title, content, contentIntent)
	}

	fun showNotification(title: String,
						 type: String?,
						 chatId: String?,
						 houseId: String?,
						 body: String,
						 contentIntent: PendingIntent) {
		// A null or unknown type posts nothing. Listing and appointment pushes need houseId and
		// message pushes need chatId; a null there throws NullPointerException.
		when (type) {
			PushType.NEW_LISTING.value -> {
				soundName = "sound"
				handleNewListingPushAction(title, body, contentIntent, houseId!!)
			}
			PushType.NEW_MESSAGE.value -> {
				soundName = "ding"
				handleNewMessagePushAction(title, body, contentIntent, chatId!!)
			}
			PushType.PAST_APPOINTMENT.value -> {
				soundName = "sound"
				handlePastAppointmentPushAction(title, body, contentIntent, houseId!!)
			}
			PushType.CUSTOM_MESSAGE.value -> {
				soundName = "sound"
				handleCustomMessagePushAction(title, body, contentIntent)
			}
		}
	}

	/**
	 * Replaced through copy when a message arrives, not changed in place.
	 */
	data class GroupInfo(
			val groupId: Int,
			val messages: List<String>
	)

	/**
	 * Used both as channel ids and as the names users see.
	 */
	companion object {
		private const val CHAT_CHANNEL_NAME = "chat channel"
		private const val HOUSE_CHANNEL_NAME = "house channel"
		private const val APPOINTMENT_CHANNEL_NAME = "appointment channel"
		private const val CUSTOM_MESSAGE_CHANNEL_NAME = "custom messages channel"
	}
}
