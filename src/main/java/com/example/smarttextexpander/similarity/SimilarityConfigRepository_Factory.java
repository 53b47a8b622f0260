/*
 * Builds SimilarityConfigRepository instances for Dagger. The constructor and create() only store
 * the Context provider. get() reads a Context from it on every call and passes it to newInstance,
 * which constructs a new config repository.
 */
package com.example.smarttextexpander.similarity;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimilarityConfigRepository_Factory implements Factory<SimilarityConfigRepository> {
  private final Provider<Context> contextProvider;

  public SimilarityConfigRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SimilarityConfigRepository get() {
    // Each call requests the Context again instead of caching it.
    return newInstance(contextProvider.get());
  }

  public static SimilarityConfigRepository_Factory create(Provider<Context> contextProvider) {
    return new SimilarityConfigRepository_Factory(contextProvider);
  }

  public static SimilarityConfigRepository newInstance(Context context) {
    return new SimilarityConfigRepository(context);
  }
}
