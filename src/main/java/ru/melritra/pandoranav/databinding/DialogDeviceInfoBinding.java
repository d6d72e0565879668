/*
 * Wraps dialog_device_info, a ScrollView layout with four text views, in final fields. inflate
 * builds the view tree and delegates to bind. bind looks the views up in order and throws on the
 * first one missing, so a returned instance always has all four.
 */
package ru.melritra.pandoranav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melritra.pandoranav.R;

public final class DialogDeviceInfoBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView deviceAddress;

  @NonNull
  public final TextView textDeviceBond;

  @NonNull
  public final TextView textDeviceMode;

  @NonNull
  public final TextView textMobileBond;

  private DialogDeviceInfoBinding(@NonNull ScrollView rootView,
      @NonNull TextView deviceAddress, @NonNull TextView textDeviceBond,
      @NonNull TextView textDeviceMode, @NonNull TextView textMobileBond) {
    this.rootView = rootView;
    this.deviceAddress = deviceAddress;
    this.textDeviceBond = textDeviceBond;
    this.textDeviceMode = textDeviceMode;
    this.textMobileBond = textMobileBond;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_device_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so the message after the block can name the one
    // that was missing.
    int id;
    missingId: {
      id = R.id.deviceAddress;
      TextView deviceAddress = rootView.findViewById(id);
      if (deviceAddress == null) {
        break missingId;
      }

      // The lookup uses the layout's underscore id while the field is camelCase, so a failure
      // message shows the underscore form, such as text_device_bond.
      id = R.id.text_device_bond;
      TextView textDeviceBond = rootView.findViewById(id);
      if (textDeviceBond == null) {
        break missingId;
      }

      id = R.id.text_device_mode;
      TextView textDeviceMode = rootView.findViewById(id);
      if (textDeviceMode == null) {
        break missingId;
      }

      id = R.id.text_mobile_bond;
      TextView textMobileBond = rootView.findViewById(id);
      if (textMobileBond == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast needs the layout root to be a
      // ScrollView.
      return new DialogDeviceInfoBinding((ScrollView) rootView, deviceAddress, textDeviceBond,
          textDeviceMode, textMobileBond);
    }
    // Names the first missing view in the exception text instead of its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
