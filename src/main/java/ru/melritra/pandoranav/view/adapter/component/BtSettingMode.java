/*
 * Declares three mode constants, READ, WRITE and ALL, with no behaviour attached.
 */
package ru.melritra.pandoranav.view.adapter.component;

public enum BtSettingMode {
    READ, WRITE, ALL;
}
