/*
 * Presenter for the web view screen, which only forwards the back action to the FlowRouter.
 */
package com.zenratec.fatzoo.presentation.main.search;

import com.zenratec.fatzoo.model.system.flow.FlowRouter;
import com.zenratec.fatzoo.presentation.global.BasePresenter;

public final class WebViewPreseneter extends BasePresenter<WebViewView> {
    private final FlowRouter flowRouter;

    public WebViewPreseneter(FlowRouter flowRouter) {
        this.flowRouter = flowRouter;
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
    }

    /**
     * Exits the current flow screen through the router.
     */
    public final void onBackClicked() {
        flowRouter.exit();
    }
}
