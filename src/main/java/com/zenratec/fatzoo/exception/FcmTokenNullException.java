/*
 * Unchecked exception with no message or fields, so no throws clause is required.
 */
package com.zenratec.fatzoo.exception;

public final class FcmTokenNullException extends RuntimeException {
}
