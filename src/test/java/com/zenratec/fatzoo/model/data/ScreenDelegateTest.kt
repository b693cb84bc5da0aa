package com.zenratec.fatzoo.model.data

import com.zenratec.fatzoo.ui.chat.ChatFlowFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import toothpick.Toothpick

/** The chain of open flows that tells push notifications which chat is on screen. */
@RunWith(RobolectricTestRunner::class)
class ScreenDelegateTest {

    /** The app scope that App opened stays for the next test otherwise. */
    @After
    fun tearDown() = Toothpick.reset()

    @Test
    fun closingAChatOnTopOfAChatWhoseIdItBeginsLeavesTheOtherChatOnTop() {
        val screens = ScreenDelegate { throw it }
        val longer = ChatFlowFragment.newInstance("u_12")
        val shorter = ChatFlowFragment.newInstance("u_1")
        screens.onScreenCreated(longer)
        screens.onScreenCreated(shorter)

        screens.onScreenDestroyed(shorter)
        assertEquals(true to "u_12", screens.checkCurrentScreenIsChat().blockingGet())
        screens.onScreenDestroyed(longer)
        assertEquals(false to "", screens.checkCurrentScreenIsChat().blockingGet())
    }
}
