/*
 * Callback that receives an activation period split into days, hours and minutes.
 */
package ru.melritra.pandoranav.view.ble.mainSettings.dialog;

public interface OnActivationPeriodSetListener {
    void onActivationPeriodSet(int days, int hours, int minutes);
}
