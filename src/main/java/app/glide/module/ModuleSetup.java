/*
 * Deprecated contract with a single setup step that takes no arguments.
 */
package app.glide.module;

@Deprecated
public interface ModuleSetup {
    void setup();
}
