/*
 * Builds a six-box one-time-code entry from an inflated layout, with one single-character field
 * per box. A text watcher on each field copies its character into a shared six-slot array, tints
 * the field, and moves focus forward when filled or back when emptied. Fields two to six also have
 * key listeners that step focus back when delete is pressed on an already empty field. After every
 * change, if a listener is set, the slots are joined and trimmed: six characters hide the keyboard
 * and report the code, and anything shorter calls disableButton. clearOtp, getOtp and isValid work
 * on the field texts directly rather than on the array.
 */
package com.zenratec.fatzoo.ui.global.view

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatEditText

import com.zenratec.fatzoo.R

/**
 * Compound view that extends LinearLayout and holds the six inflated fields as its children.
 */
class OtpView : LinearLayout {

    /**
     * Each field stays null until initViews finds it by id, and every use goes through ?., so a
     * missing id turns that field's steps into no-ops (getOtp and isValid are the exceptions).
     */
    private var etOtp1: AppCompatEditText? = null
    private var etOtp2: AppCompatEditText? = null
    private var etOtp3: AppCompatEditText? = null
    private var etOtp4: AppCompatEditText? = null
    private var etOtp5: AppCompatEditText? = null
    private var etOtp6: AppCompatEditText? = null

    /**
     * When this is null the watchers skip the completion check entirely, so neither callback
     * fires.
     */
    private var onCompletedListener: OnCompletedListener? = null

    /**
     * Every constructor calls initViews, so the layout and all listeners exist whether the view is
     * built in code or inflated from XML.
     */
    constructor(context: Context) : super(context, null) {
        initViews(context)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initViews(context)
    }

    /**
     * The style attribute is passed to LinearLayout unchanged; initViews does not read attributes.
     */
    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : super(context, attributeSet, defStyle) {
        initViews(context)
    }

    /**
     * Concatenates the slots in order, so an empty slot shortens the result instead of leaving a
     * gap: ["1","2","","4","5","6"] gives "12456", length 5.
     */
    private fun convertStringArrayToString(str: Array<String>): String {
        val strS = StringBuilder()
        for (element in str) {
            strS.append(element)
        }
        return strS.toString()
    }

    /**
     * Uses this view's window token, so the keyboard is hidden for the window the OTP view is
     * attached to.
     */
    private fun hideKeyboard(context: Context) {
        val inputManager: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(windowToken, 0)
    }

    private fun initViews(context: Context) {
        // Passing this as the root attaches the layout's children to this LinearLayout and returns
        // this view, so the lookups below search the view's own children.
        val rootView = LayoutInflater.from(context).inflate(R.layout.layout_otp_view, this)
        etOtp1 = rootView.findViewById(R.id.editTextOtp1)
        etOtp2 = rootView.findViewById(R.id.editTextOtp2)
        etOtp3 = rootView.findViewById(R.id.editTextOtp3)
        etOtp4 = rootView.findViewById(R.id.editTextOtp4)
        etOtp5 = rootView.findViewById(R.id.editTextOtp5)
        etOtp6 = rootView.findViewById(R.id.editTextOtp6)

        // One entry per digit field
        val otpValue = arrayOf("", "", "", "", "", "")

        // The first field has no earlier field, so emptying it moves focus nowhere and it gets no
        // delete key listener.
        etOtp1?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                Log.d("OTPView", "ETOTP 1 TextChaged")
            }

