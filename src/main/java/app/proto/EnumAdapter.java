/*
 * Wire enum adapter that turns wire ints into constants by reflectively calling the enum class's
 * static fromValue(int). The Method is looked up once and cached. Equality and hashing depend only
 * on the enum class.
 */
package app.proto;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class EnumAdapter<E extends ValueEnum> extends com.squareup.wire.EnumAdapter<E> {
	public final Class<E> type;
	public Method cachedFromValue;

	public EnumAdapter(Class<E> type) {
		super(type);
		this.type = type;
	}

	public final Method getFromValueMethod() {
		if (cachedFromValue != null)
			return cachedFromValue;
		try {
			// The lookup happens on first use and is stored, so later decodes skip reflection
			// lookup.
			return cachedFromValue = type.getMethod("fromValue", int.class);
		} catch (NoSuchMethodException e) {
			// Should not happen
			throw new AssertionError(e);
		}
	}

	/** The constant of the enum for value, through its fromValue(int). */
	@SuppressWarnings("unchecked")
	@Override protected E fromValue(int value) {
		try {
			// fromValue is static, so it is invoked with a null receiver.
			return (E) getFromValueMethod().invoke(null, value);
		} catch (IllegalAccessException | InvocationTargetException e) {
			throw new AssertionError(e);
		}
	}

	@Override public boolean equals(Object o) {
		// Two adapters for the same enum class compare equal, which matches hashCode below.
		return o instanceof EnumAdapter
				&& ((EnumAdapter<?>) o).type == type;
	}

	@Override public int hashCode() {
		return type.hashCode();
	}
}
