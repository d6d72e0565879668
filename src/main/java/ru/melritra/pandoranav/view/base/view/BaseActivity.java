package ru.melritra.pandoranav.view.base.view;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity base for screens without a presenter or DI component, such as the login screen.
 */
public abstract class BaseActivity extends AppCompatActivity {

}
