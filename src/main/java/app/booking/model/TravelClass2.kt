package app.booking.model

/**
 * SECOND and UNIQUE both have rank 2, so ordering by rank does not separate them.
 */
enum class TravelClass2 {
	FIRST, SECOND, UNIQUE;
	// 1 for first class, 2 for every other class
	val rank get() = if (this == FIRST) 1 else 2
}
