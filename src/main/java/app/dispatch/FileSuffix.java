/*
 * File extensions with their leading dot; toString returns the suffix, so ZIP prints ".zip".
 */
package app.dispatch;

public enum FileSuffix {

  JSON(".json"),

  ZIP(".zip"),

  GZIP(".gz");

  public final String suffix;

  FileSuffix(String suffix) {
    this.suffix = suffix;
  }

  @Override
  public String toString() {
    return suffix;
  }

}
