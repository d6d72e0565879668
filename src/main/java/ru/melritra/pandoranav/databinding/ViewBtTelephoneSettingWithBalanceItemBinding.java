/*
 * Gives typed access to seven children of an inflated view_bt_telephone_setting_with_balance_item
 * layout, whose root is a LinearLayout: the balanceSwitch and posSwitch SwitchCompats, the
 * settingSwitchLayout and telephoneLayout RelativeLayouts, and the smsTitle, title and value
 * TextViews. Both inflate overloads hand the new tree to bind. bind resolves the children in a
 * fixed order and constructs the binding only after every one is found.
 */
package ru.melritra.pandoranav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoranav.R;

public final class ViewBtTelephoneSettingWithBalanceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat balanceSwitch;

  @NonNull
  public final SwitchCompat posSwitch;

  /**
   * Typed RelativeLayout, as is telephoneLayout, so the views under both IDs must be
   * RelativeLayouts or subclasses, or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout settingSwitchLayout;

  @NonNull
  public final TextView smsTitle;

  @NonNull
  public final RelativeLayout telephoneLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  private ViewBtTelephoneSettingWithBalanceItemBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat balanceSwitch, @NonNull SwitchCompat posSwitch,
      @NonNull RelativeLayout settingSwitchLayout, @NonNull TextView smsTitle,
      @NonNull RelativeLayout telephoneLayout, @NonNull TextView title, @NonNull TextView value) {
    this.rootView = rootView;
    this.balanceSwitch = balanceSwitch;
    this.posSwitch = posSwitch;
    this.settingSwitchLayout = settingSwitchLayout;
    this.smsTitle = smsTitle;
    this.telephoneLayout = telephoneLayout;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBtTelephoneSettingWithBalanceItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root comes back detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBtTelephoneSettingWithBalanceItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself. Attaching, if asked for, is
    // done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_bt_telephone_setting_with_balance_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBtTelephoneSettingWithBalanceItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // id is overwritten before each of the seven lookups, so at a break it names the first absent
    // child. For example, with posSwitch and value both missing, balanceSwitch is found, the break
    // happens at posSwitch, and the other five are never searched.
    missingId: {
      id = R.id.balanceSwitch;
      SwitchCompat balanceSwitch = rootView.findViewById(id);
      if (balanceSwitch == null) {
        break missingId;
      }

      id = R.id.posSwitch;
      SwitchCompat posSwitch = rootView.findViewById(id);
      if (posSwitch == null) {
        break missingId;
      }

      id = R.id.settingSwitchLayout;
      RelativeLayout settingSwitchLayout = rootView.findViewById(id);
      if (settingSwitchLayout == null) {
        break missingId;
      }

      id = R.id.smsTitle;
      TextView smsTitle = rootView.findViewById(id);
      if (smsTitle == null) {
        break missingId;
      }

      id = R.id.telephoneLayout;
      RelativeLayout telephoneLayout = rootView.findViewById(id);
      if (telephoneLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all lookups succeed, so a root of another type
      // throws ClassCastException, not the missing-view error.
      return new ViewBtTelephoneSettingWithBalanceItemBinding((LinearLayout) rootView,
          balanceSwitch, posSwitch, settingSwitchLayout, smsTitle, telephoneLayout, title, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
