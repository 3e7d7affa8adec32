package android.support.v7.a;

/**
 * Stand-in for the support library's compat activity, called under this name: the base of every
 * screen, a fragment activity.
 */
public class u extends android.support.v4.b.x {
}
