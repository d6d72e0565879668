/*
 * Marker annotation kept in class files but not readable by runtime reflection.
 */
package ru.melritra.pandoranav.di.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface FragmentScope {}
