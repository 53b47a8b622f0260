/*
 * Builds SimilarityMatcher instances for Dagger from a DefaultTextsRepository and a
 * SimilarityConfigRepository. The constructor and create() only store the two providers. get()
 * pulls one value from each, default texts first, and passes them to newInstance, which calls the
 * SimilarityMatcher constructor in that order.
 */
package com.example.smarttextexpander.similarity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimilarityMatcher_Factory implements Factory<SimilarityMatcher> {
  private final Provider<DefaultTextsRepository> defaultTextsRepositoryProvider;

  private final Provider<SimilarityConfigRepository> configRepositoryProvider;

  public SimilarityMatcher_Factory(
      Provider<DefaultTextsRepository> defaultTextsRepositoryProvider,
      Provider<SimilarityConfigRepository> configRepositoryProvider) {
    this.defaultTextsRepositoryProvider = defaultTextsRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public SimilarityMatcher get() {
    // Both providers are queried anew on every call. Whether they return shared or fresh
    // repositories depends on how those providers were built.
    return newInstance(defaultTextsRepositoryProvider.get(), configRepositoryProvider.get());
  }

  public static SimilarityMatcher_Factory create(
      Provider<DefaultTextsRepository> defaultTextsRepositoryProvider,
      Provider<SimilarityConfigRepository> configRepositoryProvider) {
    return new SimilarityMatcher_Factory(defaultTextsRepositoryProvider, configRepositoryProvider);
  }

  public static SimilarityMatcher newInstance(
      DefaultTextsRepository defaultTextsRepository,
      SimilarityConfigRepository configRepository) {
    return new SimilarityMatcher(defaultTextsRepository, configRepository);
  }
}
