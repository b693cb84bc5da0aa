/*
 * Describes an action row with a label, a checked state and a drawable resource id; the divider
 * stays hidden unless requested.
 */
package com.zenratec.fatzoo.ui.global.list.actions

import androidx.annotation.DrawableRes
import com.zenratec.fatzoo.entity.Action

class CheckDrawableActionItem(
        val text: String,
        action: Action,
        val checked: Boolean,
        @DrawableRes val drawable: Int,
        val showDivider: Boolean = false
) : ActionItem(action)
