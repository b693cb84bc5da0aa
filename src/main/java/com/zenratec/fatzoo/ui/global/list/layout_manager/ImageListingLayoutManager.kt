/*
 * Lays out RecyclerView items on a vertically scrolling grid that is three square cells wide. The
 * item at position 0 fills a two-by-two block and every other item fills one cell. Each item's
 * cell rectangle is worked out once in grid units and kept in positionsMatrix, then scaled at
 * layout time by spanSizeInPx, a third of the width. onLayoutChildren refreshes the matrix, cell
 * size and scroll bounds through initValuesIfNeeded, then fill attaches or recycles views against
 * the visible window. scrollVerticallyBy clamps scroll and calls fill again, and saved state
 * carries the matrix and the scroll as a fraction of height.
 */
package com.zenratec.fatzoo.ui.global.list.layout_manager

import android.graphics.Rect
import android.os.Parcelable
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.parcel.Parcelize

class ImageListingLayoutManager : RecyclerView.LayoutManager() {

	private val spanSize = 3
	private val positionRectWhenItemIsOne = Rect(0, 0, 1, 1)
	/**
	 * Grid-unit rectangle per adapter position; entries are only ever added, so ones past the
	 * current count stay in it.
	 */
	private val positionsMatrix = mutableMapOf<Int, Rect>()

	private var itemsCount = 0
	private var spanSizeInPx = 0
	/**
	 * Offset in pixels of the window's top from the content's top, kept within 0..maxScroll.
	 */
	private var scroll = 0
	private var maxScroll = 0


	private var restoredState = false
	private var restoredScrollPercent = 0f

	//<editor-fold desc="-------------------------- Init ------------------------------">
	override fun generateDefaultLayoutParams() = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

	/**
	 * Places positions startAt until endAt, starting the search from column 0, row 0 each time;
	 * cells taken by earlier entries or by items placed in this call are skipped by
	 * generateCorrectItem's containment checks. Each result's column and row seed the next search.
	 */
	private fun generateMatrixForNewItems(spanSize: Int, positionsMatrix: Map<Int, Rect>, startAt: Int, endAt: Int): MutableMap<Int, Rect> {
		val newMatrixForItems = mutableMapOf<Int, Rect>()
		var columnIndex = 0
		var rowIndex = 0
		for (position in startAt until endAt) {
			val positionRect = generateCorrectItem(position, columnIndex, rowIndex, spanSize, positionsMatrix, newMatrixForItems)
			columnIndex = positionRect.second
			rowIndex = positionRect.third
			newMatrixForItems[position] = positionRect.first
		}
		return newMatrixForItems
	}

	private fun calculateLayoutRectFromPosition(itemsCount: Int, itemIndex: Int): Rect {
		// A lone item gets a single cell rather than the two-by-two block of position 0; with a
		// 1080-pixel width this is (0, 0, 360, 360).
		return if (itemsCount == 1) {
			Rect(
				positionRectWhenItemIsOne.left * spanSizeInPx,
				positionRectWhenItemIsOne.top * spanSizeInPx,
				positionRectWhenItemIsOne.right * spanSizeInPx,
				positionRectWhenItemIsOne.bottom * spanSizeInPx
			)
		} else {
			// Relies on initValuesIfNeeded having added an entry for every index below itemsCount.
			val positionRect = positionsMatrix[itemIndex]!!
			Rect(
				positionRect.left * spanSizeInPx,
				positionRect.top * spanSizeInPx,
				positionRect.right * spanSizeInPx,
				positionRect.bottom * spanSizeInPx
			)
		}
	}

	private fun fill(recycler: RecyclerView.Recycler, itemCount: Int, scroll: Int) {
		// Window in content pixels, e.g. scroll 500 and height 1920 give rows 500 to 2420.
		val visibleRect = Rect(0, scroll, width, scroll + height)
		for (index in 0 until itemCount) {
			val itemRect = calculateLayoutRectFromPosition(itemCount, index)
			if (!intersects(visibleRect, itemRect)) {
				// Views of items outside the window go back to the recycler; items with no
				// attached view are just skipped.
				findViewByPosition(index)?.let { child -> removeAndRecycleView(child, recycler) }
				continue
			}
			var child = findViewByPosition(index)
			val dy: Int
			if (child != null) {
				// Shifts an existing view so its top lands at itemRect.top minus scroll.
				dy = itemRect.top - child.top - scroll
			} else {
				child = recycler.getViewForPosition(index)
				addView(child)
				val lp = child.layoutParams as RecyclerView.LayoutParams
				// Sizes the view to the cell less its margins so the measured, decorated view
				// fills exactly the cell.
				lp.width = itemRect.right - lp.rightMargin - itemRect.left - lp.leftMargin
				lp.height = itemRect.bottom - lp.bottomMargin - itemRect.top - lp.topMargin
				measureChildWithMargins(child, 0, 0)
				layoutDecoratedWithMargins(child, itemRect.left, itemRect.top, itemRect.right, itemRect.bottom)
				// A new view is laid out at its content position, so shifting by -scroll puts it
				// in window coordinates.
				dy = -scroll
			}
			child.offsetTopAndBottom(dy)
		}
	}

