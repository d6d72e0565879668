/*
 * Stand-in for the missing part of the bundled gear loading library
 * (lj_3d.gearloadinglayout.gearViews.ThreeGearsLayout), written from this app's calls. Not the
 * library's code. It is inflated from the loader layouts; BleNavLoaderActivity calls only o(), the
 * shortened name kept as it is.
 */
package lj_3d.gearloadinglayout.gearViews;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Three gears in a row, centred. The outer two use the first gear's teeth and colour, the middle
 * one the second gear's, and each turns against its neighbour.
 */
public class ThreeGearsLayout extends GearLoadingLayout {

    private final GearView firstGear;
    private final GearView secondGear;
    private final GearView thirdGear;

    public ThreeGearsLayout(Context context) {
        this(context, null);
    }

    public ThreeGearsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        firstGear = new GearView(context);
        secondGear = new GearView(context);
        thirdGear = new GearView(context);
        addView(firstGear);
        addView(secondGear);
        addView(thirdGear);
    }

    /**
     * The first gear is the driver: it starts at the set angle and turns in the set direction; the
     * middle one turns the other way.
     */
    @Override
    public void o() {
        firstGear.setRotation(driverGearDegrees);
        firstGear.h(clockwise);
        secondGear.h(!clockwise);
        thirdGear.h(clockwise);
    }

    /**
     * Each gear is a square as tall as the layout, but no wider than a third of it less padding.
     * The settings from the setters are applied here.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left - getPaddingLeft() - getPaddingRight();
        int height = bottom - top - getPaddingTop() - getPaddingBottom();
        int size = (int) Math.max(0, Math.min(height, (width - 2 * padding) / 3f));
        int rowWidth = (int) (3 * size + 2 * padding);
        int x = getPaddingLeft() + (width - rowWidth) / 2;
        int y = getPaddingTop() + (height - size) / 2;

        GearView[] gears = {firstGear, secondGear, thirdGear};
        for (int index = 0; index < gears.length; index++) {
            GearView gear = gears[index];
            boolean middle = index == 1;
            gear.teethCount = middle ? secondGearTeethCount : firstGearTeethCount;
            gear.setColors(middle ? secondGearColor : firstGearColor, innerCircleColor);
            int gearLeft = (int) (x + index * (size + padding));
            gear.measure(MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY));
            gear.layout(gearLeft, y, gearLeft + size, y + size);
        }
    }
}
