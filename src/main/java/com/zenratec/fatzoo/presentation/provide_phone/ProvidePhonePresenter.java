/*
 * Checks a phone number typed into the provide-phone screen and drives that screen through its
 * view state. The submit button starts disabled and is toggled on every text change by the
 * delegate's validity check. A click either hands the view the delegate-formatted number or shows
 * the field error plus a message taken from resources.
 */
package com.zenratec.fatzoo.presentation.provide_phone;

import com.zenratec.fatzoo.R;
import com.zenratec.fatzoo.model.system.PhoneNumberDelegate;
import com.zenratec.fatzoo.model.system.ResourceManager;
import com.zenratec.fatzoo.presentation.global.BasePresenter;

public final class ProvidePhonePresenter extends BasePresenter<ProvidePhoneView> {

    private final PhoneNumberDelegate phoneNumberDelegate;
    private final ResourceManager resourceManager;

    public ProvidePhonePresenter(PhoneNumberDelegate phoneNumberDelegate,
                                 ResourceManager resourceManager) {
        this.phoneNumberDelegate = phoneNumberDelegate;
        this.resourceManager = resourceManager;
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Disabled until onProvidedPhoneChanged reports text that the delegate accepts.
        getViewState().setPhoneSubmitEnabled(false);
    }

    public final void onPhoneSubmitClicked(String phone) {
        // The click validates again on its own, so an invalid number is still rejected even if the
        // button was enabled.
        if (phoneNumberDelegate.isPhoneNumberValid(phone)) {
            getViewState().showPhoneError(false);
            // The view receives the formatted number, not the raw input it sent.
            getViewState().submitPhoneNumber(phoneNumberDelegate.getFormattedPhoneNumber(phone));
        } else {
            getViewState().showPhoneError(true);
            getViewState().showErrorMessage(resourceManager.getString(R.string.phone_phone_valid));
        }
    }

    public final void onProvidedPhoneChanged(String phone) {
        getViewState().setPhoneSubmitEnabled(phoneNumberDelegate.isPhoneNumberValid(phone));
    }
}
