/*
 * Stand-in for the unavailable library RaiflatButton
 * (com.github.rubensousa.raiflatbutton.RaiflatButton), written from this app's calls. Not the
 * library's code. The app inflates it from the loader layouts, binds it with ButterKnife and
 * calls only View members (setVisibility, setOnClickListener), so it is a plain AppCompatButton.
 */
package com.github.rubensousa.raiflatbutton;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class RaiflatButton extends AppCompatButton {

    public RaiflatButton(Context context) {
        super(context);
    }

    public RaiflatButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
