/*
 * Supplies ReplacementEngine instances to Dagger without any dependencies; get() and newInstance()
 * each construct a new engine.
 */
package com.example.smarttextexpander.replacement;

import dagger.internal.Factory;

public final class ReplacementEngine_Factory implements Factory<ReplacementEngine> {
  @Override
  public ReplacementEngine get() {
    return newInstance();
  }

  public static ReplacementEngine_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReplacementEngine newInstance() {
    return new ReplacementEngine();
  }

  /**
   * The holder class defers creating the single shared factory until create() first reads
   * INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ReplacementEngine_Factory INSTANCE = new ReplacementEngine_Factory();
  }
}
