/*
 * Connects the terminal fragment to its layout. The constructor fills four view fields by id and
 * routes clicks on the send, clear-history, clear-message and reconnect buttons to the fragment's
 * matching methods through debouncing listeners. unbind nulls those fields, detaches every
 * listener and may run only once.
 */
package ru.melritra.pandoranav.view.ble.terminal;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.melritra.pandoranav.R;

public class TerminalFragment_ViewBinding implements Unbinder {
  private TerminalFragment target;

  /**
   * These four fields hold the clickable views, in the order send, clear history, clear message
   * and reconnect, so that unbind can detach their listeners.
   */
  private View view7f090073;

  private View view7f090072;

  private View view7f090071;

  private View view7f0901d5;

  public TerminalFragment_ViewBinding(final TerminalFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has a different type.
    target.terminalLayout = Utils.findRequiredViewAsType(source, R.id.layout_terminal, "field 'terminalLayout'", RelativeLayout.class);
    target.historyTextView = Utils.findRequiredViewAsType(source, R.id.text_history, "field 'historyTextView'", TextView.class);
    target.lostConnection = Utils.findRequiredViewAsType(source, R.id.lostConnection, "field 'lostConnection'", RelativeLayout.class);
    target.messageEditText = Utils.findRequiredViewAsType(source, R.id.text_message, "field 'messageEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.butt_send, "method 'send'");
    view7f090073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Handlers receive the clicked view, which send and the two clear handlers use to hide the
        // keyboard.
        target.send(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.butt_clear_history, "method 'clearHistory'");
    view7f090072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clearHistory(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.butt_clear_edit, "method 'clearMessageEdit'");
    view7f090071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clearMessageEdit(clicked);
      }
    });
    // Reconnect taps go to reconect, which asks the activity listener to connect.
    view = Utils.findRequiredView(source, R.id.reconnectButton, "method 'reconect'");
    view7f0901d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.reconect(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TerminalFragment target = this.target;
    // Calling unbind again after the target is cleared throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.terminalLayout = null;
    target.historyTextView = null;
    target.lostConnection = null;
    target.messageEditText = null;

    // Dropping each listener also drops the reference to the fragment captured in it.
    view7f090073.setOnClickListener(null);
    view7f090073 = null;
    view7f090072.setOnClickListener(null);
    view7f090072 = null;
    view7f090071.setOnClickListener(null);
    view7f090071 = null;
    view7f0901d5.setOnClickListener(null);
    view7f0901d5 = null;
  }
}
