// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves: marks a class that tests may subclass.
package io.didomi.sdk.testing

@Target(AnnotationTarget.CLASS)
annotation class OpenForTesting
