/*
 * Stand-in for the unavailable library Icepick (icepick.Icepick), written from this app's calls.
 * Not the library's code: there are no generated helper classes here, so the @State fields are
 * found and copied by reflection.
 */
package icepick;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Saves and restores the fields marked with @State, on the target's class and all its
 * superclasses. Each value is stored under "<declaring class>.<field name>", so fields of the same
 * name in a class and its superclass do not clash with each other or with the platform's keys.
 */
public final class Icepick {

    private Icepick() {
    }

    /**
     * Copies every non-static @State field of target into state. A null value is stored too, so a
     * restore brings the null back. A value that a Bundle cannot hold throws
     * IllegalArgumentException.
     */
    public static <T> void saveInstanceState(T target, Bundle state) {
        if (target == null || state == null) return;
        for (Class<?> type = target.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (!isStateField(field)) continue;
                put(state, key(type, field), read(field, target));
            }
        }
    }

    /**
     * Writes back each @State field whose key is present in state. Fields without a saved value
     * keep what they hold. A null state (a fresh start) changes nothing.
     */
    public static <T> void restoreInstanceState(T target, Bundle state) {
        if (target == null || state == null) return;
        for (Class<?> type = target.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (!isStateField(field)) continue;
                String key = key(type, field);
                if (state.containsKey(key)) {
                    write(field, target, state.get(key));
                }
            }
        }
    }

    private static boolean isStateField(Field field) {
        return field.isAnnotationPresent(State.class) && !Modifier.isStatic(field.getModifiers());
    }

    private static String key(Class<?> type, Field field) {
        return type.getName() + "." + field.getName();
    }

    private static Object read(Field field, Object target) {
        try {
            field.setAccessible(true);
            return field.get(target);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Unable to save state of " + field, e);
        }
    }

    /**
     * Primitive fields get their boxed value back from the Bundle; Field.set unboxes it.
     */
    private static void write(Field field, Object target, Object value) {
        try {
            field.setAccessible(true);
            field.set(target, value);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Unable to restore state of " + field, e);
        }
    }

    private static void put(Bundle state, String key, Object value) {
        if (value == null) {
            state.putString(key, null);
        } else if (value instanceof Boolean) {
            state.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            state.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            state.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            state.putFloat(key, (Float) value);
        } else if (value instanceof Double) {
            state.putDouble(key, (Double) value);
        } else if (value instanceof Short) {
            state.putShort(key, (Short) value);
        } else if (value instanceof Byte) {
            state.putByte(key, (Byte) value);
        } else if (value instanceof Character) {
            state.putChar(key, (Character) value);
        } else if (value instanceof String) {
            state.putString(key, (String) value);
        } else if (value instanceof CharSequence) {
            state.putCharSequence(key, (CharSequence) value);
        } else if (value instanceof Bundle) {
            state.putBundle(key, (Bundle) value);
        } else if (value instanceof Parcelable) {
            state.putParcelable(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            state.putSerializable(key, (Serializable) value);
        } else {
            throw new IllegalArgumentException("Cannot put " + value.getClass().getName()
                    + " of field " + key + " into a Bundle");
        }
    }
}