            override fun afterTextChanged(s: Editable) {
                when {
                    // Only a length of exactly one is stored; if a field ever holds two or more
                    // characters, neither branch runs and its slot keeps the earlier value.
                    s.length == 1 -> {
                        otpValue[0] = s.toString()
                        etOtp1?.run {
                            // The accent tint marks a filled box, and the border colour below
                            // restores the empty look.
                            backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.accentColor))
                        }
                        // Dropping focus here before requesting it on the next field moves the
                        // cursor forward as soon as a character is typed.
                        etOtp1?.clearFocus()
                        etOtp2?.requestFocus()
                    }
                    s.isEmpty() -> {
                        otpValue[0] = ""
                        etOtp1?.run {
                            backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.edittext_border))
                        }
                    }
                }
                // This check runs after every change to this field, including the programmatic
                // setText calls made by clearOtp.
                if (onCompletedListener != null) {
                    // Trimming the joined string drops a space typed into the first box (leading)
                    // or the last box (trailing), so such a space counts as missing.
                    val otp = convertStringArrayToString(otpValue)?.trim() ?: ""
                    // A length of six means all six slots hold one non-blank character, for
                    // example "482913".
                    if (otp.length == 6) {
                        // Clearing focus on the whole view before hiding the keyboard leaves no
                        // field active once the code is reported.
                        clearFocus()
                        hideKeyboard(context)
                        onCompletedListener?.getOtp(convertStringArrayToString(otpValue))
                    }
                    else {
                        // Called on each incomplete change, for example after deleting one digit
                        // from a finished code, so the caller can turn its button off again.
                        onCompletedListener?.disableButton()
                    }
                }

            }
        })

        etOtp2?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Fields two to five share this shape, with the slot index, next field and previous
            // field shifted by one each time.
            override fun afterTextChanged(s: Editable) {
                when {
                    s.length == 1 -> {
                        var otp1 = s.toString()
                        // Trimming turns a typed space into "", so the slot counts as empty and
                        // the joined code comes out short.
                        otp1 = otp1.trim { it <= ' ' }
                        otpValue[1] = otp1
                        etOtp2?.run {
                            backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.accentColor))
                        }
                        etOtp2?.clearFocus()
                        etOtp3?.requestFocus()
                    }
                    s.isEmpty() -> {
                        otpValue[1] = ""
                        etOtp2?.run {
                            backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.edittext_border))
                        }
                        // Focus steps back when this box is emptied by deletion, so repeated
                        // deletes walk left through the boxes.
                        etOtp1?.requestFocus()
                    }
                }
                if (onCompletedListener != null) {
                    val otp = convertStringArrayToString(otpValue)?.trim() ?: ""
                    if (otp.length == 6) {
                        clearFocus()
                        hideKeyboard(context)
                        onCompletedListener?.getOtp(convertStringArrayToString(otpValue))
                    }
                    else {
                        onCompletedListener?.disableButton()
                    }
                }
            }
        })

        // Deleting in an already empty field changes no text, so the watcher never runs; this
        // listener steps focus back in that case. The event's action isn't checked, so both key
        // down and key up reach the test.
        etOtp2?.setOnKeyListener(object : OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (etOtp2?.hasFocus() == true) {
                        val text = etOtp2?.text?.toString()

                        if (text?.isEmpty() == true) {
                            etOtp1?.requestFocus()
                        }
                    }
                }

                // Returning false leaves the key event unconsumed, so normal delete handling still
                // follows.
                return false
            }
        })

        // Third box: stores into slot 2, advances to the fourth field, and returns to the second
        // when emptied.
        etOtp3?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                when {
                    s.length == 1 -> {
                        var otp1 = s.toString()
                        otp1 = otp1.trim { it <= ' ' }
                        otpValue[2] = otp1
                        etOtp3?.run {
                            backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.accentColor))
                        }
                        etOtp3?.clearFocus()
                        etOtp4?.requestFocus()
                    }
                    s.isEmpty() -> {
                        otpValue[2] = ""
                        etOtp3?.run {
                            backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.edittext_border))
                        }
                        etOtp2?.requestFocus()
                    }
                }
                if (onCompletedListener != null) {
                    val otp = convertStringArrayToString(otpValue)?.trim() ?: ""
                    if (otp.length == 6) {
                        clearFocus()
                        hideKeyboard(context)
                        onCompletedListener?.getOtp(convertStringArrayToString(otpValue))
                    }
                    else {
                        onCompletedListener?.disableButton()
                    }
                }
            }
        })

        // Same empty-field delete handling as field two, stepping back to the second field.
        etOtp3?.setOnKeyListener(object : OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (etOtp3?.hasFocus() == true) {
                        val text = etOtp3?.text?.toString()

                        if (text?.isEmpty() == true) {
                            etOtp2?.requestFocus()
                        }
                    }
                }

                return false
            }
        })

        // Fourth box: stores into slot 3, advances to the fifth field, and returns to the third
        // when emptied.
        etOtp4?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                when {
                    s.length == 1 -> {
                        var otp1 = s.toString()
                        otp1 = otp1.trim { it <= ' ' }
                        otpValue[3] = otp1
                        etOtp4?.run {
                            backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.accentColor))
                        }
                        etOtp4?.clearFocus()
                        etOtp5?.requestFocus()
                    }
                    s.isEmpty() -> {
                        otpValue[3] = ""
                        etOtp4?.run {
                            backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.edittext_border))
                        }
                        etOtp3?.requestFocus()
                    }
                }
                if (onCompletedListener != null) {
                    val otp = convertStringArrayToString(otpValue)?.trim() ?: ""
                    if (otp.length == 6) {
                        clearFocus()
                        hideKeyboard(context)
                        onCompletedListener?.getOtp(convertStringArrayToString(otpValue))
                    }
                    else {
                        onCompletedListener?.disableButton()
                    }
                }
            }
        })

        etOtp4?.setOnKeyListener(object : OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (etOtp4?.hasFocus() == true) {
                        val text = etOtp4?.text?.toString()

                        if (text?.isEmpty() == true) {
                            etOtp3?.requestFocus()
                        }
                    }
                }

                return false
            }
        })

        // Fifth box: stores into slot 4, advances to the sixth field, and returns to the fourth
        // when emptied.
        etOtp5?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                when {
                    s.length == 1 -> {
                        var otp1 = s.toString()
                        otp1 = otp1.trim { it <= ' ' }
                        otpValue[4] = otp1
                        etOtp5?.run {
                            backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.accentColor))
                        }
                        etOtp5?.clearFocus()
                        etOtp6?.requestFocus()
                    }
                    s.isEmpty() -> {
                        otpValue[4] = ""
                        etOtp5?.run {
                            backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.edittext_border))
                        }
                        etOtp4?.requestFocus()
                    }
                }
                if (onCompletedListener != null) {
                    val otp = convertStringArrayToString(otpValue)?.trim() ?: ""
                    if (otp.length == 6) {
                        clearFocus()
                        hideKeyboard(context)
                        onCompletedListener?.getOtp(convertStringArrayToString(otpValue))
                    }
                    else {
                        onCompletedListener?.disableButton()
                    }
                }
            }
        })

        etOtp5?.setOnKeyListener(object : OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (etOtp5?.hasFocus() == true) {
                        val text = etOtp5?.text?.toString()

                        if (text?.isEmpty() == true) {
                            etOtp4?.requestFocus()
                        }
                    }
                }

                return false
            }
        })

        // The last box has no next field, so filling it only clears its own focus, and the
        // completion check below then normally hides the keyboard and reports the code.
        etOtp6?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                when {
                    s.length == 1 -> {
                        // Stored without trimming, but a space here is trailing in the joined
                        // string and is removed by the check's trim.
                        otpValue[5] = s.toString()
                        etOtp6?.run {
                            backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.accentColor))
                        }
                        etOtp6?.clearFocus()
                    }
                    s.isEmpty() -> {
                        otpValue[5] = ""
                        etOtp6?.run {
                            backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.edittext_border))
                        }
                        etOtp5?.requestFocus()
                    }
                }
                if (onCompletedListener != null) {
                    val otp = convertStringArrayToString(otpValue)?.trim() ?: ""
                    if (otp.length == 6) {
                        clearFocus()
                        hideKeyboard(context)
                        onCompletedListener?.getOtp(convertStringArrayToString(otpValue))
                    }
                    else {
                        onCompletedListener?.disableButton()
                    }
                }
            }
        })

        // Unlike fields two to five, this listener consumes the delete event once it has moved
        // focus back.
        etOtp6?.setOnKeyListener(object : OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (etOtp6?.hasFocus() == true) {
                        val text = etOtp6?.text?.toString()

                        if (text?.isEmpty() == true) {
                            etOtp5?.requestFocus()

                            // Returning true stops the event here, so no further delete handling
                            // runs after the move to field five.
                            return true
                        }
                    }
                }

                return false
            }
        })
    }

    /**
     * Each setText("") fires that field's watcher: its slot and tint reset, focus jumps to the
     * previous field, and with a listener set disableButton is called six times in total.
     */
    fun clearOtp() {
        etOtp1?.setText("")
        etOtp2?.setText("")
        etOtp3?.setText("")
        etOtp4?.setText("")
        etOtp5?.setText("")
        etOtp6?.setText("")
        // Runs last, so it overrides the focus moves made by the watchers while each box was
        // cleared.
        etOtp1?.requestFocus()
    }

    /**
     * Reads the field texts rather than the slot array, so a typed space is included here even
     * though the completion check treats it as missing. If any field was not found, !! throws a
     * NullPointerException.
     */
    fun getOtp(): String {
        return StringBuilder()
                .append(etOtp1?.text!!.toString())
                .append(etOtp2?.text!!.toString())
                .append(etOtp3?.text!!.toString())
                .append(etOtp4?.text!!.toString())
                .append(etOtp5?.text!!.toString())
                .append(etOtp6?.text!!.toString())
                .toString()
    }

    /**
     * Counts characters, not filled boxes: a space in box three gives length 6 here, while the
     * watcher's trimmed slots give length 5. A box holding two characters next to an empty one
     * also adds up to six.
     */
    fun isValid(): Boolean {
        return StringBuilder()
                .append(etOtp1?.text!!.toString())
                .append(etOtp2?.text!!.toString())
                .append(etOtp3?.text!!.toString())
                .append(etOtp4?.text!!.toString())
                .append(etOtp5?.text!!.toString())
                .append(etOtp6?.text!!.toString()).toString().length == 6
    }

    /**
     * Pass null to stop the callbacks. Setting a listener does not run a check right away; the
     * next text change does.
     */
    fun setOnCompletedListener(onCompletedListener: OnCompletedListener?) {
        this.onCompletedListener = onCompletedListener
    }

    /**
     * disableButton fires on every change that leaves the code incomplete, and getOtp fires with
     * the six characters on every change that leaves it complete.
     */
    interface OnCompletedListener {
        fun disableButton()

        fun getOtp(otp: String)
    }
}
