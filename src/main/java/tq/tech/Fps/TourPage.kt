package tq.tech.Fps

/** One page of the feature tour: its title, its text and the Lottie animation (an asset path) it plays. */
data class TourPage(val title: String, val description: String, val animation: String)
