/*
 * Immutable data for one tutorial step: animation, title and started flag.
 */
package com.zenratec.fatzoo.ui.global.entity

data class TutorialItem(
    val animation: String,
    val title: Int,
    val animationStarted: Boolean
)
