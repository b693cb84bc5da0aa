/*
 * Names where a profile photo comes from: the gallery or the camera.
 */
package com.zenratec.fatzoo.ui.profile_edit;

public enum PhotoSource {
    GALLERY,
    CAMERA
}
