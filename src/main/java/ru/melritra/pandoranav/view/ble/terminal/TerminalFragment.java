/*
 * Provides a hex terminal for the connected BLE device. The user types hex byte pairs, which a
 * text watcher spaces out automatically. send validates the text, turns the first byte into the
 * command code and the rest into the payload, and passes them to the presenter. Responses come
 * back through writeToTerminal, which prepends them to a saved history. The lost-connection
 * overlay choice is recorded in the view state. BLE state, writes and reconnects go through the
 * hosting activity's listener.
 */
package ru.melritra.pandoranav.view.ble.terminal;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;

import icepick.State;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ru.melritra.pandoranav.NavApp;
import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.BaseCommand;
import ru.melritra.pandoranav.model.BleState;
import ru.melritra.pandoranav.util.ArrayUtils;
import ru.melritra.pandoranav.util.Converter;
import ru.melritra.pandoranav.util.KeyboardUtils;
import ru.melritra.pandoranav.view.base.view.BaseViewStateFragment;
import ru.melritra.pandoranav.view.base.view.OnBleInteractionListener;
import ru.melritra.pandoranav.view.base.view.OnFragmentInteractionListener;

public class TerminalFragment extends BaseViewStateFragment<TerminalMvpView, TerminalPresenter<TerminalMvpView>, TerminalViewState>
        implements TerminalMvpView {

    //region Fields
    @BindView(R.id.layout_terminal)
    public RelativeLayout terminalLayout;
    @BindView(R.id.text_history)
    public TextView historyTextView;
    @BindView(R.id.lostConnection)
    public RelativeLayout lostConnection;
    @BindView(R.id.text_message)
    public EditText messageEditText;

    @State
    public String history;

    /**
     * Accepts one or more groups of one or two hex digits separated by whitespace, with optional
     * padding at both ends. For example, "0A 1b F" matches, while "0A1B" (no separator) and "0G"
     * do not.
     */
    private final String PATTERN_MESSAGE = "^\\s*([0-9a-fA-F]{1,2}\\s+)*[0-9a-fA-F]{1,2}\\s*$";
    private Pattern checkMessage = Pattern.compile(PATTERN_MESSAGE);

    public OnBleInteractionListener mBleListener;

    //endregion

    //region Init

    @Override
    public TerminalPresenter<TerminalMvpView> createPresenter() {
        // The presenter comes from the application-wide component, not from the activity component
        // used for injection.
        return NavApp.getInstance().getApplicationComponent().getTerminalPresenter();
    }

    @Override
    public void injectDependencies() {
        mActivityListener.getActivityComponentCallback().inject(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_terminal;
    }

    @Override
    public void initLayout(Bundle savedInstanceState) {
        initHistoryTextView(savedInstanceState);
        initMessageEdit();
        // History and the watcher are set up before the connection check, which may switch
        // straight to the lost-connection layout.
        presenter.checkConnection();
    }

    @Override
    public int getTitleRes() {
        return R.string.title_terminal;
    }

    @Override
    public TerminalViewState createViewState() {
        //fragment data is retained across rotation
        setRetainInstance(true);
        return new TerminalViewState();
    }

    @Override
    public void onNewViewStateInstance() {
        // A fresh view state has no recorded layout, so the presenter is asked to check the
        // connection.
        presenter.checkConnection();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a context that is not an OnFragmentInteractionListener throws. The same
        // context is then used as the OnBleInteractionListener.
        if (!(context instanceof OnFragmentInteractionListener))
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        mBleListener = ((OnBleInteractionListener) context);
    }

    private void initHistoryTextView(Bundle savedInstanceState) {
        // History is kept only when there is saved state and it holds a value; otherwise the
        // terminal starts empty.
        if(savedInstanceState == null || history == null){
            history = "";
        }
        historyTextView.setText(history);
    }

    //endregion

    //region Message

    private void initMessageEdit() {
        messageEditText.addTextChangedListener(new TextWatcher() {
            String split = " ";
            // Count of hex digits, spaces excluded, taken just before each edit.
            int len = 0;

            @Override
            public void afterTextChanged(Editable s) {
                String str = messageEditText.getText().toString().replace(" ", "");
                // After a digit completes a pair, a space is put at the cursor, replacing any
                // selection. For example, typing "A" after "0" raises the count from 1 to 2 and
                // gives "0A ". That insertion fires the watcher again, but the count stays at 2,
                // so the early return stops the recursion. Deletions also return there, because
                // the count does not grow.
                if (str.length() % 2 == 0) {
                    if (len >= str.length()) {
                        return;
                    }
                    int selectionStart = Math.max(messageEditText.getSelectionStart(), 0);
                    int selectionEnd = Math.max(messageEditText.getSelectionEnd(), 0);
                    messageEditText.getText().replace(Math.min(selectionStart, selectionEnd),
                            Math.max(selectionStart, selectionEnd), split, 0, split.length());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                len = messageEditText.getText().toString().replace(" ", "").length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    //endregion

    //region Reaction to user action
    @OnClick
    public void send(View view) {
        String message = messageEditText.getText().toString();
        // The 120-character limit counts spaces, so it allows at most 40 two-digit bytes separated
        // by single spaces.
        if (message.length() != 0 && message.length() <= 120) {
            Matcher m = checkMessage.matcher(message);
            if (m.matches()) {
                // Trimming first keeps split from producing an empty leading element.
                String buffer = message.trim();
                String[] arr = buffer.split("\\s+");
                KeyboardUtils.getInstance().hideKeyboard(view);
                byte[] data = Converter.hexStringArrayToByteArray(arr);
                if(data != null && data.length >= 1){
                    // The first byte is the command code and the rest is the payload. For example,
                    // "05 01 FF" sends code 0x05 with {0x01, 0xFF}, and "05" alone sends an empty
                    // payload.
                    presenter.sendCommand(data[0], Arrays.copyOfRange(data, 1, data.length));
                }
            } else {
                Snackbar.make(terminalLayout, "Message has not valid symbols", Snackbar.LENGTH_SHORT).show();
            }
        } else {
            Snackbar.make(terminalLayout, "Message length is not valid", Snackbar.LENGTH_SHORT).show();
        }
    }

    @OnClick
    public void reconect(View view) {
        this.connect();
    }

    @OnClick
    public void clearHistory(View view) {
        KeyboardUtils.getInstance().hideKeyboard(view);
        // Clearing the field as well as the text view keeps the cleared history in saved state
        // too.
        history = "";
        historyTextView.setText(history);
    }

    @OnClick
    public void clearMessageEdit(View view) {
        KeyboardUtils.getInstance().hideKeyboard(view);
        messageEditText.setText("");
    }

    private void hideSoftKeyboard() {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }
    //endregion

    //region View implementation

    @Override
    public void writeToTerminal(byte[] body) {
        String time = getCurrentTimeStamp();
        // New entries go in front, so the newest appears at the top. Each entry is a header with
        // the HH:mm:ss time, followed by the bytes as hex.
        history = "\nMessage - " + time + " :\n" + ArrayUtils.toHexString(body) + "\n" + history;
        historyTextView.setText(history);
    }

    @Override
    public BleState getBleState() {
        return mBleListener.getBleState();
    }

    @Override
    public void sendCommand(BaseCommand commandModel) {
        mBleListener.write(commandModel);
    }

    @Override
    public void showConnectionLostLayout() {
        // Skipped when the view state or the bound layout is absent, so calls before binding or
        // after unbind do nothing. Otherwise the choice is recorded in the view state for
        // restoring after rotation.
        if (viewState != null && terminalLayout != null) {
            viewState.setShowLostConnectionLayout();
            terminalLayout.setEnabled(false);
            lostConnection.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideConnectionLostLayout() {
        if (viewState != null && terminalLayout != null) {
            viewState.setShowTerminal();
            terminalLayout.setEnabled(true);
            lostConnection.setVisibility(View.GONE);
        }
    }

    @Override
    public void connect() {
        mBleListener.tryConnect();
    }
    //endregion

    //region Utils

    private String getCurrentTimeStamp() {
        // Formats with the default locale and time zone, building a new formatter on each call.
        return new SimpleDateFormat("HH:mm:ss").format(new Date());
    }

    //endregion
}
