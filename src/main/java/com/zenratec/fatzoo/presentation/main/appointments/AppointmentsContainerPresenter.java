/*
 * Presenter for the appointments container screen. It reads the value qualified as @AfterPush once
 * when it is built, tells the view which tab to select on the first attach, and passes back
 * navigation to the flow router.
 */
package com.zenratec.fatzoo.presentation.main.appointments;

import com.zenratec.fatzoo.model.system.flow.FlowRouter;
import com.zenratec.fatzoo.presentation.global.BasePresenter;
import com.zenratec.fatzoo.toothpick.PrimitiveWrapper;
import com.zenratec.fatzoo.toothpick.qualifier.AfterPush;

public final class AppointmentsContainerPresenter extends BasePresenter<AppointmentsContainerView> {

    private final FlowRouter flowRouter;
    private final PrimitiveWrapper<String> pushWrapper;
    private final String pushType;

    public AppointmentsContainerPresenter(FlowRouter flowRouter, @AfterPush PrimitiveWrapper<String> pushWrapper) {
        this.flowRouter = flowRouter;
        this.pushWrapper = pushWrapper;
        // Read only once here, so selectInitTab never sees changes made to the wrapper after the
        // presenter is built.
        pushType = pushWrapper.getValue();
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();

        getViewState().selectInitTab(pushType);
    }

    public void onBackClicked() {
        flowRouter.exit();
    }
}
