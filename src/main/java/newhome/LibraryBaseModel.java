/*
 * Declares an empty abstract subclass of BaseModel for other classes to extend.
 */
package newhome;

public abstract class LibraryBaseModel extends BaseModel {
}
