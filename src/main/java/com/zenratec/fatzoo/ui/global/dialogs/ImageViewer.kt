/*
 * Shows a list of photos in a full-screen pager dialog and routes every touch between the pager
 * (horizontal swipes and pinch zoom) and a swipe-to-dismiss handler (vertical swipes). Touches
 * reach dispatchTouchEvent from the touch-handling frame layout; they are first fed to the scale
 * and gesture detectors, and then a per-gesture state decides who gets the event. That state is
 * wasDoubleTapped, wasScaled and swipeDirection, and ACTION_DOWN resets it. A long press toggles
 * the app bar, and Back either resets zoom or starts a dismissal. Closing is delegated to the
 * parent fragment, which must implement Listener, and the photos and start page come from the
 * arguments that newInstance writes.
 */
package com.zenratec.fatzoo.ui.global.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.graphics.Insets
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewpager.widget.ViewPager
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.FragmentImageViewerBinding
import com.zenratec.fatzoo.extension.doOnApplyWindowInsets
import com.zenratec.fatzoo.extension.setDrawUnderDisplayCutout
import com.zenratec.fatzoo.extension.setImmersiveStickyCompat
import com.zenratec.fatzoo.extension.setTranslucentStatusCompat
import androidx.core.view.updatePadding
import com.zenratec.fatzoo.extension.visible
import com.zenratec.fatzoo.ui.global.BaseDialogFragment
import com.zenratec.fatzoo.ui.global.entity.UIPhoto
import com.zenratec.fatzoo.ui.global.image_viewer.FrameLayoutWithTouchHandler
import com.zenratec.fatzoo.ui.global.image_viewer.ImagesPagerAdapter
import com.zenratec.fatzoo.ui.global.image_viewer.SimpleOnGestureListener
import com.zenratec.fatzoo.ui.global.image_viewer.SwipeDirection
import com.zenratec.fatzoo.ui.global.image_viewer.SwipeDirectionDetector
import com.zenratec.fatzoo.ui.global.image_viewer.SwipeToDismissHandler
import java.lang.ref.WeakReference
import kotlin.math.abs

class ImageViewer : BaseDialogFragment<FragmentImageViewerBinding>() {
    override val fitInCenter: Boolean
        get() = false

    private var listener: Listener? = null
    /**
     * Tracks whether the app bar is visible, not the system status bar; it is saved across
     * recreation.
     */
    private var statusBarWasShown = true
    private lateinit var adapter: ImagesPagerAdapter

    /**
     * Same view as binding.frameAppbar, looked up by id; showStatusBar toggles its visibility.
     */
    private var appBAr: FrameLayout? = null
    /**
     * Background whose alpha fades while the pager is dragged vertically.
     */
    private lateinit var bgWeakRef: WeakReference<View>
    private var swipeDismissHandler: SwipeToDismissHandler? = null

    /**
     * Set when a double tap begins on an unzoomed page and cleared on ACTION_UP; while set,
     * single-finger moves are swallowed.
     */
    private var wasDoubleTapped = false
    /**
     * Once a pinch or second finger is seen, the rest of the gesture goes to the pager; cleared on
     * ACTION_DOWN.
     */
    private var wasScaled = false
    /**
     * Direction chosen by the direction detector for the current gesture; null until it decides
     * and reset on ACTION_DOWN.
     */
    private var swipeDirection: SwipeDirection? = null

