/*
 * Checked exception with no fields, so any method that throws it must declare it.
 */
package com.zenratec.fatzoo.exception;

public final class FileIsNotExist extends Exception {
}
