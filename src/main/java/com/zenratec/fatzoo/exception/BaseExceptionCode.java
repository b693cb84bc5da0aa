/*
 * Lets implementing types report a single integer code through getValue.
 */
package com.zenratec.fatzoo.exception;

public interface BaseExceptionCode {
    int getValue();
}
