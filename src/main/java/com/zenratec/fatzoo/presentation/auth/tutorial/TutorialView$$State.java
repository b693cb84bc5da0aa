/*
 * Queues the TutorialView calls the presenter makes and forwards them to attached views, so a view
 * attaching later is replayed the current video and progress state. Both methods record a command
 * with beforeApply, stop if no view is attached, call the method on each attached view, then call
 * afterApply. Both commands use AddToEndSingleStrategy, so each keeps only its latest value:
 * progress true then false replays just false.
 */
package com.zenratec.fatzoo.presentation.auth.tutorial;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class TutorialView$$State extends MvpViewState<TutorialView> implements TutorialView {

    @Override
    public void setTutorialVideo(String videoId) {
        SetTutorialVideoCommand setTutorialVideoCommand = new SetTutorialVideoCommand(videoId);
        viewCommands.beforeApply(setTutorialVideoCommand);

        // Returning here keeps the command queued, and the video id reaches a view when one
        // attaches.
        if (hasNotView()) return;

        for (TutorialView mViewPrototype : views) {
            mViewPrototype.setTutorialVideo(videoId);
        }

        viewCommands.afterApply(setTutorialVideoCommand);
    }

    @Override
    public void showFullScreenProgress(boolean show) {
        ShowFullScreenProgressCommand showFullScreenProgressCommand = new ShowFullScreenProgressCommand(show);
        viewCommands.beforeApply(showFullScreenProgressCommand);

        if (hasNotView()) return;

        for (TutorialView mViewPrototype : views) {
            mViewPrototype.showFullScreenProgress(show);
        }

        viewCommands.afterApply(showFullScreenProgressCommand);
    }


    public class SetTutorialVideoCommand extends ViewCommand<TutorialView> {
        public final String tutorialVideoId;

        public SetTutorialVideoCommand(String tutorialVideoId) {
            super("setTutorialVideo", AddToEndSingleStrategy.class);
            this.tutorialVideoId = tutorialVideoId;
        }

        @Override
        public void apply(TutorialView mViewPrototype) {
            // Replay passes the stored id, which is the value from the latest setTutorialVideo
            // call.
            mViewPrototype.setTutorialVideo(tutorialVideoId);
        }
    }


    public class ShowFullScreenProgressCommand extends ViewCommand<TutorialView> {
        public final boolean show;

        public ShowFullScreenProgressCommand(boolean show) {
            super("showFullScreenProgress", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(TutorialView mViewPrototype) {
            mViewPrototype.showFullScreenProgress(show);
        }
    }

}
