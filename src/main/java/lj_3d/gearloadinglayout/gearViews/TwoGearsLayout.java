/*
 * Subclass of GearLoadingLayout for two GearView instances that overrides the superclass setters
 * only to narrow their return type, so chained calls stay typed as TwoGearsLayout. Each override
 * calls the superclass method first and then returns this.
 */
package lj_3d.gearloadinglayout.gearViews;

public class TwoGearsLayout extends GearLoadingLayout {

    public GearView firstGear;
    public GearView secondGear;

    protected TwoGearsLayout() {
        super(null, null);
    }

    @Override
    public TwoGearsLayout b(boolean clockwise) {
        super.b(clockwise);
        return this;
    }

    @Override
    public TwoGearsLayout g(float driverGearDegrees) {
        super.g(driverGearDegrees);
        return this;
    }

    @Override
    public TwoGearsLayout h(int firstGearTeethCount) {
        super.h(firstGearTeethCount);
        return this;
    }

    @Override
    public TwoGearsLayout i(int secondGearTeethCount) {
        super.i(secondGearTeethCount);
        return this;
    }

    @Override
    public TwoGearsLayout j(float padding) {
        super.j(padding);
        return this;
    }

    @Override
    public TwoGearsLayout k(int color) {
        super.k(color);
        return this;
    }

    @Override
    public TwoGearsLayout m(int color) {
        super.m(color);
        return this;
    }

    @Override
    public TwoGearsLayout n(int innerCircleColor) {
        super.n(innerCircleColor);
        return this;
    }


    /**
     * Reads both public gear fields, so they must be assigned before this runs; the two gears
     * receive opposite flags, false for the first and true for the second.
     */
    @Override
    public void o() {
        firstGear.h(false);
        secondGear.h(true);
    }
}
