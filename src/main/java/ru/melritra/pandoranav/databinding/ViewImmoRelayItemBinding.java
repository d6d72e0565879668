/*
 * Binds the relay item layout, whose root is a CardView, to ten child views: text fields for
 * address, name, signal level and title, and state, plus layouts, an icon and a divider. Both
 * inflate methods end in bind. bind finds each child once, in a fixed order, and throws on the
 * first one missing, so a returned binding always holds all ten fields. getRoot() returns the
 * CardView cast from the view passed to bind.
 */
package ru.melritra.pandoranav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoranav.R;

public final class ViewImmoRelayItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView address;

  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView rssiLevel;

  @NonNull
  public final AppCompatTextView rssiTitle;

  @NonNull
  public final AppCompatTextView state;

  @NonNull
  public final View statusDivider;

  private ViewImmoRelayItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView address, @NonNull RelativeLayout background,
      @NonNull AppCompatImageView icon, @NonNull RelativeLayout infoLayout,
      @NonNull RelativeLayout mainLayout, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView rssiLevel, @NonNull AppCompatTextView rssiTitle,
      @NonNull AppCompatTextView state, @NonNull View statusDivider) {
    this.rootView = rootView;
    this.address = address;
    this.background = background;
    this.icon = icon;
    this.infoLayout = infoLayout;
    this.mainLayout = mainLayout;
    this.name = name;
    this.rssiLevel = rssiLevel;
    this.rssiTitle = rssiTitle;
    this.state = state;
    this.statusDivider = statusDivider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImmoRelayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImmoRelayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root instead of the parent. The root is then
    // added by hand when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_immo_relay_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImmoRelayItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order below. If both address and name were missing, only the address ID
    // would be reported, because the break comes at the first failure.
    missingId: {
      id = R.id.address;
      // findViewById infers its type from the assignment; a view found under this ID but of
      // another type throws ClassCastException and is not treated as missing.
      AppCompatTextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.background;
      RelativeLayout background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      RelativeLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      RelativeLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rssiLevel;
      AppCompatTextView rssiLevel = rootView.findViewById(id);
      if (rssiLevel == null) {
        break missingId;
      }

      id = R.id.rssiTitle;
      AppCompatTextView rssiTitle = rootView.findViewById(id);
      if (rssiTitle == null) {
        break missingId;
      }

      id = R.id.state;
      AppCompatTextView state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      id = R.id.statusDivider;
      // Declared as plain View, so any view type with this ID satisfies the check.
      View statusDivider = rootView.findViewById(id);
      if (statusDivider == null) {
        break missingId;
      }

      // The CardView cast runs only once all ten lookups have succeeded, so a missing child is
      // reported before a wrong root type.
      return new ViewImmoRelayItemBinding((CardView) rootView, address, background, icon,
          infoLayout, mainLayout, name, rssiLevel, rssiTitle, state, statusDivider);
    }
    // id still holds the ID of the lookup that failed, and getResourceName turns it into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
