/*
 * Builds DefaultTextsRepository instances for Dagger. get() pulls a Context from the stored
 * provider on each call and passes it to newInstance, which constructs a new repository.
 */
package com.example.smarttextexpander.similarity;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultTextsRepository_Factory implements Factory<DefaultTextsRepository> {
  private final Provider<Context> contextProvider;

  public DefaultTextsRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultTextsRepository get() {
    return newInstance(contextProvider.get());
  }

  public static DefaultTextsRepository_Factory create(Provider<Context> contextProvider) {
    return new DefaultTextsRepository_Factory(contextProvider);
  }

  /**
   * The static method lets callers build a repository straight from a Context, without going
   * through a provider.
   */
  public static DefaultTextsRepository newInstance(Context context) {
    return new DefaultTextsRepository(context);
  }
}
