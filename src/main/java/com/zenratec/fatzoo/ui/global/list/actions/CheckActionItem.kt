/*
 * Holds a labelled action row with a checked state and a divider that is off by default.
 */
package com.zenratec.fatzoo.ui.global.list.actions

import com.zenratec.fatzoo.entity.Action

class CheckActionItem(
        val text: String,
        action: Action,
        val checked: Boolean,
        val showDivider: Boolean = false
) : ActionItem(action)
