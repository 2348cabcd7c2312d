package de.ixletec.talenthero.util;

/**
 * General utility class for objects.
 */
public class ObjectUtils {

    /**
     * Utility method to compare two objects.
     *
     * @param left left object
     * @param right right object
     * @return true if both objects are equal
     */
    public static boolean equals(Object left, Object right) {
        // Both null gives true; left null with right non-null gives false. Otherwise left's equals
        // decides.
        return (left == right) || (left != null && left.equals(right));
    }
}
