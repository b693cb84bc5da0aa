/*
 * A row that holds a version string, stored exactly as given, with Action.NOTHING as its action.
 */
package com.zenratec.fatzoo.ui.global.list.actions;

import com.zenratec.fatzoo.entity.Action;

public final class VersionActionItem extends ActionItem {

    private final String version;

    public VersionActionItem(final String version) {
        super(Action.NOTHING);
        this.version = version;
    }

    public final String getVersion() {
        return version;
    }
}
