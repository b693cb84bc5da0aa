/*
 * Records every call made on a HouseExtraInfoView as a command object and forwards it to whatever
 * views are attached, so a view that attaches later can be brought to the same state. Each
 * interface method builds its nested command and hands it to the shared viewCommands queue before
 * delivering it. It then calls the same method on every attached view and reports the delivery
 * back to the queue. Every command is tagged with its method name and uses the add-to-end-single
 * strategy, so the queue holds only the latest call per method, and each command's apply replays
 * its stored arguments onto one view.
 */
package com.zenratec.fatzoo.presentation.house;

import com.zenratec.fatzoo.ui.global.entity.UIPhoto;

import java.util.Iterator;
import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class HouseExtraInfoView$$State extends MvpViewState<HouseExtraInfoView> implements HouseExtraInfoView {
    /**
     * Stores the flag passed to enableRotation so the call can be replayed; like the other
     * commands, it keeps its arguments in public final fields that its apply reads back.
     */
    public class EnableRotationCommand extends ViewCommand<HouseExtraInfoView> {
        public final boolean enable;

        public EnableRotationCommand(boolean enable) {
            super("enableRotation", AddToEndSingleStrategy.class);
            this.enable = enable;
        }

        public void apply(HouseExtraInfoView mvpView) {
            mvpView.enableRotation(this.enable);
        }
    }

    public class ShowDataCommand extends ViewCommand<HouseExtraInfoView> {
        public final List<?> data;

        public ShowDataCommand(List<?> data) {
            super("showData", AddToEndSingleStrategy.class);
            this.data = data;
        }

        public void apply(HouseExtraInfoView mvpView) {
            mvpView.showData(this.data);
        }
    }

    public class ShowFullScreenProgressCommand extends ViewCommand<HouseExtraInfoView> {
        public final boolean show;

        public ShowFullScreenProgressCommand(boolean show) {
            super("showFullScreenProgress", AddToEndSingleStrategy.class);
            this.show = show;
        }

        public void apply(HouseExtraInfoView mvpView) {
            mvpView.showFullScreenProgress(this.show);
        }
    }

    /**
     * Keeps all three showImageViewer arguments in the constructor's order: show first, then
     * photos, then position. apply passes them back in that same order, so reordering either side
     * would change what a replayed view receives.
     */
    public class ShowImageViewerCommand extends ViewCommand<HouseExtraInfoView> {
        public final Integer position;
        public final List<UIPhoto> photos;
        public final boolean show;

        public ShowImageViewerCommand(boolean show, List<UIPhoto> photos, Integer position) {
            super("showImageViewer", AddToEndSingleStrategy.class);
            this.show = show;
            this.photos = photos;
            this.position = position;
        }

        public void apply(HouseExtraInfoView mvpView) {
            mvpView.showImageViewer(this.show, this.photos, this.position);
        }
    }

    public class ShowTitleCommand extends ViewCommand<HouseExtraInfoView> {
        public final String title;

        public ShowTitleCommand(String title) {
            super("showTitle", AddToEndSingleStrategy.class);
            this.title = title;
        }

        public void apply(HouseExtraInfoView mvpView) {
            mvpView.showTitle(this.title);
        }
    }

    public void showTitle(String title) {
        ViewCommand showTitleCommand = new ShowTitleCommand(title);
        // Queued before checking for views: with none attached, the command still sits in the
        // queue and is replayed when a view attaches. Under add-to-end-single, an earlier
        // showTitle command is dropped, so only the latest title survives.
        this.viewCommands.beforeApply(showTitleCommand);
        // Returning here skips afterApply, so the queue is told about a delivery only when at
        // least one view received the call.
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((HouseExtraInfoView) it.next()).showTitle(title);
        }
        this.viewCommands.afterApply(showTitleCommand);
    }

    public void showData(List<?> data) {
        ViewCommand showDataCommand = new ShowDataCommand(data);
        this.viewCommands.beforeApply(showDataCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((HouseExtraInfoView) it.next()).showData(data);
        }
        this.viewCommands.afterApply(showDataCommand);
    }

    public void enableRotation(boolean enable) {
        ViewCommand enableRotationCommand = new EnableRotationCommand(enable);
        this.viewCommands.beforeApply(enableRotationCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((HouseExtraInfoView) it.next()).enableRotation(enable);
        }
        this.viewCommands.afterApply(enableRotationCommand);
    }

    public void showFullScreenProgress(boolean show) {
        ViewCommand showFullScreenProgressCommand = new ShowFullScreenProgressCommand(show);
        this.viewCommands.beforeApply(showFullScreenProgressCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((HouseExtraInfoView) it.next()).showFullScreenProgress(show);
        }
        this.viewCommands.afterApply(showFullScreenProgressCommand);
    }

    /**
     * The visible flag is stored in the command's show field; after two calls such as true then
     * false, only the false command stays queued for a later view.
     */
    public void showImageViewer(boolean visible, List<UIPhoto> photos, Integer position) {
        ViewCommand showImageViewerCommand = new ShowImageViewerCommand(visible, photos, position);
        this.viewCommands.beforeApply(showImageViewerCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((HouseExtraInfoView) it.next()).showImageViewer(visible, photos, position);
        }
        this.viewCommands.afterApply(showImageViewerCommand);
    }
}
