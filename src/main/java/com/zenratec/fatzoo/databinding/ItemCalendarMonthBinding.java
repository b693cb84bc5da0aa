/*
 * Holds typed references to every view of the item_calendar_month layout, so callers reach them as
 * fields instead of looking up ids. Both inflate paths create the root from
 * R.layout.item_calendar_month and hand it to bind. bind looks up 94 ids under that root in a
 * fixed order, sharing one id variable so that a failed lookup can be reported by name. It calls
 * the private constructor only when all lookups succeed, so every field of a returned binding is
 * non-null. A missing view ends bind with a NullPointerException that names the id, and a root
 * that is not a LinearLayout fails with a ClassCastException.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenratec.fatzoo.R;

/**
 * Binds item_calendar_month: the month title between the previous and next arrows, the seven
 * day names, and six weeks of seven days, each day a check box inside a frame.
 */
public final class ItemCalendarMonthBinding implements ViewBinding {

  /**
   * Kept private and handed out through getRoot. bind casts its argument to LinearLayout before
   * storing it here, so the layout's root element must be a LinearLayout or a subclass of it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The 42 check boxes form a grid named WeekNDayM, with N the row from 1 to 6 and M the column
   * from 1 to 7. A 0-based cell index k maps to week k / 7 + 1 and day k % 7 + 1, so index 9 is
   * cbWeek2Day3 and index 41 is cbWeek6Day7. They are separate fields, not an array, so code that
   * walks the grid has to list them by name.
   */
  @NonNull
  public final CheckBox cbWeek1Day1;

  @NonNull
  public final CheckBox cbWeek1Day2;

  @NonNull
  public final CheckBox cbWeek1Day3;

  @NonNull
  public final CheckBox cbWeek1Day4;

  @NonNull
  public final CheckBox cbWeek1Day5;

  @NonNull
  public final CheckBox cbWeek1Day6;

  @NonNull
  public final CheckBox cbWeek1Day7;

  /**
   * Week 2 starts here: index 7 gives 7 / 7 + 1 = 2 and 7 % 7 + 1 = 1, so the first cell of each
   * row has an index that is a multiple of seven.
   */
  @NonNull
  public final CheckBox cbWeek2Day1;

  @NonNull
  public final CheckBox cbWeek2Day2;

  @NonNull
  public final CheckBox cbWeek2Day3;

  @NonNull
  public final CheckBox cbWeek2Day4;

  @NonNull
  public final CheckBox cbWeek2Day5;

  @NonNull
  public final CheckBox cbWeek2Day6;

  @NonNull
  public final CheckBox cbWeek2Day7;

  @NonNull
  public final CheckBox cbWeek3Day1;

  @NonNull
  public final CheckBox cbWeek3Day2;

  @NonNull
  public final CheckBox cbWeek3Day3;

  @NonNull
  public final CheckBox cbWeek3Day4;

  @NonNull
  public final CheckBox cbWeek3Day5;

  @NonNull
  public final CheckBox cbWeek3Day6;

  @NonNull
  public final CheckBox cbWeek3Day7;

  /**
   * Week 4 covers indexes 21 to 27. The binding holds all six rows whether or not a given month
   * needs them; which cells a caller shows, hides or fills is outside this class.
   */
  @NonNull
  public final CheckBox cbWeek4Day1;

  @NonNull
  public final CheckBox cbWeek4Day2;

  @NonNull
  public final CheckBox cbWeek4Day3;

  @NonNull
  public final CheckBox cbWeek4Day4;

  @NonNull
  public final CheckBox cbWeek4Day5;

  @NonNull
  public final CheckBox cbWeek4Day6;

  @NonNull
  public final CheckBox cbWeek4Day7;

  @NonNull
  public final CheckBox cbWeek5Day1;

  @NonNull
  public final CheckBox cbWeek5Day2;

  @NonNull
  public final CheckBox cbWeek5Day3;

  @NonNull
  public final CheckBox cbWeek5Day4;

  @NonNull
  public final CheckBox cbWeek5Day5;

  @NonNull
  public final CheckBox cbWeek5Day6;

  @NonNull
  public final CheckBox cbWeek5Day7;

  /**
   * Week 6 is the last row: index 35 gives 35 / 7 + 1 = 6 and 35 % 7 + 1 = 1.
   */
  @NonNull
  public final CheckBox cbWeek6Day1;

  @NonNull
  public final CheckBox cbWeek6Day2;

  @NonNull
  public final CheckBox cbWeek6Day3;

  @NonNull
  public final CheckBox cbWeek6Day4;

  @NonNull
  public final CheckBox cbWeek6Day5;

  @NonNull
  public final CheckBox cbWeek6Day6;

  /**
   * Last cell of the check box grid, index 41: 41 / 7 + 1 = 6 and 41 % 7 + 1 = 7.
   */
  @NonNull
  public final CheckBox cbWeek6Day7;

  /**
   * The 42 frames use the same week and day numbering as the check boxes, so flWeekNDayM and
   * cbWeekNDayM name the same cell. The binding keeps no link between the two; the pairing exists
   * only in their names and ids.
   */
  @NonNull
  public final FrameLayout flWeek1Day1;

