/*
 * Applies a collection of string transformers in iteration order, passing each one's output to the
 * next and returning the last result.
 */
package lanvonex.components.string.transforming;

import java.util.Collection;
import java.util.Iterator;

public class CompositeStringTransformer implements StringTransformer {
	private Collection transformers;

	public String transform(String string) {
		// An empty collection returns the input unchanged. A null collection throws
		// NullPointerException, and so does an element that is not a StringTransformer.
		for (Iterator iterator = getTransformers().iterator(); iterator.hasNext();) {
			StringTransformer transformer = (StringTransformer) iterator.next();
			string = transformer.transform(string);
		}
		return string;
	}

	public void setTransformers(Collection transformers) {
		this.transformers = transformers;
	}

	public Collection getTransformers() {
		return transformers;
	}
}
