/*
 * Binds the file item layout under a RelativeLayout root to typed fields: an image view for the
 * icon, two text views for the name and modified info, and a checkbox for selection. Both inflate
 * methods end in bind, which finds each child once. It throws on the first missing one, so a
 * returned binding always holds all four views.
 */
package ru.melritra.pandoranav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoranav.R;

public final class ViewFileItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView fileIcon;

  @NonNull
  public final AppCompatTextView fileModifiedInfo;

  @NonNull
  public final AppCompatTextView filename;

  @NonNull
  public final AppCompatCheckBox selectFile;

  private ViewFileItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView fileIcon, @NonNull AppCompatTextView fileModifiedInfo,
      @NonNull AppCompatTextView filename, @NonNull AppCompatCheckBox selectFile) {
    this.rootView = rootView;
    this.fileIcon = fileIcon;
    this.fileModifiedInfo = fileModifiedInfo;
    this.filename = filename;
    this.selectFile = selectFile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the new root; attaching is done below by hand, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFileItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The IDs are tried in a fixed order, and the first one not found is the one named in the
    // exception.
    missingId: {
      id = R.id.fileIcon;
      // findViewById infers the AppCompat type from the assignment; a view with this ID but
      // another type throws ClassCastException instead of counting as missing.
      AppCompatImageView fileIcon = rootView.findViewById(id);
      if (fileIcon == null) {
        break missingId;
      }

      id = R.id.fileModifiedInfo;
      AppCompatTextView fileModifiedInfo = rootView.findViewById(id);
      if (fileModifiedInfo == null) {
        break missingId;
      }

      id = R.id.filename;
      AppCompatTextView filename = rootView.findViewById(id);
      if (filename == null) {
        break missingId;
      }

      id = R.id.selectFile;
      AppCompatCheckBox selectFile = rootView.findViewById(id);
      if (selectFile == null) {
        break missingId;
      }

      // The root cast comes last, after all four children are found.
      return new ViewFileItemBinding((RelativeLayout) rootView, fileIcon, fileModifiedInfo, filename,
          selectFile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