  @NonNull
  public final FrameLayout flWeek1Day2;

  @NonNull
  public final FrameLayout flWeek1Day3;

  @NonNull
  public final FrameLayout flWeek1Day4;

  @NonNull
  public final FrameLayout flWeek1Day5;

  @NonNull
  public final FrameLayout flWeek1Day6;

  @NonNull
  public final FrameLayout flWeek1Day7;

  @NonNull
  public final FrameLayout flWeek2Day1;

  @NonNull
  public final FrameLayout flWeek2Day2;

  @NonNull
  public final FrameLayout flWeek2Day3;

  @NonNull
  public final FrameLayout flWeek2Day4;

  @NonNull
  public final FrameLayout flWeek2Day5;

  @NonNull
  public final FrameLayout flWeek2Day6;

  @NonNull
  public final FrameLayout flWeek2Day7;

  /**
   * Index 14 lands here: 14 / 7 + 1 = 3 and 14 % 7 + 1 = 1, the same cell as cbWeek3Day1.
   */
  @NonNull
  public final FrameLayout flWeek3Day1;

  @NonNull
  public final FrameLayout flWeek3Day2;

  @NonNull
  public final FrameLayout flWeek3Day3;

  @NonNull
  public final FrameLayout flWeek3Day4;

  @NonNull
  public final FrameLayout flWeek3Day5;

  @NonNull
  public final FrameLayout flWeek3Day6;

  @NonNull
  public final FrameLayout flWeek3Day7;

  @NonNull
  public final FrameLayout flWeek4Day1;

  @NonNull
  public final FrameLayout flWeek4Day2;

  @NonNull
  public final FrameLayout flWeek4Day3;

  @NonNull
  public final FrameLayout flWeek4Day4;

  @NonNull
  public final FrameLayout flWeek4Day5;

  @NonNull
  public final FrameLayout flWeek4Day6;

  @NonNull
  public final FrameLayout flWeek4Day7;

  @NonNull
  public final FrameLayout flWeek5Day1;

  @NonNull
  public final FrameLayout flWeek5Day2;

  @NonNull
  public final FrameLayout flWeek5Day3;

  @NonNull
  public final FrameLayout flWeek5Day4;

  @NonNull
  public final FrameLayout flWeek5Day5;

  @NonNull
  public final FrameLayout flWeek5Day6;

  @NonNull
  public final FrameLayout flWeek5Day7;

  @NonNull
  public final FrameLayout flWeek6Day1;

  @NonNull
  public final FrameLayout flWeek6Day2;

  @NonNull
  public final FrameLayout flWeek6Day3;

  @NonNull
  public final FrameLayout flWeek6Day4;

  @NonNull
  public final FrameLayout flWeek6Day5;

  @NonNull
  public final FrameLayout flWeek6Day6;

  /**
   * Last frame, matched with cbWeek6Day7; together, frames and check boxes make 84 grid fields.
   */
  @NonNull
  public final FrameLayout flWeek6Day7;

  /**
   * The binding attaches no click listener to either arrow; any paging behaviour has to be wired
   * by whoever holds the binding.
   */
  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrevious;

  /**
   * tvDay1 to tvDay7 head the seven columns, so tvDayM sits over every cbWeekNDayM with the same
   * M. The binding sets no text, so the names and the weekday the week starts on come from the
   * layout or the caller.
   */
  @NonNull
  public final TextView tvDay1;

  @NonNull
  public final TextView tvDay2;

  @NonNull
  public final TextView tvDay3;

  @NonNull
  public final TextView tvDay4;

  @NonNull
  public final TextView tvDay5;

  @NonNull
  public final TextView tvDay6;

  @NonNull
  public final TextView tvDay7;

  /**
   * Like every field here, it is set once in the constructor and never written by this class; the
   * text shown comes from the layout or the caller.
   */
  @NonNull
  public final TextView tvMonthTitle;

