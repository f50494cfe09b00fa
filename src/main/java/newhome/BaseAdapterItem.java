/*
 * Abstract ItemBase subclass that adds only a no-argument constructor calling super.
 */
package newhome;

public abstract class BaseAdapterItem extends ItemBase {

	public BaseAdapterItem() {
		super();
	}

}
