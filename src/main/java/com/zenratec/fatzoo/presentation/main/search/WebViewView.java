/*
 * Moxy view contract for the web view screen, with no commands.
 */
package com.zenratec.fatzoo.presentation.main.search;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;

@AddToEndSingle
public interface WebViewView extends MvpView {
}
