/*
 * Value object naming a dependency by class key, type and injection kind. equals and hashCode use
 * all three fields, so two instances match only when key, type and injection all agree. toString
 * renders the type and kind as words.
 */
package app.inject;

import com.google.android.gms.internal.ads.zx0;

public final class Dependency {
    // 0 = direct, 1 = provider, 2 = deferred
    public final int injection;
    public final Class<?> key;
    // 1 = required, 0 = optional, anything else = set
    public final int type;

    public Dependency(Class<?> key, int type, int injection) {
        this.key = key;
        this.type = type;
        this.injection = injection;
    }

    public static Dependency of(Class<?> cls) {
        // For example, of(Foo.class) equals new Dependency(Foo.class, 1, 0), which is required and
        // direct.
        return new Dependency(cls, 1, 0);
    }

    public final boolean equals(Object obj) {
        boolean equal = false;
        if (obj instanceof Dependency) {
            Dependency dependency = (Dependency) obj;
            if (this.key.equals(dependency.key) && this.type == dependency.type && this.injection == dependency.injection) {
                equal = true;
            }
        }
        return equal;
    }

    public final int hashCode() {
        // Mixes the fields with the multiplier 1000003 and XOR, and int overflow wraps silently;
        // for key hash h, type 1 and injection 0 the result is (((h ^ 1000003) * 1000003) ^ 1) *
        // 1000003.
        return ((((this.key.hashCode() ^ 1000003) * 1000003) ^ this.type) * 1000003) ^ this.injection;
    }

    public final String toString() {
        String name;
        StringBuilder builder = new StringBuilder("Dependency{anInterface=");
        builder.append(this.key);
        builder.append(", type=");
        int type = this.type;
        // Any type other than 1 or 0, for example 5, prints as "set".
        builder.append(type == 1 ? "required" : type == 0 ? "optional" : "set");
        builder.append(", injection=");
        int injection = this.injection;
        if (injection == 0) {
            name = "direct";
        } else if (injection == 1) {
            name = "provider";
        } else if (injection == 2) {
            name = "deferred";
        } else {
            // The constructors do not check injection, so an object with injection 3 can exist,
            // and only toString fails on it.
            throw new AssertionError(zx0.n("Unsupported injection: ", injection));
        }
        return zx0.q(builder, name, "}");
    }

    /**
     * Same fields as the main constructor with the parameters reordered; the int-first signature
     * selects this overload.
     */
    public Dependency(int type, int injection, Class<?> cls) {
        this(cls, type, injection);
    }
}
