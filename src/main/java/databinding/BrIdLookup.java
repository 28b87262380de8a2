package databinding;

import android.util.SparseArray;

/**
 * Names of the BR ids of this module's bindings. The layouts declare no variables, so only the
 * id 0, "_all", is named.
 */
public abstract class BrIdLookup {

  public static final SparseArray<String> keys = new SparseArray<>(1);

  static {
    keys.put(0, "_all");
  }
}
