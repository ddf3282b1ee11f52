/*
 * Qualifier telling Dagger which CommonDataSource fills the repository's remote field.
 */
package com.belnetec.quicklove.data.source;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface RemoteDataQualifier {
}
