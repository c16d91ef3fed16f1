package tq.tech.Fps.interfaces;

public interface Brighymess {
    /**
     * Receives the brightness value as a string.
     */
    void onBrighymess(String brighymess);
}
