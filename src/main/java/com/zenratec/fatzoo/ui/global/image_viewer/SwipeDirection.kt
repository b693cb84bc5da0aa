package com.zenratec.fatzoo.ui.global.image_viewer

/** The way a one-finger drag in the image viewer goes, as SwipeDirectionDetector tells it. */
enum class SwipeDirection { UP, DOWN, LEFT, RIGHT }
