/*
 * Wraps the dialog_ble_manufacture layout, whose root is a ScrollView, and exposes its seven text
 * views as final fields. inflate creates the tree and hands it to bind. bind looks each view up
 * once and either returns a complete binding or throws naming the first missing id, so the fields
 * are never null after construction.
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

public final class DialogBleManufactureBinding {
  /**
   * The ScrollView that bind received, returned unchanged by getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView baseVersion;

  @NonNull
  public final TextView compileTime;

  @NonNull
  public final TextView deviceModel;

  @NonNull
  public final TextView firmwareDeviceModel;

  @NonNull
  public final TextView loaderVersion;

  @NonNull
  public final TextView productTime;

  @NonNull
  public final TextView serialNumber;

  private DialogBleManufactureBinding(@NonNull ScrollView rootView, @NonNull TextView baseVersion,
      @NonNull TextView compileTime, @NonNull TextView deviceModel,
      @NonNull TextView firmwareDeviceModel, @NonNull TextView loaderVersion,
      @NonNull TextView productTime, @NonNull TextView serialNumber) {
    this.rootView = rootView;
    this.baseVersion = baseVersion;
    this.compileTime = compileTime;
    this.deviceModel = deviceModel;
    this.firmwareDeviceModel = firmwareDeviceModel;
    this.loaderVersion = loaderVersion;
    this.productTime = productTime;
    this.serialNumber = serialNumber;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBleManufactureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBleManufactureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever the flag says, so the returned View is the layout's root.
    // When attachToParent is true the root is added to parent next, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_ble_manufacture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBleManufactureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigned before each lookup so the error path knows which view failed; if only
      // serialNumber is missing, id ends as R.id.serialNumber.
      id = R.id.baseVersion;
      TextView baseVersion = rootView.findViewById(id);
      if (baseVersion == null) {
        break missingId;
      }

      id = R.id.compileTime;
      TextView compileTime = rootView.findViewById(id);
      if (compileTime == null) {
        break missingId;
      }

      id = R.id.deviceModel;
      TextView deviceModel = rootView.findViewById(id);
      if (deviceModel == null) {
        break missingId;
      }

      id = R.id.firmwareDeviceModel;
      TextView firmwareDeviceModel = rootView.findViewById(id);
      if (firmwareDeviceModel == null) {
        break missingId;
      }

      id = R.id.loaderVersion;
      TextView loaderVersion = rootView.findViewById(id);
      if (loaderVersion == null) {
        break missingId;
      }

      id = R.id.productTime;
      TextView productTime = rootView.findViewById(id);
      if (productTime == null) {
        break missingId;
      }

      id = R.id.serialNumber;
      TextView serialNumber = rootView.findViewById(id);
      if (serialNumber == null) {
        break missingId;
      }

      return new DialogBleManufactureBinding((ScrollView) rootView, baseVersion, compileTime,
          deviceModel, firmwareDeviceModel, loaderVersion, productTime, serialNumber);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
