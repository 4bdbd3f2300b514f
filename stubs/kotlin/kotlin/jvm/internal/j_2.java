// Stand-in: kotlin.jvm.internal.FunctionReferenceImpl under the name R8 gave it (Java, since Kotlin code
// may not declare classes in the kotlin package).
package kotlin.jvm.internal;

public class j_2 extends FunctionReferenceImpl {
    public j_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
