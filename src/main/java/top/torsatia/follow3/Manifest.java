/*
 * Holds the app's custom message permission name as a compile-time string constant.
 */
package top.torsatia.follow3;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "top.torsatia.follow3.permission.JPUSH_MESSAGE";
    }
}
