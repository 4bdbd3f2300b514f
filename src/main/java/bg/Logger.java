package bg;

/** The string join R8 drew out of the data-binding mapper's messages: the text, then the value. */
public final class Logger {
    public static String format(String prefix, Object value) {
        // A null value is appended as the text "null".
        return prefix + value;
    }
}
