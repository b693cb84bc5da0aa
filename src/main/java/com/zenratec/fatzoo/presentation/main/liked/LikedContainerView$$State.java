/*
 * View-state class for LikedContainerView; the interface has no methods, so nothing is ever queued
 * or replayed.
 */
package com.zenratec.fatzoo.presentation.main.liked;

import moxy.viewstate.MvpViewState;

public class LikedContainerView$$State extends MvpViewState<LikedContainerView> implements LikedContainerView {
}
