package co.chatsdk.core.interfaces;

import co.chatsdk.core.dao.Thread;
import co.chatsdk.core.types.MessageType;

/**
 * Part of the chat SDK stand-in: the SDK's own screens and notifications, which this app replaces
 * by its own (its adapter returns none).
 */
public interface InterfaceAdapter {
    Class<?> getChatActivity();

    Object getMessageHandler(MessageType messageType);

    Object notificationDisplayHandler();

    boolean showLocalNotifications(Thread thread);
}
