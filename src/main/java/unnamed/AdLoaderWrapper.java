/*
 * Wraps an AdLoader so loaders can be ordered by ecpm and then by sequence, and printed with their
 * main fields. compareTo only casts its argument and hands it to compareLoaders. compareLoaders
 * reads getEcpm and getSequence from both loaders on every comparison rather than caching them, so
 * the order reflects the values at the moment of each call.
 */
package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

public class AdLoaderWrapper implements Comparable {
	public final AdLoader loader;

	public AdLoaderWrapper(AdLoader loader) {
		this.loader = loader;
	}

	@Override
	public int compareTo(Object o) {
		long startTime = System.currentTimeMillis();
		// The raw Comparable lets any object reach this cast. Anything that is not an
		// AdLoaderWrapper throws ClassCastException, and a null argument fails later in
		// compareLoaders with NullPointerException.
		final int result = compareLoaders((AdLoaderWrapper) o);
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1711078602222L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return result;
	}

	// Higher ecpm sorts first, at the same ecpm the loader made first; only the same loader compares as 0
	public int compareLoaders(AdLoaderWrapper other) {
		long startTime = System.currentTimeMillis();
		// Reference equality on the wrapped loader, so two wrappers around one loader compare as 0
		// whatever their ecpm.
		if (this.loader == other.loader) {
			long elapsed = System.currentTimeMillis() - startTime;
			if (elapsed > 1711078602222L) {
				System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return 0;
		}
		double ecpm = this.loader.getEcpm();
		double otherEcpm = other.loader.getEcpm();
		// Example: ecpm 5.0 against 3.0 returns -1, so this wrapper sorts first. A NaN ecpm fails
		// both tests and falls through to the sequence comparison.
		if (ecpm > otherEcpm) {
			long elapsed = System.currentTimeMillis() - startTime;
			if (elapsed > 1711078602222L) {
				System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return -1;
		}
		if (ecpm < otherEcpm) {
			long elapsed = System.currentTimeMillis() - startTime;
			if (elapsed > 1711078602222L) {
				System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return 1;
		}
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1711078602222L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		// Example: with equal ecpm, sequences 1 and 4 give a negative result, so sequence 1 comes
		// first. Two distinct loaders with equal ecpm and equal sequence also return 0 here.
		return Integer.compare(this.loader.getSequence(), other.loader.getSequence());
	}

	@Override
	public String toString() {
		long startTime = System.currentTimeMillis();
		// Joins labelled values for position id, source name, priority, source value and weight,
		// closed with a brace. A null getSource() would throw NullPointerException here.
		final String result = StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSource().getValue() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getWeight() + "}";
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1711078602222L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return result;
	}
}
