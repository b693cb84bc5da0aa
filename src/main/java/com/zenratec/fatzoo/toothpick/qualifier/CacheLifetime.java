/*
 * Runtime-retained javax.inject qualifier that separates CacheLifetime bindings from others of the
 * same type.
 */
package com.zenratec.fatzoo.toothpick.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface CacheLifetime {
}
