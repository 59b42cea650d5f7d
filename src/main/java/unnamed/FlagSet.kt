package unnamed

data class FlagSet(
    var alpha: Boolean = false,
    var beta: Boolean = false,
    var gamma: Boolean = false,
    var delta: Boolean = false,
    var epsilon: Boolean = false,
    var zeta: Boolean = false,
    var eta: Boolean = false,
    var theta: Boolean = false,
    var iota: Boolean = false,
    var kappa: Boolean = false,
    var lambda: Boolean = false,
    var mu: Boolean = false,
    var nu: Boolean = false
) {
    // Turns on only alpha, epsilon, zeta and eta; the other flags keep their values.
    fun setAllTrue() {
        alpha = true
        epsilon = true
        zeta = true
        eta = true
    }
}
