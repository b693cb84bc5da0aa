/*
 * Supplies the container layout binding to every flow built on FlowFragment, inflated without
 * attaching it to the parent so the fragment system attaches the view itself.
 */
package com.zenratec.fatzoo.ui.global;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zenratec.fatzoo.databinding.LayoutContainerBinding;

public abstract class ContainerFlowFragment extends FlowFragment<LayoutContainerBinding> {
    @Override
    public LayoutContainerBinding initializeBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        LayoutContainerBinding inflate = LayoutContainerBinding.inflate(layoutInflater, viewGroup, false);
        return inflate;
    }
}
