// Stand-in for AdColony's logger (R8 moved it to this package); no registry serves it. Logs nothing.
package logging;

public final class Logger2 {
    public static void log(int level, int type, String message, boolean toConsole) {
    }
}
