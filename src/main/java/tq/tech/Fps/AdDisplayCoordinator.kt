package tq.tech.Fps

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Ensures at most one full-screen ad is shown at a time.
 */
object AdDisplayCoordinator {
    /**
     * compareAndSet makes acquiring atomic, so two concurrent callers never both get the slot.
     */
    private val displayLock = AtomicBoolean(false)

    val isShowingAd: Boolean
        get() = displayLock.get()

    /** Tries to reserve the slot for one full-screen ad until [releaseFullscreenAdSlot] is called. */
    fun tryAcquireFullscreenAdSlot(): Boolean =
        displayLock.compareAndSet(false, true)

    /**
     * Clears the flag unconditionally, so only the caller that acquired the slot should release
     * it.
     */
    fun releaseFullscreenAdSlot() {
        displayLock.set(false)
    }
}
