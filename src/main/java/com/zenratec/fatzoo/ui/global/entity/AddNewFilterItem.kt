/*
 * Row model for the filter picker's "add new" entry and its label resource.
 */
package com.zenratec.fatzoo.ui.global.entity

import androidx.annotation.StringRes
import com.zenratec.fatzoo.R

class AddNewFilterItem(@StringRes val textId: Int = R.string.filter_picker_add_new)
