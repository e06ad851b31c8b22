package app.typetoken;

import typeutil.TypeUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

/**
 * Represents a generic type {@code T} together with its raw type.
 */
@SuppressWarnings("unused")
public final class TypeToken<T> {
    /**
     * The type captured by this instance.
     */
    public final Type type;
    /**
     * Type's raw type
     */
    public final Class<? super T> rawType;
    /**
     * Computed once from the canonical type at construction, so hashCode stays constant and
     * matches equals, which also compares canonical types.
     */
    public final int hash;

    /**
     * Constructs a new type literal. Derives the represented type from the
     * type argument of the generic superclass.
     */
    public TypeToken() {
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterized = (ParameterizedType) type;
            // Only a direct subclass qualifies. A subclass of a subclass has a different raw
            // superclass and ends at the final throw.
            if (parameterized.getRawType() == TypeToken.class) {
                this.type = TypeUtil.canonicalize(parameterized.getActualTypeArguments()[0]);
                this.rawType = (Class<? super T>) TypeUtil.getRawType(this.type);
                this.hash = this.type.hashCode();
                return;
            }
        }else if (type == TypeToken.class){
            // Reached when the subclass gave no type argument, so its superclass is the raw
            // TypeToken.
            throw new IllegalStateException("TypeToken must be created with a type argument: new TypeToken<...>() {}; "
                    + "When using code shrinkers (ProGuard, R8, ...) make sure that generic signatures are preserved.");
        }
        throw new IllegalStateException("Must only create direct subclasses of TypeToken");
    }

    /**
     * Constructs a type literal for the given type.
     */
    public TypeToken(Type type) {
        Objects.requireNonNull(type);
        this.type = TypeUtil.canonicalize(type);
        this.rawType = (Class<? super T>) TypeUtil.getRawType(this.type);
        this.hash = this.type.hashCode();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public final boolean equals(Object o) {
        // Tokens are equal when their types match, whichever subclass or constructor created them.
        return (o instanceof TypeToken)
                && TypeUtil.equals(type, ((TypeToken) o).type);
    }

    @Override
    public final int hashCode() {
        return hash;
    }

    @Override
    public final String toString() {
        return TypeUtil.typeToString(type);
    }
}
