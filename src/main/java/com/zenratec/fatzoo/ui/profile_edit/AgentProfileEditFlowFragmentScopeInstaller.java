/*
 * Gives the agent profile-edit scope its navigation. invoke fetches the Router from the passed
 * scope, installs a FlowNavigationModule built on it, and returns the scope. The shared INSTANCE
 * is the one used by the flow fragment.
 */
package com.zenratec.fatzoo.ui.profile_edit;

import com.github.terrakok.cicerone.Router;

import com.zenratec.fatzoo.toothpick.module.FlowNavigationModule;

import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import toothpick.Scope;

@Metadata
public final class AgentProfileEditFlowFragmentScopeInstaller extends Lambda<Scope> implements Function1<Scope, Scope> {
    public static final AgentProfileEditFlowFragmentScopeInstaller INSTANCE = new AgentProfileEditFlowFragmentScopeInstaller();

    @Override
    public final Scope invoke(Scope scope) {
        return scope.installModules(new FlowNavigationModule(scope.getInstance(Router.class, null)));
    }

    public AgentProfileEditFlowFragmentScopeInstaller() {
        // Passes arity 1 for the one Scope parameter.
        super(1);
    }
}
