/*
 * Markers the app container keeps for the configuration it was built with: the primary and the
 * secondary initial configuration, and the policy it runs under.
 */
package unnamed

enum class InitialConfig { DEFAULT, ALTERNATE }

enum class Policy { DEFAULT }

object Policies {
    @JvmField
    val DEFAULT: Policy = Policy.DEFAULT
}
