/*
 * Stand-in for the missing part of the bundled gear loading library
 * (lj_3d.gearloadinglayout.gearViews.GearLoadingLayout), written from this app's calls. Not the
 * library's code. The member names b, g, h, i, j, k, m, n and o are the shortened names that
 * TwoGearsLayout overrides and BleNavLoaderActivity calls, so they are kept as they are.
 */
package lj_3d.gearloadinglayout.gearViews;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Base of the gear loading views. The setters only store their value and ask for a new layout, in
 * which a subclass applies the values to its gears; each returns this so calls can be chained. o
 * starts the gears turning.
 */
public abstract class GearLoadingLayout extends FrameLayout {

    protected boolean clockwise = true;
    protected float driverGearDegrees;
    protected int firstGearTeethCount = 12;
    protected int secondGearTeethCount = 12;
    protected float padding;
    protected int firstGearColor = Color.GRAY;
    protected int secondGearColor = Color.GRAY;
    protected int innerCircleColor = Color.WHITE;

    /**
     * The only two-argument constructor, so TwoGearsLayout's super(null, null) is unambiguous.
     */
    public GearLoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Direction of the driver gear; the gears meshing with it turn the other way.
     */
    public GearLoadingLayout b(boolean clockwise) {
        this.clockwise = clockwise;
        changed();
        return this;
    }

    /**
     * Start angle of the driver gear, in degrees.
     */
    public GearLoadingLayout g(float driverGearDegrees) {
        this.driverGearDegrees = driverGearDegrees;
        changed();
        return this;
    }

    public GearLoadingLayout h(int firstGearTeethCount) {
        this.firstGearTeethCount = firstGearTeethCount;
        changed();
        return this;
    }

    public GearLoadingLayout i(int secondGearTeethCount) {
        this.secondGearTeethCount = secondGearTeethCount;
        changed();
        return this;
    }

    /**
     * Space between neighbouring gears, in pixels.
     */
    public GearLoadingLayout j(float padding) {
        this.padding = padding;
        changed();
        return this;
    }

    public GearLoadingLayout k(int color) {
        this.firstGearColor = color;
        changed();
        return this;
    }

    public GearLoadingLayout m(int color) {
        this.secondGearColor = color;
        changed();
        return this;
    }

    public GearLoadingLayout n(int innerCircleColor) {
        this.innerCircleColor = innerCircleColor;
        changed();
        return this;
    }

    /**
     * Starts the gears turning.
     */
    public abstract void o();

    private void changed() {
        requestLayout();
        invalidate();
    }
}
