/*
 * Abstract base that implements ModuleInitializer but leaves initialize to its subclasses.
 */
package app.glide.module;

public abstract class ModuleInitBase implements ModuleInitializer {}