	/**
	 * Tries the cell at the given column and row, wrapping to column 0 of the next row while the
	 * item would pass spanSize. It moves one column right whenever a placed rectangle contains the
	 * candidate, an identical one included. Trace: position 0 takes (0,0,2,2). Position 1 tries
	 * (0,0,1,1) and (1,0,2,1), both inside it, and lands on (2,0,3,1). Position 2 starts on that
	 * same cell, moves to column 3, wraps to row 1 and ends at (2,1,3,2).
	 */
	private fun generateCorrectItem(currentPosition: Int,
																	previousColumnIndex: Int,
																	previousRowIndex: Int,
																	spanSize: Int,
																	previousPositionsMatrix: Map<Int, Rect>,
																	newPositionsMatrix: Map<Int, Rect>): Triple<Rect, Int, Int> {
		val itemSize = getSpanSizeForPosition(currentPosition)
		var currentColumnIndex = previousColumnIndex
		var currentRowIndex = previousRowIndex
		var right = previousColumnIndex + itemSize
		var bottom = previousRowIndex + itemSize
		// Move to the start of the next row while the item does not fit into the current one
		while (right > spanSize) {
			currentRowIndex++
			currentColumnIndex = 0
			right = currentColumnIndex + itemSize
			bottom = currentRowIndex + itemSize
		}
		val possibleRectPosition = Rect(currentColumnIndex, currentRowIndex, right, bottom)

		for (previousRectPosition in previousPositionsMatrix.values) {
			if (previousRectPosition.contains(possibleRectPosition)) {
				return generateCorrectItem(currentPosition,
					currentColumnIndex + 1,
					currentRowIndex,
					spanSize,
					previousPositionsMatrix,
					newPositionsMatrix)
			}
		}
		for (newRectPosition in newPositionsMatrix.values) {
			if (newRectPosition.contains(possibleRectPosition)) {
				return generateCorrectItem(currentPosition,
					currentColumnIndex + 1,
					currentRowIndex,
					spanSize,
					previousPositionsMatrix,
					newPositionsMatrix)
			}
		}
		return Triple(possibleRectPosition, currentColumnIndex, currentRowIndex)
	}

	private fun getSpanSizeForPosition(position: Int): Int {
		// Position 0 spans two columns and, since the same size sets its bottom, two rows.
		return if (position == 0) 2 else 1
	}

	private fun initValuesIfNeeded(count: Int) {
		// Skips the work when the count is unchanged, unless a restore just happened.
		if (itemsCount == count && !restoredState) {
			return
		}

		val previousItemsCount = positionsMatrix.size
		if (previousItemsCount < count) {
			positionsMatrix.putAll(
				generateMatrixForNewItems(
					spanSize,
					positionsMatrix,
					previousItemsCount,
					count
				)
			)
		}

		itemsCount = count
		// Cell side in pixels; a width of 1080 gives 360, and integer division drops any
		// remainder.
		spanSizeInPx = width / spanSize
		// Content height is the deepest bottom among the first itemsCount map entries times the
		// cell size; e.g. a bottom of 3 rows at 360 pixels is 1080, below a 1920 height, so
		// maxScroll is 0.
		maxScroll = Math.max(
			0,
			(positionsMatrix.values
				.take(itemsCount)
				.maxByOrNull { it.bottom }
				?.bottom ?: 0) * spanSizeInPx - height
		)
		scroll = Math.min(scroll, maxScroll)
		if (restoredState) {
			restoredState = false
			// The restored fraction is turned back into pixels against the current height and
			// clamped.
			scroll = Math.min((restoredScrollPercent * height).toInt(), maxScroll)
		}
	}

	private fun intersects(rect1: Rect, rect2: Rect): Boolean {
		return rect1.left < rect2.right && rect1.right > rect2.left &&
			rect1.top < rect2.bottom && rect1.bottom > rect2.top
	}
	//</editor-fold>

	//<editor-fold desc="-------------------------- Layout ------------------------------">
	override fun canScrollVertically() = true

	override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: androidx.recyclerview.widget.RecyclerView.State) {
		val itemCount = state.itemCount
		initValuesIfNeeded(itemCount)

		// Attached views go to scrap before fill runs, so the recycler can hand them back for
		// visible positions.
		detachAndScrapAttachedViews(recycler)

		if (itemCount <= 0) {
			return
		}

		fill(recycler, itemCount, scroll)
	}

	override fun onRestoreInstanceState(state: Parcelable?) {
		(state as? State)?.let {
			// Makes the next initValuesIfNeeded recompute even if the item count matches.
			restoredState = true
			restoredScrollPercent = it.scrollPercent
			positionsMatrix.putAll(it.positionsMatrix)
		}
	}

	override fun onSaveInstanceState(): Parcelable {
		return State(
			scroll.toFloat() / height.toFloat(),
			positionsMatrix
		)
	}

	override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: androidx.recyclerview.widget.RecyclerView.State): Int {
		// Nothing scrolls before a layout has attached views.
		if (childCount == 0) {
			return 0
		}

		val delta: Int
		if (dy < 0) {
			scroll += dy
			if (scroll < 0) {
				// Returns only the part consumed: scroll 100 with dy -150 reaches -50, so delta is
				// -100 and scroll stops at 0.
				delta = dy - scroll
				scroll = 0
			} else {
				delta = dy
			}
		} else if (dy > 0) {
			scroll += dy
			if (scroll > maxScroll) {
				// With maxScroll 500, scroll 450 and dy 100, scroll reaches 550 and only 50 is
				// consumed.
				delta = dy - (scroll - maxScroll)
				scroll = maxScroll
			} else {
				delta = dy
			}
		} else {
			return 0
		}

		fill(recycler, state.itemCount, scroll)

		return delta
	}

	/**
	 * Parcelized state: scroll as a fraction of height, plus the grid-unit matrix.
	 */
	@Parcelize
	data class State(
		val scrollPercent: Float,
		val positionsMatrix: Map<Int, Rect>
	) : Parcelable
	//</editor-fold>
}
