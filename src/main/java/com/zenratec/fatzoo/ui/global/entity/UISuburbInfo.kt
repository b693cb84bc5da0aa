/*
 * Pairs a suburb with the PlaceAutoSuburbMode it is shown under.
 */
package com.zenratec.fatzoo.ui.global.entity

import com.zenratec.fatzoo.entity.SuburbInfo

data class UISuburbInfo(val suburb: SuburbInfo, val mode: PlaceAutoSuburbMode)
