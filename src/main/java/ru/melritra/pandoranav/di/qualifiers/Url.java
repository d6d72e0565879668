/*
 * Declares a marker annotation with no members and, lacking @Retention, default class-file
 * retention.
 */
package ru.melritra.pandoranav.di.qualifiers;

public @interface Url {}
