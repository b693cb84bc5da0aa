package com.zenratec.fatzoo.ui.inside_tutorial

import com.zenratec.fatzoo.Screens
import com.zenratec.fatzoo.ui.global.LaunchScreenFlowFragment

/**
 * First page of the tutorial a new user sees after the notification screen.
 */
class InsideTutorialFlowFragment : LaunchScreenFlowFragment(Screens.Tutorial.InsideTutorial)
