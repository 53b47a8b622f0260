/*
 * Builds RuleRepository instances for Dagger, each from a Context drawn from the stored provider
 * when get() runs. The constructor and create() only keep the provider, so no Context is requested
 * until the first get().
 */
package com.example.smarttextexpander.rules;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RuleRepository_Factory implements Factory<RuleRepository> {
  private final Provider<Context> contextProvider;

  public RuleRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RuleRepository get() {
    return newInstance(contextProvider.get());
  }

  public static RuleRepository_Factory create(Provider<Context> contextProvider) {
    return new RuleRepository_Factory(contextProvider);
  }

  public static RuleRepository newInstance(Context context) {
    return new RuleRepository(context);
  }
}
