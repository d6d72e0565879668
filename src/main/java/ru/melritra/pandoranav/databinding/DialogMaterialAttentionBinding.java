/*
 * Wraps dialog_material_attention, exposing its message and title text, the RelativeLayout around
 * the title, and a warning image view. The inflate methods create the tree and defer to bind. bind
 * finds the four children in order, throws naming the first one absent, and otherwise returns them
 * together with the RelativeLayout root.
 */
package ru.melritra.pandoranav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import ru.melritra.pandoranav.R;

public final class DialogMaterialAttentionBinding {
  /**
   * Returned by getRoot; the cast in bind guarantees it is a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final AppCompatImageView warnImage;

  private DialogMaterialAttentionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView message, @NonNull TextView title, @NonNull RelativeLayout titleLayout,
      @NonNull AppCompatImageView warnImage) {
    this.rootView = rootView;
    this.message = message;
    this.title = title;
    this.titleLayout = titleLayout;
    this.warnImage = warnImage;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMaterialAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMaterialAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned root is this layout's own; adding to parent happens only
    // if requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_material_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMaterialAttentionBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves id set to the lookup that just failed; if warnImage alone is missing, the
    // first three checks pass and id holds R.id.warnImage.
    missingId: {
      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.warnImage;
      AppCompatImageView warnImage = rootView.findViewById(id);
      if (warnImage == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast needs the layout root to be a
      // RelativeLayout.
      return new DialogMaterialAttentionBinding((RelativeLayout) rootView, message, title,
          titleLayout, warnImage);
    }
    // Uses the resource name so the exception points at the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
