/*
 * Runs on a timer thread and posts to the fragment's activity UI thread, doing nothing if no
 * activity is attached, to show the demo dialog when the screen is on, the search view has
 * children and the adapter holds items.
 */
package com.zenratec.fatzoo.ui.main.search

import java.util.TimerTask

class TimeCounterTask(private val fragment: SearchFragment) : TimerTask() {

    override fun run() {
        fragment.getActivity()?.runOnUiThread {
            if (fragment.presenter.isScreenOn() && fragment.binding.csvSearch.childCount != 0
                    && fragment.adapter.getItems().isNotEmpty()) {
                    fragment.showDemoDialog(true)
            }
        }
    }
}
