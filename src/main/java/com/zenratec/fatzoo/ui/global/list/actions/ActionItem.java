/*
 * Wraps one Action as a list row, and subclasses add their own per-row state.
 */
package com.zenratec.fatzoo.ui.global.list.actions;

import com.zenratec.fatzoo.entity.Action;

public class ActionItem {

    private final Action action;

    public ActionItem(final Action action) {
        this.action = action;
    }

    public final Action getAction() {
        return action;
    }
}
