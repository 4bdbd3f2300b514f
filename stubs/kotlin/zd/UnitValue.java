// Stand-in: kotlin.Unit under the name R8 gave it (INSTANCE as Java sees it).
package zd;

public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
