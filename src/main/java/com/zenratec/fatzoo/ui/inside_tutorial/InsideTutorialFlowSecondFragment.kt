package com.zenratec.fatzoo.ui.inside_tutorial

import com.zenratec.fatzoo.Screens
import com.zenratec.fatzoo.ui.global.LaunchScreenFlowFragment

/**
 * Second page of the tutorial: the liked-houses tabs, from which the user goes on to the main
 * screen.
 */
class InsideTutorialFlowSecondFragment : LaunchScreenFlowFragment(Screens.Tutorial.InsideTutorialSecond)
