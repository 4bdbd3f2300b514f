// Stand-in: kotlin.jvm.functions.Function0 under the name R8 gave it.
package me;

public interface VoidAction extends kotlin.jvm.functions.Function0<Object> {
}
