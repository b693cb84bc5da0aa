/*
 * Plain value holding one tutorial page's texts and icon, all optional, with no JSON mapping.
 */
package com.zenratec.fatzoo.entity

/**
 * swipeIcon alone is a var, so it can be set after construction.
 */
data class SplashTutorial(
    val tutorialTitle: String? = null,
    val tutorialDescription: String? = null,
    val tutorialTitleRight: String? = null,
    val tutorialTitleLeft: String? = null,
    var swipeIcon: Int? = null,
)
