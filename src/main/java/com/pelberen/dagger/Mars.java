/*
 * A documented javax.inject qualifier kept at runtime, used to tell apart bindings of one type.
 */
package com.pelberen.dagger;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface Mars {

}
