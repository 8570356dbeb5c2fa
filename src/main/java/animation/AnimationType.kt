package animation

/** Options to provide animated resources to the user. */
enum class AnimationType {
    /**
     * Only these two kinds exist, so a when over them can be exhaustive.
     */
    Drawable,
    Lottie
}
