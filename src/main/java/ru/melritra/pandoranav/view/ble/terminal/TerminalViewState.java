/*
 * Remembers which of two layouts the terminal screen shows, as one of two int codes starting at
 * lost connection, and replays it onto a view in apply; the setters only record the choice.
 */
package ru.melritra.pandoranav.view.ble.terminal;

import com.hannesdorfmann.mosby3.mvp.viewstate.ViewState;

public class TerminalViewState implements ViewState<TerminalMvpView> {

    public final int STATE_SHOW_LOST_CONNECTION_LAYOUT = 0;
    public final int STATE_SHOW_TERMINAL = 1;

    public int state = STATE_SHOW_LOST_CONNECTION_LAYOUT;

    @Override
    public void apply(TerminalMvpView view, boolean retained) {

        // A value other than the two codes changes nothing.
        switch (state) {

            case STATE_SHOW_LOST_CONNECTION_LAYOUT:
                view.showConnectionLostLayout();
                break;


            case STATE_SHOW_TERMINAL:
                view.hideConnectionLostLayout();
                break;
        }
    }

    public void setShowLostConnectionLayout () {
        state = STATE_SHOW_LOST_CONNECTION_LAYOUT;
    }


    public void setShowTerminal() {
        state = STATE_SHOW_TERMINAL;
    }
}
