/*
 * One click listener serves four panel-host actions chosen by the action code: 0 flips the toggle
 * animation, 1 collapses or expands the panel, and 2 and 3 forward the click to the primary or
 * secondary listener. For codes 0 to 3 the target must be a PanelHost; any other code throws when
 * clicked.
 */
package unnamed;

import android.view.View;

import ui.panel.base.view.host.PanelHost;
import ui.panel.base.view.host.animation.ToggleAnimator;
import ui.panel.base.view.state.Expandable;

public final class ClickHandler implements View.OnClickListener {
    // Selects which of the host's click actions this listener performs.
    public final int action;
    public final Object target;

    public ClickHandler(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        if (action == 0) {
            ToggleAnimator animator = ((PanelHost) this.target).toggleAnimator;
            // An active animator animates to 0.0, otherwise to 1.0, so each click targets the
            // opposite end.
            animator.animateTo(animator.active ? 0.0f : 1.0f);
        } else if (action == 1) {
            PanelHost panelHost = (PanelHost) this.target;
            Expandable expandable = panelHost.expandable;
            // The host's expanded flag, not the expandable, decides the direction.
            if (panelHost.expanded) {
                expandable.collapse();
            } else {
                expandable.expand();
            }
        } else if (action == 2) {
            ((PanelHost) this.target).primaryClickListener.onClick(((PanelHost) this.target).primaryButton);
        } else if (action == 3) {
            ((PanelHost) this.target).secondaryClickListener.onClick(((PanelHost) this.target).secondaryButton);
        } else {
            throw null;
        }
    }
}
