/*
 * Binds the PROFILE action to an optional user, which defaults to null.
 */
package com.zenratec.fatzoo.ui.global.list.actions

import com.zenratec.fatzoo.entity.Action
import com.zenratec.fatzoo.entity.UserInfo

class ProfileActionItem(
        val user: UserInfo? = null
) : ActionItem(Action.PROFILE)
