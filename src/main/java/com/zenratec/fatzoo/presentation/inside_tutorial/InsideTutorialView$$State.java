/*
 * An empty view-state proxy, because InsideTutorialView declares no commands to record or replay.
 */
package com.zenratec.fatzoo.presentation.inside_tutorial;

import moxy.viewstate.MvpViewState;

public class InsideTutorialView$$State extends MvpViewState<InsideTutorialView> implements InsideTutorialView {
}