    private lateinit var scaleDetector: ScaleGestureDetector
    private lateinit var gestureDetector: GestureDetectorCompat
    private lateinit var directionDetector: SwipeDirectionDetector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if there is no parent fragment or it does not implement Listener, so
        // this dialog must be shown as a child of such a fragment.
        listener = parentFragment as Listener

    }

    override fun getTheme() = R.style.ImageViewerTheme

    override fun initializeBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentImageViewerBinding.inflate(inflater, container, false)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Sends key presses to onDialogKeyEvent, which consumes all of them.
            setOnKeyListener { _, keyCode, event -> onDialogKeyEvent(keyCode, event) }
        }
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_STATUS_BAR_WAS_SHOWN, statusBarWasShown)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appBAr = view.findViewById(R.id.frame_appbar)
        bgWeakRef = WeakReference(binding.vImageViewerBackround)
        binding.frameAppbar.apply {
            // Pads the app bar by the system insets on top of its own padding, leaving the bottom
            // unchanged, so its content clears the status bar and side cutouts.
            doOnApplyWindowInsets { _, insets, padding ->
                binding.frameAppbar.updatePadding(
                        left = insets.systemWindowInsetLeft + padding.left,
                        top = insets.systemWindowInsetTop + padding.top,
                        right = insets.systemWindowInsetRight + padding.right
                )

                // The app bar consumes the system window insets
                WindowInsetsCompat.Builder().setSystemWindowInsets(Insets.NONE).build()
            }
        }

        binding.mflImageViewer.let {
            initialize(it)
        }

        adapter = ImagesPagerAdapter(items, true)
        binding.mtvpImageViewer.adapter = adapter
        // startPosition defaults to 0 when newInstance got no position.
        binding.mtvpImageViewer.currentItem = startPosition
        binding.mtvpImageViewer.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit
            override fun onPageScrollStateChanged(state: Int) = Unit

            override fun onPageSelected(position: Int) {
                // Label is one-based; for example, page index 0 of 5 photos reads "1 of 5".
                binding.tvImageCount.text = "${position + 1} of ${items.size}"
            }
        })

        // The page listener does not fire for the initial page, so the label is set here from
        // currentItem, which was just set to startPosition; for example, start 2 of 5 gives "3 of
        // 5".
        binding.tvImageCount.text = "${currentPosition + 1} of ${items.size}"


        // The restored value wins; on first creation this is the field's initial true.
        val statusBarWasShown = savedInstanceState?.getBoolean(KEY_STATUS_BAR_WAS_SHOWN)
                ?: statusBarWasShown
        showStatusBar(statusBarWasShown)
        // Tapping the app bar closes the viewer.
        binding.frameAppbar.setOnClickListener { closeDialog() }
    }

    override fun onResume() {
        super.onResume()
        // The window modes are reapplied on every resume.
        dialog?.setDrawUnderDisplayCutout()
        dialog?.setTranslucentStatusCompat()
        dialog?.window?.setImmersiveStickyCompat()
    }

    override fun onDestroyView() {
        // Drops the adapter and the handler, which holds the pager, so neither keeps views from
        // the destroyed hierarchy.
        binding.mtvpImageViewer.adapter = null
        swipeDismissHandler = null
        super.onDestroyView()
    }

    private fun initialize(frameLayout: FrameLayoutWithTouchHandler) {
        // The handler's result is whatever dispatchTouchEvent returns.
        frameLayout.setTouchEventHandler {
            dispatchTouchEvent(it)
        }
        val context = frameLayout.context
        // Records the swipe direction once the detector settles on one; it stays fixed until the
        // next ACTION_DOWN.
        directionDetector = SwipeDirectionDetector(
            context,
            successListener = { swipeDirection = it })
        // Long press toggles the app bar. A double tap is only flagged when the page is not
        // already zoomed.
        gestureDetector = GestureDetectorCompat(context,
            SimpleOnGestureListener(onLongPressed = {
                showStatusBar(!statusBarWasShown)
                false
            }, onDoubleTapBegin = {
                wasDoubleTapped = !isScaled
                false
            })
        )
        // The listener does nothing; the detector is only queried through isInProgress.
        scaleDetector = ScaleGestureDetector(context, ScaleGestureDetector.SimpleOnScaleGestureListener())
        // Vertical drags of the pager fade the background. Any drag beyond 10 either way hides the
        // app bar, and a completed dismissal closes the viewer.
        swipeDismissHandler = SwipeToDismissHandler(
            binding.mtvpImageViewer,
            onDismiss = {
                closeDialog()
            }, onSwipeViewMove = { translateY, viewHeight ->
                handleSwipeViewMove(translateY, viewHeight)
                if (abs(translateY) > 10) {
                    showStatusBar(false)
                }
            })
        binding.flImageViewerActionContainer.setOnTouchListener(swipeDismissHandler)
    }

    /**
     * Order matters: double-tap filtering, then feeding the detectors and DOWN/UP fan-out, then
     * pinch routing, then direction routing. For example, if a second finger lands before any
     * direction is chosen, wasScaled latches and every later event of that gesture goes to the
     * pager, even after one finger lifts.
     */
    private fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Ignore single-finger moves right after a double tap
        if (wasDoubleTapped && event.action == MotionEvent.ACTION_MOVE && event.pointerCount == 1)
            // wasDoubleTapped clears on the next ACTION_UP, so moves are dropped until the finger
            // lifts.
            return true
        handleUpDownEvent(event)
        if (swipeDirection == null &&
            (scaleDetector.isInProgress || event.pointerCount > 1 || wasScaled)
        ) {
            wasScaled = true
            return binding.mtvpImageViewer.dispatchTouchEvent(event)
        }

        // When the current page is zoomed, direction routing is skipped entirely.
        return if (isScaled) {
            false
        } else {
            handleTouchIfNotScaled(event)
        }
    }

    /**
     * Detectors see every event, after DOWN/UP have updated the per-gesture flags, so a double tap
     * detected on the second DOWN survives the reset.
     */
    private fun handleUpDownEvent(event: MotionEvent) {
        if (event.action == MotionEvent.ACTION_UP) {
            handleEventActionUp(event)
        }
        if (event.action == MotionEvent.ACTION_DOWN) {
            handleEventActionDown(event)
        }
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
    }

    private fun handleTouchIfNotScaled(event: MotionEvent): Boolean {
        directionDetector.handleTouchEvent(event)
        // No direction yet means the event is consumed but not forwarded.
        return when (swipeDirection) {
            null -> true
            SwipeDirection.UP, SwipeDirection.DOWN -> {
                // A vertical swipe goes to the dismiss handler only if no pinch happened in this
                // gesture and the pager is idle.
                if (!wasScaled && binding.mtvpImageViewer.idle && swipeDismissHandler != null && binding != null) {
                    swipeDismissHandler!!.onTouch(binding.flImageViewerActionContainer, event)
                } else {
                    true
                }
            }
            SwipeDirection.LEFT, SwipeDirection.RIGHT -> {
                binding.mtvpImageViewer.dispatchTouchEvent(event)
            }
            else -> true
        }
    }

    /**
     * Zoom state of the page currently shown, as reported by the adapter.
     */
    private val isScaled: Boolean
        get() = adapter.isScaled(currentPosition)


    private fun handleEventActionDown(event: MotionEvent) {
        swipeDirection = null
        wasScaled = false
        // Both the pager and the dismiss handler see every DOWN, so either can take over the
        // gesture once a direction is known.
        binding.mtvpImageViewer.dispatchTouchEvent(event)
        swipeDismissHandler?.onTouch(binding.flImageViewerActionContainer, event)
    }

    private fun handleEventActionUp(event: MotionEvent) {
        wasDoubleTapped = false
        // UP also reaches both, letting whichever one was tracking the gesture finish it.
        swipeDismissHandler?.onTouch(binding.flImageViewerActionContainer, event)
        binding.mtvpImageViewer.dispatchTouchEvent(event)
    }


    private fun onDialogKeyEvent(keyCode: Int, event: KeyEvent): Boolean {
        // Acts only on the release of an uncanceled Back press; a zoomed page is unzoomed first,
        // and only an unzoomed one starts the dismissal.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && !event.isCanceled)
            if (isScaled)
                resetScale()
            else
                swipeDismissHandler?.initiateDismissToBottom()
        // Every key event is reported as handled.
        return true
    }

    private fun handleSwipeViewMove(translateY: Float, viewHeight: Int) {
        // Fades linearly with drag distance; for viewHeight 1000 and translateY -250, alpha = 1 -
        // 0.001 × 250 = 0.75.
        val alpha = 1 - 1f / viewHeight * abs(translateY)
        bgWeakRef.get()?.alpha = alpha
    }

    private fun showStatusBar(statusBarWasShown: Boolean) {
        // The parameter shadows the field; repeated requests for the current state do nothing.
        if (this.statusBarWasShown == statusBarWasShown) return
        appBAr?.visible(statusBarWasShown)
        this.statusBarWasShown = statusBarWasShown
    }


    private fun closeDialog() {
        // Only notifies the parent; the parent is responsible for removing the dialog.
        listener?.onImageViewerCancel()
    }


    private fun resetScale() {
        adapter.resetScale(currentPosition)
    }

    private val currentPosition: Int
        get() = binding.mtvpImageViewer.currentItem

    /**
     * Read from arguments on every access; it throws if the arguments or the list are absent.
     */
    private val items: List<UIPhoto>
        get() = arguments?.getParcelableArrayList(
            ARG_DATA) ?: throw NullPointerException("Arguments must be not null!")

    private val startPosition: Int
        get() = (arguments ?: throw NullPointerException("Arguments must be not null!"))
            .getInt(ARG_START_POSITION)


    interface Listener {
        fun onImageViewerCancel()
    }



    companion object {
        private const val ARG_DATA = "arg data"
        private const val ARG_START_POSITION = "arg start position"
        private const val KEY_STATUS_BAR_WAS_SHOWN = "key status bar was shown"

        /**
         * The list is copied into an ArrayList because Bundle stores parcelable lists only as
         * ArrayList; a null start position is stored as 0.
         */
        fun newInstance(data: List<UIPhoto>, startPosition: Int? = null): ImageViewer {
            val fragment = ImageViewer()
            fragment.arguments = Bundle().apply {
                putParcelableArrayList(ARG_DATA, ArrayList(data))
                putInt(ARG_START_POSITION, startPosition ?: 0)
            }
            return fragment
        }
    }
}
