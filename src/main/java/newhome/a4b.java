/*
 * Three static factories each create a new a4b, pass the argument to one inherited method and cast
 * the result back to a4b.
 */
package newhome;

public class a4b extends n30 {
	
	public static a4b ofClass(Class clazz) {
		return (a4b) new a4b().e(clazz);
	}
	
	public static a4b ofDescriptor(kj2 typeRef) {
		return (a4b) new a4b().f(typeRef);
	}
	
	public static a4b ofType(b97 type) {
		return (a4b) new a4b().c0(type);
	}

}
