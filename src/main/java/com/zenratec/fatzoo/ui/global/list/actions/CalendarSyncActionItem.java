/*
 * An action row that also holds a connected flag; ActionsAdapter compares that flag and sends a
 * "connected" payload when it flips.
 */
package com.zenratec.fatzoo.ui.global.list.actions;

import com.zenratec.fatzoo.entity.Action;

public final class CalendarSyncActionItem extends ActionItem {

    private final boolean connected;

    public CalendarSyncActionItem(final Action action, final boolean connected) {
        super(action);
        this.connected = connected;
    }

    public final boolean getConnected() {
        return connected;
    }
}
