package com.zenratec.fatzoo.ui.auth

import com.zenratec.fatzoo.Screens
import com.zenratec.fatzoo.ui.global.LaunchScreenFlowFragment

/**
 * The flow of a user who is not signed in: it opens on the pre-authorization screen, from which
 * login, sign-up, the SMS invite and landlord login go on inside this flow.
 */
class AuthFlowFragment : LaunchScreenFlowFragment(Screens.Auth.PreAuthorization)
