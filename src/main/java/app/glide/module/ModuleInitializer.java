/*
 * Deprecated contract for a single initialization step with no arguments.
 */
package app.glide.module;

@Deprecated
public interface ModuleInitializer {
    void initialize();
}
