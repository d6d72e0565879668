/*
 * Binds the fragment_bt_main layout to typed view references. Either inflate builds the layout and
 * hands its root to bind, or a caller passes an already built root straight to bind. bind looks up
 * twenty-four child views by id in a fixed order, and the first one it cannot find ends the search
 * with a NullPointerException naming that id. Only when every lookup succeeds does the private
 * constructor run, so an instance never holds a null view. The object keeps no other state; its
 * fields point at the live views of the hierarchy it was built from.
 */
package ru.melritra.pandoranav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.melritra.pandoranav.R;

public final class FragmentBtMainBinding {
    /**
     * Root of the inflated layout, typed as RelativeLayout because bind casts the root view to
     * that class; it is private and reached through getRoot or getRootLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView batteryImage;

    @NonNull
    public final AppCompatTextView batteryText;

    @NonNull
    public final FloatingActionButton circle;

    @NonNull
    public final RelativeLayout contentView;

    @NonNull
    public final AppCompatImageView coordImage;

    @NonNull
    public final AppCompatTextView coordText;

    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final FloatingActionButton location;

    @NonNull
    public final AppCompatImageView locationImage;

    @NonNull
    public final AppCompatTextView locationText;

    @NonNull
    public final LinearLayout mainInfoLayout;

    @NonNull
    public final FrameLayout mapContainer;

    @NonNull
    public final FloatingActionButton preheater;

    @NonNull
    public final FloatingActionButton serviceMode;

    @NonNull
    public final RelativeLayout speedLayout;

    @NonNull
    public final FloatingActionButton statusInput;

    @NonNull
    public final AppCompatImageView tempImage;

    @NonNull
    public final RelativeLayout tempLayout;

    @NonNull
    public final AppCompatTextView tempText;

    @NonNull
    public final AppCompatTextView trackTime;

    @NonNull
    public final AppCompatImageView tracking;

    @NonNull
    public final AppCompatImageView typeImage;

    @NonNull
    public final RelativeLayout typeLayout;

    @NonNull
    public final AppCompatTextView typeText;

    /**
     * Private, so the only way to build an instance is through bind, which passes in views it has
     * already checked for null. Several parameters share a type, so a swap in the argument order
     * of the call in bind would still compile and silently attach a field to the wrong view.
     */
    private FragmentBtMainBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView batteryImage,
            @NonNull AppCompatTextView batteryText, @NonNull FloatingActionButton circle,
            @NonNull RelativeLayout contentView, @NonNull AppCompatImageView coordImage,
            @NonNull AppCompatTextView coordText, @NonNull AppCompatTextView dateText,
            @NonNull FloatingActionButton location, @NonNull AppCompatImageView locationImage,
            @NonNull AppCompatTextView locationText, @NonNull LinearLayout mainInfoLayout,
            @NonNull FrameLayout mapContainer, @NonNull FloatingActionButton preheater,
            @NonNull FloatingActionButton serviceMode, @NonNull RelativeLayout speedLayout,
            @NonNull FloatingActionButton statusInput, @NonNull AppCompatImageView tempImage,
            @NonNull RelativeLayout tempLayout, @NonNull AppCompatTextView tempText,
            @NonNull AppCompatTextView trackTime, @NonNull AppCompatImageView tracking,
            @NonNull AppCompatImageView typeImage, @NonNull RelativeLayout typeLayout,
            @NonNull AppCompatTextView typeText) {
        this.rootView = rootView;
        this.batteryImage = batteryImage;
        this.batteryText = batteryText;
        this.circle = circle;
        this.contentView = contentView;
        this.coordImage = coordImage;
        this.coordText = coordText;
        this.dateText = dateText;
        this.location = location;
        this.locationImage = locationImage;
        this.locationText = locationText;
        this.mainInfoLayout = mainInfoLayout;
        this.mapContainer = mapContainer;
        this.preheater = preheater;
        this.serviceMode = serviceMode;
        this.speedLayout = speedLayout;
        this.statusInput = statusInput;
        this.tempImage = tempImage;
        this.tempLayout = tempLayout;
        this.tempText = tempText;
        this.trackTime = trackTime;
        this.tracking = tracking;
        this.typeImage = typeImage;
        this.typeLayout = typeLayout;
        this.typeText = typeText;
    }

    /**
     * Returns the same object as getRootLayout, widened to View, for callers that do not need the
     * layout class.
     */
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * Gives the root with its concrete RelativeLayout type, for callers that need layout-specific
     * methods.
     */
    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout parameters from a
     * parent and the caller must add it to a hierarchy itself.
     */
    @NonNull
    public static FragmentBtMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always tells LayoutInflater not to attach and then attaches with addView when attachToParent
     * is true. Inflating with attach set would return the parent instead, and bind would search
     * the wrong root. parent is still passed so the root's layout attributes are resolved against
     * it. When attachToParent is true, parent must be non-null, otherwise addView is called on
     * null.
     */
    @NonNull
    public static FragmentBtMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_bt_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds the layout's ids, whether it came from inflate or from
     * elsewhere. Each lookup searches the root and its descendants. A view with the right id but a
     * different class fails with ClassCastException rather than the missing-view error.
     */
    @NonNull
    public static FragmentBtMainBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id of the
        // lookup that failed, which the code below turns into a name.
        int id;
        // Each lookup assigns id before searching and breaks out on null, so the lookups after the
        // first missing view are skipped. If both tempText and typeText were missing, only
        // tempText would be reported, because it is checked first.
        missingId: {
            id = R.id.batteryImage;
            // findViewById returns null when no view in the subtree has this id, and casting null
            // succeeds, so the check below is what catches a missing view.
            AppCompatImageView batteryImage = (AppCompatImageView) rootView.findViewById(id);
            if (batteryImage == null) {
                break missingId;
            }

            id = R.id.batteryText;
            AppCompatTextView batteryText = (AppCompatTextView) rootView.findViewById(id);
            if (batteryText == null) {
                break missingId;
            }

            id = R.id.circle;
            FloatingActionButton circle = (FloatingActionButton) rootView.findViewById(id);
            if (circle == null) {
                break missingId;
            }

            id = R.id.contentView;
            RelativeLayout contentView = (RelativeLayout) rootView.findViewById(id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.coordImage;
            AppCompatImageView coordImage = (AppCompatImageView) rootView.findViewById(id);
            if (coordImage == null) {
                break missingId;
            }

            id = R.id.coordText;
            AppCompatTextView coordText = (AppCompatTextView) rootView.findViewById(id);
            if (coordText == null) {
                break missingId;
            }

            id = R.id.dateText;
            AppCompatTextView dateText = (AppCompatTextView) rootView.findViewById(id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.location;
            FloatingActionButton location = (FloatingActionButton) rootView.findViewById(id);
            if (location == null) {
                break missingId;
            }

            id = R.id.locationImage;
            AppCompatImageView locationImage = (AppCompatImageView) rootView.findViewById(id);
            if (locationImage == null) {
                break missingId;
            }

            id = R.id.locationText;
            AppCompatTextView locationText = (AppCompatTextView) rootView.findViewById(id);
            if (locationText == null) {
                break missingId;
            }

            id = R.id.mainInfoLayout;
            LinearLayout mainInfoLayout = (LinearLayout) rootView.findViewById(id);
            if (mainInfoLayout == null) {
                break missingId;
            }

            id = R.id.mapContainer;
            FrameLayout mapContainer = (FrameLayout) rootView.findViewById(id);
            if (mapContainer == null) {
                break missingId;
            }

            id = R.id.preheater;
            FloatingActionButton preheater = (FloatingActionButton) rootView.findViewById(id);
            if (preheater == null) {
                break missingId;
            }

            id = R.id.serviceMode;
            FloatingActionButton serviceMode = (FloatingActionButton) rootView.findViewById(id);
            if (serviceMode == null) {
                break missingId;
            }

            id = R.id.speedLayout;
            RelativeLayout speedLayout = (RelativeLayout) rootView.findViewById(id);
            if (speedLayout == null) {
                break missingId;
            }

            id = R.id.statusInput;
            FloatingActionButton statusInput = (FloatingActionButton) rootView.findViewById(id);
            if (statusInput == null) {
                break missingId;
            }

            id = R.id.tempImage;
            AppCompatImageView tempImage = (AppCompatImageView) rootView.findViewById(id);
            if (tempImage == null) {
                break missingId;
            }

            id = R.id.tempLayout;
            RelativeLayout tempLayout = (RelativeLayout) rootView.findViewById(id);
            if (tempLayout == null) {
                break missingId;
            }

            id = R.id.tempText;
            AppCompatTextView tempText = (AppCompatTextView) rootView.findViewById(id);
            if (tempText == null) {
                break missingId;
            }

            id = R.id.trackTime;
            AppCompatTextView trackTime = (AppCompatTextView) rootView.findViewById(id);
            if (trackTime == null) {
                break missingId;
            }

            id = R.id.tracking;
            AppCompatImageView tracking = (AppCompatImageView) rootView.findViewById(id);
            if (tracking == null) {
                break missingId;
            }

            id = R.id.typeImage;
            AppCompatImageView typeImage = (AppCompatImageView) rootView.findViewById(id);
            if (typeImage == null) {
                break missingId;
            }

            id = R.id.typeLayout;
            RelativeLayout typeLayout = (RelativeLayout) rootView.findViewById(id);
            if (typeLayout == null) {
                break missingId;
            }

            id = R.id.typeText;
            AppCompatTextView typeText = (AppCompatTextView) rootView.findViewById(id);
            if (typeText == null) {
                break missingId;
            }

            // Reached only when all twenty-four lookups found a view. The root is cast here rather
            // than checked by id, so a root of another class fails with ClassCastException instead
            // of the missing-view message.
            return new FragmentBtMainBinding((RelativeLayout) rootView, batteryImage, batteryText, circle,
                    contentView, coordImage, coordText, dateText, location, locationImage, locationText,
                    mainInfoLayout, mapContainer, preheater, serviceMode, speedLayout, statusInput, tempImage,
                    tempLayout, tempText, trackTime, tracking, typeImage, typeLayout, typeText);
        }
        // Turns the failing id into its full resource name, for example
        // "ru.melritra.pandoranav:id/batteryImage", so the message names the view rather than a
        // raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type is NullPointerException even though nothing was dereferenced, so a
        // caller recovering from a layout mismatch has to catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
