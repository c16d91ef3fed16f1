package tq.tech.Fps.interfaces;

/**
 * Reports a tap; iPositionImage2 marks the selection instead.
 */
public interface iPositionImage {
    /**
     * Receives the position of the image the user tapped.
     */
    void onPosition(int position);
}
