package at.grabner.circleprogress;

/**
 * Stand-in for the circle progress view's animation state listener.
 */
public interface AnimationStateChangedListener {

    void onAnimationStateChanged(AnimationState state);
}
