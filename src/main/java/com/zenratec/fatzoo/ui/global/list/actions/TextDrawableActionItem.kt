/*
 * Pairs an action with its label text and a drawable resource id; showDivider defaults to false.
 */
package com.zenratec.fatzoo.ui.global.list.actions

import androidx.annotation.DrawableRes
import com.zenratec.fatzoo.entity.Action

class TextDrawableActionItem(
        val actionText: String,
        action: Action,
        @DrawableRes val drawable: Int,
        val showDivider: Boolean = false
) : ActionItem(action)
