/*
 * Builds RuleEngine instances for Dagger from two dependencies. The constructor and create() only
 * store a RuleRepository provider and a SimilarityMatcher provider. On each call, get() asks each
 * provider for a value and hands both to newInstance, which calls the RuleEngine constructor with
 * them.
 */
package com.example.smarttextexpander.rules;

import com.example.smarttextexpander.similarity.SimilarityMatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RuleEngine_Factory implements Factory<RuleEngine> {
  private final Provider<RuleRepository> ruleRepositoryProvider;

  private final Provider<SimilarityMatcher> similarityMatcherProvider;

  public RuleEngine_Factory(Provider<RuleRepository> ruleRepositoryProvider,
      Provider<SimilarityMatcher> similarityMatcherProvider) {
    this.ruleRepositoryProvider = ruleRepositoryProvider;
    this.similarityMatcherProvider = similarityMatcherProvider;
  }

  @Override
  public RuleEngine get() {
    // The repository is fetched before the matcher, matching the RuleEngine constructor's
    // parameter order.
    return newInstance(ruleRepositoryProvider.get(), similarityMatcherProvider.get());
  }

  public static RuleEngine_Factory create(Provider<RuleRepository> ruleRepositoryProvider,
      Provider<SimilarityMatcher> similarityMatcherProvider) {
    return new RuleEngine_Factory(ruleRepositoryProvider, similarityMatcherProvider);
  }

  public static RuleEngine newInstance(RuleRepository ruleRepository,
      SimilarityMatcher similarityMatcher) {
    return new RuleEngine(ruleRepository, similarityMatcher);
  }
}
