/*
 * View contract for the liked container; it declares no commands.
 */
package com.zenratec.fatzoo.presentation.main.liked;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;

@AddToEndSingle
public interface LikedContainerView extends MvpView {
}
