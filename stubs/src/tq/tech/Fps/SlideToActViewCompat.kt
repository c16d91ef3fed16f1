/*
 * Stand-in for SlideToActView.setCompleted(completed, withAnimation) of SlideToAct 0.11, which the
 * registry here does not serve: the build has 0.9.0, which slides back with resetSlider() and
 * forward with completeSlider(), both animated.
 */
package tq.tech.Fps

import com.ncorti.slidetoact.SlideToActView

fun SlideToActView.setCompleted(completed: Boolean, withAnimation: Boolean) {
    if (completed) completeSlider() else resetSlider()
}
