/*
 * A Kotlin Sequence that also returns sequences looked up by child index or parent index.
 */
package newhome;

import kotlin.sequences.Sequence;

public interface ChildSelector extends Sequence {

	Sequence getChildAt(int index);

	Sequence getParentAt(int parentIndex2);
}
