/*
 * Presenter for the liked container screen. It holds the flow router and only handles back
 * navigation.
 */
package com.zenratec.fatzoo.presentation.main.liked;

import com.zenratec.fatzoo.model.system.flow.FlowRouter;
import com.zenratec.fatzoo.presentation.global.BasePresenter;

public final class LikedContainerPresenter extends BasePresenter<LikedContainerView> {

    private final FlowRouter flowRouter;

    public LikedContainerPresenter(FlowRouter flowRouter) {
        super();
        this.flowRouter = flowRouter;
    }

    /**
     * Back navigation goes straight to FlowRouter.exit(); no view command is sent.
     */
    public final void onBackClicked() {
        this.flowRouter.exit();
    }
}
