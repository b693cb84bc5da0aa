/*
 * Drives three custom views with synthetic touch and key events in a Robolectric activity, then
 * checks their state and callbacks. show attaches a view at a fixed size, runs pending main-looper
 * work and lays the view out by hand, so coordinates such as the seek bar's line edges are valid
 * before any gesture. touch and drag build the MotionEvents, and each test asserts after every
 * gesture in turn.
 */
package com.zenratec.fatzoo.ui.global.view

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.ui.global.rangeSeekBar.OnRangeChangedListener
import com.zenratec.fatzoo.ui.global.rangeSeekBar.RangeSeekBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The custom views' own rules, driven by touch and keys as a user drives them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomViewsTest {

    /**
     * JUnit builds a new test instance for each test method, so each test gets its own activity.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        .apply { setTheme(R.style.Fatzoo_Main) }

    /**
     * Idling the main looper first runs work posted by setContentView. The exact measure and
     * layout then give the view its size at once instead of on a later frame.
     */
    private fun <V : View> show(view: V, width: Int = 1000, height: Int = 400): V {
        activity.setContentView(FrameLayout(activity).apply { addView(view, ViewGroup.LayoutParams(width, height)) })
        shadowOf(Looper.getMainLooper()).idle()
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, width, height)
        return view
    }

    private fun touch(view: View, action: Int, x: Float, y: Float) {
        // Down time and event time are the same, and the event goes straight to the view rather
        // than through the window.
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
    }

    /**
     * One move between down and up carries a thumb to the target. The idle runs any callbacks the
     * view posts on release.
     */
    private fun drag(view: View, fromX: Float, toX: Float, y: Float) {
        touch(view, MotionEvent.ACTION_DOWN, fromX, y)
        touch(view, MotionEvent.ACTION_MOVE, toX, y)
        touch(view, MotionEvent.ACTION_UP, toX, y)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun rangeSeekBarThumbsSnapToTheStepsAndNeverCross() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.minProgress, "0")
            .addAttribute(R.attr.maxProgress, "100")
            .build()
        val bar = show(RangeSeekBar(activity, attrs))
        val lefts = mutableListOf<String>()
        val rights = mutableListOf<String>()
        bar.setListener(object : OnRangeChangedListener {
            override fun onRangeChanged(view: RangeSeekBar, min: Float, max: Float, isFromUser: Boolean) = Unit
            override fun onStartTrackingTouch(view: RangeSeekBar) = Unit
            override fun onStopTrackingTouch(view: RangeSeekBar) = Unit
            override fun onRangeChanged(value: String) {
                lefts += value
            }

            override fun onRangeRightChanged(value: String) {
                rights += value
            }
        })
        // With four steps over 0 to 100, the thumbs settle on 0, 25, 50, 75 or 100.
        bar.setRange(0f, 100f, 4)
        bar.setValue(0f, 100f)
        // y is the middle of the track, and at maps a fraction to an x on it, so at(0.55f) lies 55
        // % of the way from lineLeft to lineRight.
        val y = (bar.lineTop + bar.lineBottom) / 2
        val at = { percent: Float -> bar.lineLeft + (bar.lineRight - bar.lineLeft) * percent }

        // The right thumb, let go at 55 %, snaps to the nearest of the four steps: 50.
        drag(bar, at(1f), at(0.55f), y)
        assertEquals(50f, bar.rangeSeekBarState.second.value, 0.01f)
        assertEquals("50", rights.last())

        // The left thumb, dragged past the right one, stops on the right one's step.
        drag(bar, at(0f), at(0.9f), y)
        assertEquals(50f, bar.rangeSeekBarState.first.value, 0.01f)
        assertEquals(50f, bar.rangeSeekBarState.second.value, 0.01f)
        assertEquals("50", lefts.last())

        // Values outside the range are refused.
        try {
            // The AssertionError thrown after an accepted value is not caught here, so only an
            // IllegalArgumentException lets the test go on.
            bar.setValue(-10f, 50f)
            throw AssertionError("a value below the range was accepted")
        } catch (expected: IllegalArgumentException) {
        }
    }

    @Test
    fun slideRadioGroupSelectsTheTouchedButtonOnce() {
        // The "filter" type is expected to build two buttons, as the assertion below checks.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.slide_radio_type, "filter").build()
        val group = show(SlideRadioGroup(activity, attrs), height = 100)
        val picked = mutableListOf<Int>()
        group.setOnRadioButtonSelectListener { picked += it }
        val buttons = buttons(group)
        assertEquals(2, buttons.size)

        // The tap is sent to the button itself at (5, 5) in its own coordinates, so the group's
        // hit testing plays no part.
        val tap = { button: View ->
            touch(button, MotionEvent.ACTION_DOWN, 5f, 5f)
            touch(button, MotionEvent.ACTION_UP, 5f, 5f)
            shadowOf(Looper.getMainLooper()).idle()
        }
        tap(buttons[1])
        assertEquals(listOf(1), picked)
        assertEquals(1, group.buttonSelected)
        assertTrue(buttons[1].isSelected)
        assertFalse(buttons[0].isSelected)

        // Touching the selected button again changes nothing.
        tap(buttons[1])
        assertEquals(listOf(1), picked)

        tap(buttons[0])
        assertEquals(listOf(1, 0), picked)
        assertTrue(buttons[0].isSelected)
        assertFalse(buttons[1].isSelected)

        // A selection made by the screen moves the slider without calling back.
        group.setButtonSelected(1)
        assertEquals(listOf(1, 0), picked)
        assertTrue(buttons[1].isSelected)
    }

    /**
     * Buttons are collected depth first in child order, so index 0 is the first button in the view
     * tree.
     */
    private fun buttons(view: View): List<SlideRadioButton> = when (view) {
        is SlideRadioButton -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun otpViewTakesOneDigitAFieldAndReportsTheCompleteCode() {
        val otp = show(OtpView(activity), height = 800)
        var code: String? = null
        var incomplete = 0
        // disableButton is counted to show that an incomplete code was reported at least once, and
        // getOtp keeps the last complete code.
        otp.setOnCompletedListener(object : OtpView.OnCompletedListener {
            override fun disableButton() {
                incomplete++
            }

            override fun getOtp(otp: String) {
                code = otp
            }
        })
        val first = otp.findViewById<EditText>(R.id.editTextOtp1)
        first.requestFocus()
        // Keys go to whichever field holds the focus, so the view's own focus moves decide where
        // each key lands.
        val press = { keyCode: Int ->
            val focused = otp.findFocus()
            focused.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
            focused.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, keyCode))
            Unit
        }

        // Each digit fills one field and moves on; deleting in an empty field goes back and
        // deletes there, and the emptied field hands the focus back once more.
        press(KeyEvent.KEYCODE_1)
        press(KeyEvent.KEYCODE_2)
        press(KeyEvent.KEYCODE_DEL)
        press(KeyEvent.KEYCODE_DEL)
        // After two digits and two deletes, only the first digit is expected to remain with the
        // focus on the first field, and no complete code has been reported.
        assertEquals("1", otp.getOtp())
        assertTrue(first.hasFocus())
        assertEquals(null, code)
        assertTrue(incomplete > 0)

        // The focus is put on the second field by hand. Five digits then fill fields two to six,
        // giving "123456" with the kept 1.
        otp.findViewById<EditText>(R.id.editTextOtp2).requestFocus()
        listOf(KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_4, KeyEvent.KEYCODE_5, KeyEvent.KEYCODE_6).forEach(press)
        assertEquals("123456", otp.getOtp())
        assertTrue(otp.isValid())
        assertEquals("123456", code)

        // Clearing empties every field, so the code reads as empty and is no longer valid.
        otp.clearOtp()
        assertEquals("", otp.getOtp())
        assertFalse(otp.isValid())
    }
}
