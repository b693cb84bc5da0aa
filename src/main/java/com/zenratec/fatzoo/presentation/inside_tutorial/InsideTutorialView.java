/*
 * A Moxy view contract with no methods, so the class-level strategy annotation applies to nothing.
 */
package com.zenratec.fatzoo.presentation.inside_tutorial;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;

@AddToEndSingle
public interface InsideTutorialView extends MvpView {
}
