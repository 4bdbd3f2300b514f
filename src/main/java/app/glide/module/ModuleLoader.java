/*
 * Loads a class by name, builds it through its no-argument constructor and returns it as an
 * AppModule. Every failure ends in an unchecked exception. A missing class gives
 * IllegalArgumentException. A failed reflective construction or an object of the wrong type gives
 * RuntimeException, with the cause attached where there is one.
 */
package app.glide.module;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Instantiates a GlideModule implementation from its class name using reflection.
 */
@Deprecated
public final class ModuleLoader {
  public static AppModule load(String className) {
    Class<?> clazz;
    try {
      clazz = Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
    }

    Object module;
    try {
      // getDeclaredConstructor also finds a non-public constructor, but newInstance can then fail
      // with IllegalAccessException.
      Constructor<?> constructor = clazz.getDeclaredConstructor();
      module = constructor.newInstance();
    } catch (InstantiationException e) {
      reportInstantiationFailure(clazz, e);
      // Never reached, because reportInstantiationFailure always throws; this throw ends the
      // branch so module counts as assigned below.
      throw null;
    } catch (IllegalAccessException e) {
      reportInstantiationFailure(clazz, e);
      throw null;
    } catch (NoSuchMethodException e) {
      reportInstantiationFailure(clazz, e);
      throw null;
    } catch (InvocationTargetException e) {
      reportInstantiationFailure(clazz, e);
      throw null;
    }

    // A class that loads and constructs but is not an AppModule, such as a plain Object, is
    // rejected here.
    if (!(module instanceof AppModule)) {
      throw new RuntimeException("Expected instanceof GlideModule, but found: " + module);
    }
    return (AppModule) module;
  }

  public static void reportInstantiationFailure(Class<?> clazz, ReflectiveOperationException e) {
    throw new RuntimeException("Unable to instantiate GlideModule implementation for " + clazz, e);
  }

}
