/*
 * Immutable pair of a boolean flag and a text label. The constructor takes the flag first.
 */
package app.labeled;

public final class LabeledFlag {
    public final String label;
    public final boolean enabled;

    public LabeledFlag(boolean enabled, String label) {
        this.label = label;
        this.enabled = enabled;
    }
}
