/*
 * Holds one process-wide map from keys to Token entries; building the singleton first runs
 * ModuleInitializer with the application context.
 */
package app.adapter;

import app.init.ModuleInitializer;
import app.engine.AppResources;

import java.io.File;
import java.util.HashMap;

public final class TaskRegistry {

  public static final TaskRegistry INSTANCE;
  public HashMap entries = new HashMap<>();

  public static final class Token {
  }

  static {
    ModuleInitializer.init(AppResources.getAppContext(), true);
    String separator = File.separator;
    TaskRegistry registry = new TaskRegistry();
    INSTANCE = registry;
  }
}
