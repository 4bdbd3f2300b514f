/*
 * Abstract base that combines the initializer and setup contracts and adds no members.
 */
package app.glide.module;

public abstract class ModuleBase extends ModuleInitBase implements ModuleSetup {}
