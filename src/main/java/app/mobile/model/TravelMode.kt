/*
 * Travel modes, each carrying a human-readable label string.
 */
package app.mobile.model

enum class TravelMode(val label: String) {
    train("Train"),
    autocar("Autocar"),
    bus("Bus"),
    voiture("Voiture"),
    covoiturage("Covoiturage"),
    velo("Vélo"),
    avion("Avion");
}
