/*
 * Empty abstract base type with no members of its own.
 */
package newhome;

public abstract class BaseSnapshotModel {
}
