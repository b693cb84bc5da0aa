package co.chatsdk.core;

import androidx.fragment.app.Fragment;

/**
 * Part of the chat SDK stand-in: a tab of the SDK's own main screen.
 */
public class Tab {
    public final String title;
    public final int icon;
    public final Fragment fragment;

    public Tab(String title, int icon, Fragment fragment) {
        this.title = title;
        this.icon = icon;
        this.fragment = fragment;
    }
}
