package at.grabner.circleprogress;

/**
 * Stand-in for the circle progress view's animation state listener, called under this name.
 */
public interface e {

    void a(d state);
}
