package app.config;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A thread-safe in-memory store of configuration values.
 */
public final class ConfigStore {

  /**
   * Mapping of parameter keys to parameter values.
   */
  public final HashMap<String, Object> values = new HashMap<>();
  public final AtomicBoolean loaded = new AtomicBoolean(false);

  /**
   * Returns the "assetOnlyUpdates" value as a boolean, or false if there isn't one. While the
   * store is not loaded, the value is set to false first.
   */
  public synchronized boolean isAssetOnlyUpdates() {
    // Until loading completes, the key is forced to false, overwriting any earlier value.
    if (loaded.get() == false){
      values.put("assetOnlyUpdates", false);
    }
    Object nullbools = values.get("assetOnlyUpdates");
    // A missing or non-Boolean value reads as false.
    if(!(nullbools instanceof  Boolean)){
      return false;
    }
    return (Boolean)nullbools;
  }
}
