/*
 * Declares an abstract class with no fields or methods, so it can only be subclassed.
 */
package newhome;

public abstract class SkillPackageCreateNavigator {}
