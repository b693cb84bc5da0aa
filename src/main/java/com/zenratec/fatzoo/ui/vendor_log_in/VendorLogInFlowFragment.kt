package com.zenratec.fatzoo.ui.vendor_log_in

import com.zenratec.fatzoo.Screens
import com.zenratec.fatzoo.ui.global.LaunchScreenFlowFragment

/**
 * The flow of a logged-in vendor (landlord): it opens on the vendor's home screen. Vendor login
 * and the vendor's notification screen both end here, and logout leaves it for the auth flow.
 */
class VendorLogInFlowFragment : LaunchScreenFlowFragment(Screens.Main.VendorHome)
