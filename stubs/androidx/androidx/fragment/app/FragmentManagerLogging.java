// Stand-in: FragmentManager.isLoggingEnabled as newer fragment versions make it public; fragment 1.3.6
// (the newest Debian's aapt can link) keeps it package-private, so this class in its package hands it on.
package androidx.fragment.app;

public final class FragmentManagerLogging {
    public static boolean isLoggingEnabled(int level) {
        return FragmentManager.isLoggingEnabled(level);
    }
}
