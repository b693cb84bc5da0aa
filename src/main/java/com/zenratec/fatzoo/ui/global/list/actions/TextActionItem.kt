/*
 * Describes a text action row whose style defaults to R.style.TextAppearance_Regular_14_Black and
 * whose divider is off unless showDivider is set.
 */
package com.zenratec.fatzoo.ui.global.list.actions

import androidx.annotation.StyleRes
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.entity.Action

class TextActionItem(
        val text: String,
        action: Action,
        @StyleRes val style: Int = R.style.TextAppearance_Regular_14_Black,
        val showDivider: Boolean = false
) : ActionItem(action)
