/*
 * A separator row with no action of its own, tied to Action.NOTHING.
 */
package com.zenratec.fatzoo.ui.global.list.actions;

import com.zenratec.fatzoo.entity.Action;

public final class DividerActionItem extends ActionItem {

    public DividerActionItem() {
        super(Action.NOTHING);
    }
}
