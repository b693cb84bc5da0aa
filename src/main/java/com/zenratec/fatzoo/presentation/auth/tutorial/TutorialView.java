/*
 * Lets a presenter set a video id and toggle full-screen progress, replaying only each latest
 * call.
 */
package com.zenratec.fatzoo.presentation.auth.tutorial;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;

@AddToEndSingle
public interface TutorialView extends MvpView {
    void setTutorialVideo(String videoId);

    void showFullScreenProgress(boolean show);
}
