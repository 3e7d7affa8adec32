package at.grabner.circleprogress;

/**
 * Stand-in for the circle progress view's animation states.
 */
public enum AnimationState {
    IDLE,
    ANIMATING
}
