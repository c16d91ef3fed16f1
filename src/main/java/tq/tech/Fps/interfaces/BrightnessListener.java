/*
 * Callback that receives a brightness value as a string.
 */
package tq.tech.Fps.interfaces;

public interface BrightnessListener {
    void onBrightness(String brightness);
}
