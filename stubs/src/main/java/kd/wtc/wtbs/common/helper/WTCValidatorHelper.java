// Stand-in of the platform: checks an object's @NotNull fields.
package kd.wtc.wtbs.common.helper;

import java.lang.reflect.Field;

import javax.validation.constraints.NotNull;

import kd.bos.exception.KDBizException;

public final class WTCValidatorHelper {

    private WTCValidatorHelper() {
    }

    /** Throws when the object, or one of its fields marked @NotNull, is null. */
    public static void verify(Object obj) {
        if (obj == null) {
            throw new KDBizException("object is null");
        }
        for (Class<?> c = obj.getClass(); c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(NotNull.class)) {
                    field.setAccessible(true);
                    try {
                        if (field.get(obj) == null) {
                            throw new KDBizException(field.getName() + " must not be null");
                        }
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }
}
