package status

/** The security state the home battery card shows: GREEN when no virus scan is due, RED when one is. */
enum class SecurityStatus {
    GREEN,
    RED
}
