/*
 * Binds the found device item layout, whose root is a CardView, to two image views and four text
 * views for the device's name, address, mode and signal strength. Both inflate methods end in
 * bind. bind looks up each child once and throws if any is missing. The cardview field is the root
 * itself, so it and getRoot() return the same object.
 */
package ru.melritra.pandoranav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoranav.R;

public final class ViewFoundDeviceItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView buttonMore;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView deviceAddress;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final ImageView imageDevice;

  @NonNull
  public final TextView textDeviceMode;

  @NonNull
  public final TextView textDeviceRssi;

  private ViewFoundDeviceItemBinding(@NonNull CardView rootView, @NonNull ImageView buttonMore,
      @NonNull CardView cardview, @NonNull TextView deviceAddress, @NonNull TextView deviceName,
      @NonNull ImageView imageDevice, @NonNull TextView textDeviceMode,
      @NonNull TextView textDeviceRssi) {
    this.rootView = rootView;
    this.buttonMore = buttonMore;
    this.cardview = cardview;
    this.deviceAddress = deviceAddress;
    this.deviceName = deviceName;
    this.imageDevice = imageDevice;
    this.textDeviceMode = textDeviceMode;
    this.textDeviceRssi = textDeviceRssi;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFoundDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFoundDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root rather than the parent; addView then
    // attaches it when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_found_device_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFoundDeviceItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The break keeps id at the ID that failed so the message below names that view.
    missingId: {
      id = R.id.buttonMore;
      ImageView buttonMore = rootView.findViewById(id);
      if (buttonMore == null) {
        break missingId;
      }

      // No lookup is done for cardview, so id is not changed. A root that is not a CardView throws
      // ClassCastException here, before any later child is checked.
      CardView cardview = (CardView) rootView;

      id = R.id.deviceAddress;
      TextView deviceAddress = rootView.findViewById(id);
      if (deviceAddress == null) {
        break missingId;
      }

      id = R.id.deviceName;
      TextView deviceName = rootView.findViewById(id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.imageDevice;
      ImageView imageDevice = rootView.findViewById(id);
      if (imageDevice == null) {
        break missingId;
      }

      id = R.id.textDeviceMode;
      TextView textDeviceMode = rootView.findViewById(id);
      if (textDeviceMode == null) {
        break missingId;
      }

      id = R.id.textDeviceRssi;
      TextView textDeviceRssi = rootView.findViewById(id);
      if (textDeviceRssi == null) {
        break missingId;
      }

      // rootView and cardview are the same object, cast from the same view.
      return new ViewFoundDeviceItemBinding((CardView) rootView, buttonMore, cardview, deviceAddress,
          deviceName, imageDevice, textDeviceMode, textDeviceRssi);
    }
    // getResourceName maps the numeric ID back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
