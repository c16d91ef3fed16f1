package tq.tech.Fps.interfaces;

/**
 * Marks the selection; iPositionImage reports the tap itself.
 */
public interface iPositionImage2 {
    /**
     * Receives the position of the image to show as selected.
     */
    void onPosition2(int position);
}