  /**
   * Private, so a binding only comes from bind after all 94 lookups succeed. The parameters must
   * keep the exact order of the argument list in bind. Many share a type, so swapping two check
   * boxes or two frames still compiles but binds a field to the wrong cell.
   */
  private ItemCalendarMonthBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbWeek1Day1,
      @NonNull CheckBox cbWeek1Day2, @NonNull CheckBox cbWeek1Day3, @NonNull CheckBox cbWeek1Day4,
      @NonNull CheckBox cbWeek1Day5, @NonNull CheckBox cbWeek1Day6, @NonNull CheckBox cbWeek1Day7,
      @NonNull CheckBox cbWeek2Day1, @NonNull CheckBox cbWeek2Day2, @NonNull CheckBox cbWeek2Day3,
      @NonNull CheckBox cbWeek2Day4, @NonNull CheckBox cbWeek2Day5, @NonNull CheckBox cbWeek2Day6,
      @NonNull CheckBox cbWeek2Day7, @NonNull CheckBox cbWeek3Day1, @NonNull CheckBox cbWeek3Day2,
      @NonNull CheckBox cbWeek3Day3, @NonNull CheckBox cbWeek3Day4, @NonNull CheckBox cbWeek3Day5,
      @NonNull CheckBox cbWeek3Day6, @NonNull CheckBox cbWeek3Day7, @NonNull CheckBox cbWeek4Day1,
      @NonNull CheckBox cbWeek4Day2, @NonNull CheckBox cbWeek4Day3, @NonNull CheckBox cbWeek4Day4,
      @NonNull CheckBox cbWeek4Day5, @NonNull CheckBox cbWeek4Day6, @NonNull CheckBox cbWeek4Day7,
      @NonNull CheckBox cbWeek5Day1, @NonNull CheckBox cbWeek5Day2, @NonNull CheckBox cbWeek5Day3,
      @NonNull CheckBox cbWeek5Day4, @NonNull CheckBox cbWeek5Day5, @NonNull CheckBox cbWeek5Day6,
      @NonNull CheckBox cbWeek5Day7, @NonNull CheckBox cbWeek6Day1, @NonNull CheckBox cbWeek6Day2,
      @NonNull CheckBox cbWeek6Day3, @NonNull CheckBox cbWeek6Day4, @NonNull CheckBox cbWeek6Day5,
      @NonNull CheckBox cbWeek6Day6, @NonNull CheckBox cbWeek6Day7, @NonNull FrameLayout
      flWeek1Day1, @NonNull FrameLayout flWeek1Day2, @NonNull FrameLayout flWeek1Day3, @NonNull
      FrameLayout flWeek1Day4, @NonNull FrameLayout flWeek1Day5, @NonNull FrameLayout flWeek1Day6,
      @NonNull FrameLayout flWeek1Day7, @NonNull FrameLayout flWeek2Day1, @NonNull FrameLayout
      flWeek2Day2, @NonNull FrameLayout flWeek2Day3, @NonNull FrameLayout flWeek2Day4, @NonNull
      FrameLayout flWeek2Day5, @NonNull FrameLayout flWeek2Day6, @NonNull FrameLayout flWeek2Day7,
      @NonNull FrameLayout flWeek3Day1, @NonNull FrameLayout flWeek3Day2, @NonNull FrameLayout
      flWeek3Day3, @NonNull FrameLayout flWeek3Day4, @NonNull FrameLayout flWeek3Day5, @NonNull
      FrameLayout flWeek3Day6, @NonNull FrameLayout flWeek3Day7, @NonNull FrameLayout flWeek4Day1,
      @NonNull FrameLayout flWeek4Day2, @NonNull FrameLayout flWeek4Day3, @NonNull FrameLayout
      flWeek4Day4, @NonNull FrameLayout flWeek4Day5, @NonNull FrameLayout flWeek4Day6, @NonNull
      FrameLayout flWeek4Day7, @NonNull FrameLayout flWeek5Day1, @NonNull FrameLayout flWeek5Day2,
      @NonNull FrameLayout flWeek5Day3, @NonNull FrameLayout flWeek5Day4, @NonNull FrameLayout
      flWeek5Day5, @NonNull FrameLayout flWeek5Day6, @NonNull FrameLayout flWeek5Day7, @NonNull
      FrameLayout flWeek6Day1, @NonNull FrameLayout flWeek6Day2, @NonNull FrameLayout flWeek6Day3,
      @NonNull FrameLayout flWeek6Day4, @NonNull FrameLayout flWeek6Day5, @NonNull FrameLayout
      flWeek6Day6, @NonNull FrameLayout flWeek6Day7, @NonNull ImageView ivNext, @NonNull ImageView
      ivPrevious, @NonNull TextView tvDay1, @NonNull TextView tvDay2, @NonNull TextView tvDay3,
      @NonNull TextView tvDay4, @NonNull TextView tvDay5, @NonNull TextView tvDay6, @NonNull
      TextView tvDay7, @NonNull TextView tvMonthTitle) {
    // The fields are final, so a binding stays tied to the views found at bind time. If a view is
    // later removed or replaced in the tree, its field still points at the old instance.
    this.rootView = rootView;
    this.cbWeek1Day1 = cbWeek1Day1;
    this.cbWeek1Day2 = cbWeek1Day2;
    this.cbWeek1Day3 = cbWeek1Day3;
    this.cbWeek1Day4 = cbWeek1Day4;
    this.cbWeek1Day5 = cbWeek1Day5;
    this.cbWeek1Day6 = cbWeek1Day6;
    this.cbWeek1Day7 = cbWeek1Day7;
    this.cbWeek2Day1 = cbWeek2Day1;
    this.cbWeek2Day2 = cbWeek2Day2;
    this.cbWeek2Day3 = cbWeek2Day3;
    this.cbWeek2Day4 = cbWeek2Day4;
    this.cbWeek2Day5 = cbWeek2Day5;
    this.cbWeek2Day6 = cbWeek2Day6;
    this.cbWeek2Day7 = cbWeek2Day7;
    this.cbWeek3Day1 = cbWeek3Day1;
    this.cbWeek3Day2 = cbWeek3Day2;
    this.cbWeek3Day3 = cbWeek3Day3;
    this.cbWeek3Day4 = cbWeek3Day4;
    this.cbWeek3Day5 = cbWeek3Day5;
    this.cbWeek3Day6 = cbWeek3Day6;
    this.cbWeek3Day7 = cbWeek3Day7;
    this.cbWeek4Day1 = cbWeek4Day1;
    this.cbWeek4Day2 = cbWeek4Day2;
    this.cbWeek4Day3 = cbWeek4Day3;
    this.cbWeek4Day4 = cbWeek4Day4;
    this.cbWeek4Day5 = cbWeek4Day5;
    this.cbWeek4Day6 = cbWeek4Day6;
    this.cbWeek4Day7 = cbWeek4Day7;
    this.cbWeek5Day1 = cbWeek5Day1;
    this.cbWeek5Day2 = cbWeek5Day2;
    this.cbWeek5Day3 = cbWeek5Day3;
    this.cbWeek5Day4 = cbWeek5Day4;
    this.cbWeek5Day5 = cbWeek5Day5;
    this.cbWeek5Day6 = cbWeek5Day6;
    this.cbWeek5Day7 = cbWeek5Day7;
    this.cbWeek6Day1 = cbWeek6Day1;
    this.cbWeek6Day2 = cbWeek6Day2;
    this.cbWeek6Day3 = cbWeek6Day3;
    this.cbWeek6Day4 = cbWeek6Day4;
    this.cbWeek6Day5 = cbWeek6Day5;
    this.cbWeek6Day6 = cbWeek6Day6;
    this.cbWeek6Day7 = cbWeek6Day7;
    this.flWeek1Day1 = flWeek1Day1;
    this.flWeek1Day2 = flWeek1Day2;
    this.flWeek1Day3 = flWeek1Day3;
    this.flWeek1Day4 = flWeek1Day4;
    this.flWeek1Day5 = flWeek1Day5;
    this.flWeek1Day6 = flWeek1Day6;
    this.flWeek1Day7 = flWeek1Day7;
    this.flWeek2Day1 = flWeek2Day1;
    this.flWeek2Day2 = flWeek2Day2;
    this.flWeek2Day3 = flWeek2Day3;
    this.flWeek2Day4 = flWeek2Day4;
    this.flWeek2Day5 = flWeek2Day5;
    this.flWeek2Day6 = flWeek2Day6;
    this.flWeek2Day7 = flWeek2Day7;
    this.flWeek3Day1 = flWeek3Day1;
    this.flWeek3Day2 = flWeek3Day2;
    this.flWeek3Day3 = flWeek3Day3;
    this.flWeek3Day4 = flWeek3Day4;
    this.flWeek3Day5 = flWeek3Day5;
    this.flWeek3Day6 = flWeek3Day6;
    this.flWeek3Day7 = flWeek3Day7;
    this.flWeek4Day1 = flWeek4Day1;
    this.flWeek4Day2 = flWeek4Day2;
    this.flWeek4Day3 = flWeek4Day3;
    this.flWeek4Day4 = flWeek4Day4;
    this.flWeek4Day5 = flWeek4Day5;
    this.flWeek4Day6 = flWeek4Day6;
    this.flWeek4Day7 = flWeek4Day7;
    this.flWeek5Day1 = flWeek5Day1;
    this.flWeek5Day2 = flWeek5Day2;
    this.flWeek5Day3 = flWeek5Day3;
    this.flWeek5Day4 = flWeek5Day4;
    this.flWeek5Day5 = flWeek5Day5;
    this.flWeek5Day6 = flWeek5Day6;
    this.flWeek5Day7 = flWeek5Day7;
    this.flWeek6Day1 = flWeek6Day1;
    this.flWeek6Day2 = flWeek6Day2;
    this.flWeek6Day3 = flWeek6Day3;
    this.flWeek6Day4 = flWeek6Day4;
    this.flWeek6Day5 = flWeek6Day5;
    this.flWeek6Day6 = flWeek6Day6;
    this.flWeek6Day7 = flWeek6Day7;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.tvDay1 = tvDay1;
    this.tvDay2 = tvDay2;
    this.tvDay3 = tvDay3;
    this.tvDay4 = tvDay4;
    this.tvDay5 = tvDay5;
    this.tvDay6 = tvDay6;
    this.tvDay7 = tvDay7;
    this.tvMonthTitle = tvMonthTitle;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the root with its real
   * type and need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and false, so the attach step cannot
    // throw. With a null parent, LayoutInflater creates no layout params for the root, so the
    // root's layout_width and layout_height from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so LayoutInflater returns the layout's own root rather
    // than the parent. The parent, when given, is still used to create layout params for the root;
    // attaching, if asked for, is done by hand below.
    View root = inflater.inflate(R.layout.item_calendar_month, parent, false);
    // attachToParent set to true needs a non-null parent: with a null parent, the call below
    // throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so if a required view is missing, the root is already inside the
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view tree that already holds these ids, not only one made by inflate. The tree is
   * searched from rootView down, and rootView itself becomes the binding's root.
   */
  @NonNull
  public static ItemCalendarMonthBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that the first missing view can be reported by name.
    int id;
    // The labeled block has one normal exit, the return at its end. Every break jumps past that
    // return to the throw, with id still holding the id that failed.
    missingId: {
      // Lookups go week by week through the check boxes, then the frames, then next, previous, the
      // seven day names and the title. Only the first failure is reported: if both cb_week2_day3
      // and iv_next are missing, the message names cb_week2_day3 alone, and fixing it reveals the
      // next one.
      id = R.id.cb_week1_day1;
      // findViewById returns null when no view under rootView has the id, which triggers the
      // break. If a view with the id exists but is not a CheckBox, this assignment throws a
      // ClassCastException instead of the missing-view error.
      CheckBox cbWeek1Day1 = rootView.findViewById(id);
      if (cbWeek1Day1 == null) {
        break missingId;
      }

      id = R.id.cb_week1_day2;
      CheckBox cbWeek1Day2 = rootView.findViewById(id);
      if (cbWeek1Day2 == null) {
        break missingId;
      }

      id = R.id.cb_week1_day3;
      CheckBox cbWeek1Day3 = rootView.findViewById(id);
      if (cbWeek1Day3 == null) {
        break missingId;
      }

      id = R.id.cb_week1_day4;
      CheckBox cbWeek1Day4 = rootView.findViewById(id);
      if (cbWeek1Day4 == null) {
        break missingId;
      }

      id = R.id.cb_week1_day5;
      CheckBox cbWeek1Day5 = rootView.findViewById(id);
      if (cbWeek1Day5 == null) {
        break missingId;
      }

      id = R.id.cb_week1_day6;
      CheckBox cbWeek1Day6 = rootView.findViewById(id);
      if (cbWeek1Day6 == null) {
        break missingId;
      }

      id = R.id.cb_week1_day7;
      CheckBox cbWeek1Day7 = rootView.findViewById(id);
      if (cbWeek1Day7 == null) {
        break missingId;
      }

      id = R.id.cb_week2_day1;
      CheckBox cbWeek2Day1 = rootView.findViewById(id);
      if (cbWeek2Day1 == null) {
        break missingId;
      }

      id = R.id.cb_week2_day2;
      CheckBox cbWeek2Day2 = rootView.findViewById(id);
      if (cbWeek2Day2 == null) {
        break missingId;
      }

      id = R.id.cb_week2_day3;
      CheckBox cbWeek2Day3 = rootView.findViewById(id);
      if (cbWeek2Day3 == null) {
        break missingId;
      }

      id = R.id.cb_week2_day4;
      CheckBox cbWeek2Day4 = rootView.findViewById(id);
      if (cbWeek2Day4 == null) {
        break missingId;
      }

      id = R.id.cb_week2_day5;
      CheckBox cbWeek2Day5 = rootView.findViewById(id);
      if (cbWeek2Day5 == null) {
        break missingId;
      }

      id = R.id.cb_week2_day6;
      CheckBox cbWeek2Day6 = rootView.findViewById(id);
      if (cbWeek2Day6 == null) {
        break missingId;
      }

      id = R.id.cb_week2_day7;
      CheckBox cbWeek2Day7 = rootView.findViewById(id);
      if (cbWeek2Day7 == null) {
        break missingId;
      }

      id = R.id.cb_week3_day1;
      CheckBox cbWeek3Day1 = rootView.findViewById(id);
      if (cbWeek3Day1 == null) {
        break missingId;
      }

      id = R.id.cb_week3_day2;
      CheckBox cbWeek3Day2 = rootView.findViewById(id);
      if (cbWeek3Day2 == null) {
        break missingId;
      }

      id = R.id.cb_week3_day3;
      CheckBox cbWeek3Day3 = rootView.findViewById(id);
      if (cbWeek3Day3 == null) {
        break missingId;
      }

      id = R.id.cb_week3_day4;
      CheckBox cbWeek3Day4 = rootView.findViewById(id);
      if (cbWeek3Day4 == null) {
        break missingId;
      }

      id = R.id.cb_week3_day5;
      CheckBox cbWeek3Day5 = rootView.findViewById(id);
      if (cbWeek3Day5 == null) {
        break missingId;
      }

      id = R.id.cb_week3_day6;
      CheckBox cbWeek3Day6 = rootView.findViewById(id);
      if (cbWeek3Day6 == null) {
        break missingId;
      }

      id = R.id.cb_week3_day7;
      CheckBox cbWeek3Day7 = rootView.findViewById(id);
      if (cbWeek3Day7 == null) {
        break missingId;
      }

      id = R.id.cb_week4_day1;
      CheckBox cbWeek4Day1 = rootView.findViewById(id);
      if (cbWeek4Day1 == null) {
        break missingId;
      }

      id = R.id.cb_week4_day2;
      CheckBox cbWeek4Day2 = rootView.findViewById(id);
      if (cbWeek4Day2 == null) {
        break missingId;
      }

      id = R.id.cb_week4_day3;
      CheckBox cbWeek4Day3 = rootView.findViewById(id);
      if (cbWeek4Day3 == null) {
        break missingId;
      }

      id = R.id.cb_week4_day4;
      CheckBox cbWeek4Day4 = rootView.findViewById(id);
      if (cbWeek4Day4 == null) {
        break missingId;
      }

      id = R.id.cb_week4_day5;
      CheckBox cbWeek4Day5 = rootView.findViewById(id);
      if (cbWeek4Day5 == null) {
        break missingId;
      }

      id = R.id.cb_week4_day6;
      CheckBox cbWeek4Day6 = rootView.findViewById(id);
      if (cbWeek4Day6 == null) {
        break missingId;
      }

      id = R.id.cb_week4_day7;
      CheckBox cbWeek4Day7 = rootView.findViewById(id);
      if (cbWeek4Day7 == null) {
        break missingId;
      }

      id = R.id.cb_week5_day1;
      CheckBox cbWeek5Day1 = rootView.findViewById(id);
      if (cbWeek5Day1 == null) {
        break missingId;
      }

      id = R.id.cb_week5_day2;
      CheckBox cbWeek5Day2 = rootView.findViewById(id);
      if (cbWeek5Day2 == null) {
        break missingId;
      }

      id = R.id.cb_week5_day3;
      CheckBox cbWeek5Day3 = rootView.findViewById(id);
      if (cbWeek5Day3 == null) {
        break missingId;
      }

      id = R.id.cb_week5_day4;
      CheckBox cbWeek5Day4 = rootView.findViewById(id);
      if (cbWeek5Day4 == null) {
        break missingId;
      }

      id = R.id.cb_week5_day5;
      CheckBox cbWeek5Day5 = rootView.findViewById(id);
      if (cbWeek5Day5 == null) {
        break missingId;
      }

      id = R.id.cb_week5_day6;
      CheckBox cbWeek5Day6 = rootView.findViewById(id);
      if (cbWeek5Day6 == null) {
        break missingId;
      }

      id = R.id.cb_week5_day7;
      CheckBox cbWeek5Day7 = rootView.findViewById(id);
      if (cbWeek5Day7 == null) {
        break missingId;
      }

      id = R.id.cb_week6_day1;
      CheckBox cbWeek6Day1 = rootView.findViewById(id);
      if (cbWeek6Day1 == null) {
        break missingId;
      }

      id = R.id.cb_week6_day2;
      CheckBox cbWeek6Day2 = rootView.findViewById(id);
      if (cbWeek6Day2 == null) {
        break missingId;
      }

      id = R.id.cb_week6_day3;
      CheckBox cbWeek6Day3 = rootView.findViewById(id);
      if (cbWeek6Day3 == null) {
        break missingId;
      }

      id = R.id.cb_week6_day4;
      CheckBox cbWeek6Day4 = rootView.findViewById(id);
      if (cbWeek6Day4 == null) {
        break missingId;
      }

      id = R.id.cb_week6_day5;
      CheckBox cbWeek6Day5 = rootView.findViewById(id);
      if (cbWeek6Day5 == null) {
        break missingId;
      }

      id = R.id.cb_week6_day6;
      CheckBox cbWeek6Day6 = rootView.findViewById(id);
      if (cbWeek6Day6 == null) {
        break missingId;
      }

      // Last check box lookup; getting past it means all 42 grid check boxes were found.
      id = R.id.cb_week6_day7;
      CheckBox cbWeek6Day7 = rootView.findViewById(id);
      if (cbWeek6Day7 == null) {
        break missingId;
      }

      // The frames are looked up in the same week-by-week order as the check boxes, starting again
      // from week 1 day 1.
      id = R.id.fl_week1_day1;
      FrameLayout flWeek1Day1 = rootView.findViewById(id);
      if (flWeek1Day1 == null) {
        break missingId;
      }

      id = R.id.fl_week1_day2;
      FrameLayout flWeek1Day2 = rootView.findViewById(id);
      if (flWeek1Day2 == null) {
        break missingId;
      }

      id = R.id.fl_week1_day3;
      FrameLayout flWeek1Day3 = rootView.findViewById(id);
      if (flWeek1Day3 == null) {
        break missingId;
      }

      id = R.id.fl_week1_day4;
      FrameLayout flWeek1Day4 = rootView.findViewById(id);
      if (flWeek1Day4 == null) {
        break missingId;
      }

      id = R.id.fl_week1_day5;
      FrameLayout flWeek1Day5 = rootView.findViewById(id);
      if (flWeek1Day5 == null) {
        break missingId;
      }

      id = R.id.fl_week1_day6;
      FrameLayout flWeek1Day6 = rootView.findViewById(id);
      if (flWeek1Day6 == null) {
        break missingId;
      }

      id = R.id.fl_week1_day7;
      FrameLayout flWeek1Day7 = rootView.findViewById(id);
      if (flWeek1Day7 == null) {
        break missingId;
      }

      id = R.id.fl_week2_day1;
      FrameLayout flWeek2Day1 = rootView.findViewById(id);
      if (flWeek2Day1 == null) {
        break missingId;
      }

      id = R.id.fl_week2_day2;
      FrameLayout flWeek2Day2 = rootView.findViewById(id);
      if (flWeek2Day2 == null) {
        break missingId;
      }

      id = R.id.fl_week2_day3;
      FrameLayout flWeek2Day3 = rootView.findViewById(id);
      if (flWeek2Day3 == null) {
        break missingId;
      }

      id = R.id.fl_week2_day4;
      FrameLayout flWeek2Day4 = rootView.findViewById(id);
      if (flWeek2Day4 == null) {
        break missingId;
      }

      id = R.id.fl_week2_day5;
      FrameLayout flWeek2Day5 = rootView.findViewById(id);
      if (flWeek2Day5 == null) {
        break missingId;
      }

      id = R.id.fl_week2_day6;
      FrameLayout flWeek2Day6 = rootView.findViewById(id);
      if (flWeek2Day6 == null) {
        break missingId;
      }

      id = R.id.fl_week2_day7;
      FrameLayout flWeek2Day7 = rootView.findViewById(id);
      if (flWeek2Day7 == null) {
        break missingId;
      }

      id = R.id.fl_week3_day1;
      FrameLayout flWeek3Day1 = rootView.findViewById(id);
      if (flWeek3Day1 == null) {
        break missingId;
      }

      id = R.id.fl_week3_day2;
      FrameLayout flWeek3Day2 = rootView.findViewById(id);
      if (flWeek3Day2 == null) {
        break missingId;
      }

      id = R.id.fl_week3_day3;
      FrameLayout flWeek3Day3 = rootView.findViewById(id);
      if (flWeek3Day3 == null) {
        break missingId;
      }

      id = R.id.fl_week3_day4;
      FrameLayout flWeek3Day4 = rootView.findViewById(id);
      if (flWeek3Day4 == null) {
        break missingId;
      }

      id = R.id.fl_week3_day5;
      FrameLayout flWeek3Day5 = rootView.findViewById(id);
      if (flWeek3Day5 == null) {
        break missingId;
      }

      id = R.id.fl_week3_day6;
      FrameLayout flWeek3Day6 = rootView.findViewById(id);
      if (flWeek3Day6 == null) {
        break missingId;
      }

      id = R.id.fl_week3_day7;
      FrameLayout flWeek3Day7 = rootView.findViewById(id);
      if (flWeek3Day7 == null) {
        break missingId;
      }

      id = R.id.fl_week4_day1;
      FrameLayout flWeek4Day1 = rootView.findViewById(id);
      if (flWeek4Day1 == null) {
        break missingId;
      }

      id = R.id.fl_week4_day2;
      FrameLayout flWeek4Day2 = rootView.findViewById(id);
      if (flWeek4Day2 == null) {
        break missingId;
      }

      id = R.id.fl_week4_day3;
      FrameLayout flWeek4Day3 = rootView.findViewById(id);
      if (flWeek4Day3 == null) {
        break missingId;
      }

      id = R.id.fl_week4_day4;
      FrameLayout flWeek4Day4 = rootView.findViewById(id);
      if (flWeek4Day4 == null) {
        break missingId;
      }

      id = R.id.fl_week4_day5;
      FrameLayout flWeek4Day5 = rootView.findViewById(id);
      if (flWeek4Day5 == null) {
        break missingId;
      }

      id = R.id.fl_week4_day6;
      FrameLayout flWeek4Day6 = rootView.findViewById(id);
      if (flWeek4Day6 == null) {
        break missingId;
      }

      id = R.id.fl_week4_day7;
      FrameLayout flWeek4Day7 = rootView.findViewById(id);
      if (flWeek4Day7 == null) {
        break missingId;
      }

      id = R.id.fl_week5_day1;
      FrameLayout flWeek5Day1 = rootView.findViewById(id);
      if (flWeek5Day1 == null) {
        break missingId;
      }

      id = R.id.fl_week5_day2;
      FrameLayout flWeek5Day2 = rootView.findViewById(id);
      if (flWeek5Day2 == null) {
        break missingId;
      }

      id = R.id.fl_week5_day3;
      FrameLayout flWeek5Day3 = rootView.findViewById(id);
      if (flWeek5Day3 == null) {
        break missingId;
      }

      id = R.id.fl_week5_day4;
      FrameLayout flWeek5Day4 = rootView.findViewById(id);
      if (flWeek5Day4 == null) {
        break missingId;
      }

      id = R.id.fl_week5_day5;
      FrameLayout flWeek5Day5 = rootView.findViewById(id);
      if (flWeek5Day5 == null) {
        break missingId;
      }

      id = R.id.fl_week5_day6;
      FrameLayout flWeek5Day6 = rootView.findViewById(id);
      if (flWeek5Day6 == null) {
        break missingId;
      }

      id = R.id.fl_week5_day7;
      FrameLayout flWeek5Day7 = rootView.findViewById(id);
      if (flWeek5Day7 == null) {
        break missingId;
      }

      id = R.id.fl_week6_day1;
      FrameLayout flWeek6Day1 = rootView.findViewById(id);
      if (flWeek6Day1 == null) {
        break missingId;
      }

      id = R.id.fl_week6_day2;
      FrameLayout flWeek6Day2 = rootView.findViewById(id);
      if (flWeek6Day2 == null) {
        break missingId;
      }

      id = R.id.fl_week6_day3;
      FrameLayout flWeek6Day3 = rootView.findViewById(id);
      if (flWeek6Day3 == null) {
        break missingId;
      }

      id = R.id.fl_week6_day4;
      FrameLayout flWeek6Day4 = rootView.findViewById(id);
      if (flWeek6Day4 == null) {
        break missingId;
      }

      id = R.id.fl_week6_day5;
      FrameLayout flWeek6Day5 = rootView.findViewById(id);
      if (flWeek6Day5 == null) {
        break missingId;
      }

      id = R.id.fl_week6_day6;
      FrameLayout flWeek6Day6 = rootView.findViewById(id);
      if (flWeek6Day6 == null) {
        break missingId;
      }

      // Last frame lookup; past this point all 84 grid views have been found.
      id = R.id.fl_week6_day7;
      FrameLayout flWeek6Day7 = rootView.findViewById(id);
      if (flWeek6Day7 == null) {
        break missingId;
      }

      // next is looked up before previous; the order only changes which id the error names when
      // both are missing.
      id = R.id.iv_next;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_previous;
      ImageView ivPrevious = rootView.findViewById(id);
      if (ivPrevious == null) {
        break missingId;
      }

      // The seven column headers follow, tv_day1 to tv_day7 in column order.
      id = R.id.tv_day1;
      TextView tvDay1 = rootView.findViewById(id);
      if (tvDay1 == null) {
        break missingId;
      }

      id = R.id.tv_day2;
      TextView tvDay2 = rootView.findViewById(id);
      if (tvDay2 == null) {
        break missingId;
      }

      id = R.id.tv_day3;
      TextView tvDay3 = rootView.findViewById(id);
      if (tvDay3 == null) {
        break missingId;
      }

      id = R.id.tv_day4;
      TextView tvDay4 = rootView.findViewById(id);
      if (tvDay4 == null) {
        break missingId;
      }

      id = R.id.tv_day5;
      TextView tvDay5 = rootView.findViewById(id);
      if (tvDay5 == null) {
        break missingId;
      }

      id = R.id.tv_day6;
      TextView tvDay6 = rootView.findViewById(id);
      if (tvDay6 == null) {
        break missingId;
      }

      id = R.id.tv_day7;
      TextView tvDay7 = rootView.findViewById(id);
      if (tvDay7 == null) {
        break missingId;
      }

      // Last lookup: a missing title is reported only when the other 93 views were all found.
      id = R.id.tv_month_title;
      TextView tvMonthTitle = rootView.findViewById(id);
      if (tvMonthTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a root of the wrong type passes all 94
      // checks and then fails with a ClassCastException rather than the missing-view message. The
      // arguments follow the constructor's parameter order one to one.
      return new ItemCalendarMonthBinding((LinearLayout) rootView, cbWeek1Day1, cbWeek1Day2,
          cbWeek1Day3, cbWeek1Day4, cbWeek1Day5, cbWeek1Day6, cbWeek1Day7, cbWeek2Day1, cbWeek2Day2,
          cbWeek2Day3, cbWeek2Day4, cbWeek2Day5, cbWeek2Day6, cbWeek2Day7, cbWeek3Day1, cbWeek3Day2,
          cbWeek3Day3, cbWeek3Day4, cbWeek3Day5, cbWeek3Day6, cbWeek3Day7, cbWeek4Day1, cbWeek4Day2,
          cbWeek4Day3, cbWeek4Day4, cbWeek4Day5, cbWeek4Day6, cbWeek4Day7, cbWeek5Day1, cbWeek5Day2,
          cbWeek5Day3, cbWeek5Day4, cbWeek5Day5, cbWeek5Day6, cbWeek5Day7, cbWeek6Day1, cbWeek6Day2,
          cbWeek6Day3, cbWeek6Day4, cbWeek6Day5, cbWeek6Day6, cbWeek6Day7, flWeek1Day1, flWeek1Day2,
          flWeek1Day3, flWeek1Day4, flWeek1Day5, flWeek1Day6, flWeek1Day7, flWeek2Day1, flWeek2Day2,
          flWeek2Day3, flWeek2Day4, flWeek2Day5, flWeek2Day6, flWeek2Day7, flWeek3Day1, flWeek3Day2,
          flWeek3Day3, flWeek3Day4, flWeek3Day5, flWeek3Day6, flWeek3Day7, flWeek4Day1, flWeek4Day2,
          flWeek4Day3, flWeek4Day4, flWeek4Day5, flWeek4Day6, flWeek4Day7, flWeek5Day1, flWeek5Day2,
          flWeek5Day3, flWeek5Day4, flWeek5Day5, flWeek5Day6, flWeek5Day7, flWeek6Day1, flWeek6Day2,
          flWeek6Day3, flWeek6Day4, flWeek6Day5, flWeek6Day6, flWeek6Day7, ivNext, ivPrevious,
          tvDay1, tvDay2, tvDay3, tvDay4, tvDay5, tvDay6, tvDay7, tvMonthTitle);
    }
    // Reached only through a break. getResourceName gives the id's full name in the
    // package:type/entry form; an id that these resources don't know would make it throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull contract on every field: no
    // caller can hold a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
