/*
 * Matches SectionItems against a fixed title. Modes 0 and 2 call value.equals, so a null value
 * throws. Mode 1 and any other mode use Objects.equals, which accepts null on either side. Any
 * input that is not a SectionItem throws ClassCastException.
 */
package app.fragments;

import app.resume.SectionItem;

import java.util.Objects;
import java.util.function.Predicate;

public final class TagPredicate implements Predicate {
    public final int mode;
    public final String value;

    public TagPredicate(String value, int mode) {
        this.mode = mode;
        this.value = value;
    }
    @Override
    public boolean test(Object o) {
        var pointer = ((SectionItem) o);
        return switch (mode) {
            case 0 -> value.equals(pointer.title);

            case 1 -> Objects.equals(pointer.title, value);

            case 2 -> value.equals(pointer.title);

            default -> Objects.equals(pointer.title, value);
        };
    }
}
