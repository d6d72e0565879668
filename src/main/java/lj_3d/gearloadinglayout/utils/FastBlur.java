/*
 * Holds two public, mutable settings with defaults 8.0 and 5.
 */
package lj_3d.gearloadinglayout.utils;

public class FastBlur {

    public float radius = 8.0F;
    public int iterations = 5;
}
