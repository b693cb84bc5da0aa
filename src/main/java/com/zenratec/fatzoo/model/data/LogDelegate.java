/*
 * Contract for recording a Throwable; ErrorDelegate uses it for unhandled errors.
 */
package com.zenratec.fatzoo.model.data;

public interface LogDelegate {
  void logError(Throwable error);
}
