/*
 * Two-value enum that marks an object as either a target or a bomb.
 */
package tq.tech.Fps

enum class ObjectType {
    TARGET,
    BOMB
}
