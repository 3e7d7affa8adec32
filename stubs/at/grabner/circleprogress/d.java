package at.grabner.circleprogress;

/**
 * Stand-in for the circle progress view's animation states, called under this name.
 */
public enum d {
    IDLE,
    ANIMATING
}
