/*
 * Two on/off states, each carrying a capitalized display label.
 */
package unnamed

enum class ToggleState(val label: String) {
    ENABLED("Enabled"),
    DISABLED("Disabled");

    class Holder
}
