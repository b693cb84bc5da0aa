/*
 * On every scroll of the search screen's nested scroll view, toggles the contact group with its
 * call, mail and chat icons, and switches the presenter's timer. The group hides once scrollY
 * passes a threshold built from border1's screen Y plus the scroll view's height. Otherwise it is
 * shown only while the fragment has a property showing, with each icon following the fragment's
 * phone, mail and card stack state.
 */
package com.zenratec.fatzoo.ui.main.search

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import com.zenratec.fatzoo.databinding.FragmentSearchBinding
import com.zenratec.fatzoo.extension.visible

class OnViewCreatedScrollListener(val binding: FragmentSearchBinding, val fragment: SearchFragment, val savedInstanceState: Bundle?, val rootView: View) : View.OnScrollChangeListener {
    override fun onScrollChange(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) =
            run {
                val coordinates = IntArray(2)
                binding.border1.getLocationOnScreen(coordinates)
                val tabX = coordinates[0]
                val tabY = coordinates[1]
                // The cast requires this listener to be attached to a NestedScrollView; e.g.
                // height 1600 plus border1 at 400 gives 2000, so scrollY 2100 hides the group.
                val scrollHeight = (v as NestedScrollView).height + tabY
                if (scrollY > scrollHeight) {
                    //hide
                    binding.gpUserCall.visible(false)


                } else {
                    //show
                    if (fragment.isPropertyShow) {
                        binding.gpUserCall.visible(true)

                        // The call icon shows only when the fragment holds a phone.
                        if (fragment.phone == null) {

                            binding.ivUserCall.visible(false)
                        } else {

                            binding.ivUserCall.visible(true)

                        }

                        // The mail icon shows only when the fragment holds a mail.
                        if (fragment.mail == null) {

                            binding.ivUserMail.visible(false)


                        } else {

                            binding.ivUserMail.visible(true)

                        }


                        // With an empty card stack the chat icon is hidden; this branch never
                        // shows it again.
                        if (fragment.binding.csvSearch.childCount == 0) {

                            binding.ivUserChat.visible(false)


                        }

                    }
                }

                // switch the timer off while scrolled down
                if (scrollY > 100) {
                    // Both branches run on every scroll callback, not only on crossing 100, so the
                    // presenter gets repeated calls.
                    fragment.presenter.timeCountered(false)
                } else {
                    // This call passes no argument and relies on timeCountered's default
                    // parameter.
                    fragment.presenter.timeCountered()
                }
            }
}
