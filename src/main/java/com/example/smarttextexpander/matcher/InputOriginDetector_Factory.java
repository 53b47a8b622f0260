/*
 * Builds InputOriginDetector instances for Dagger. get() takes a Context from the stored provider
 * and passes it to newInstance, which constructs a new detector on each call.
 */
package com.example.smarttextexpander.matcher;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InputOriginDetector_Factory implements Factory<InputOriginDetector> {
  private final Provider<Context> contextProvider;

  public InputOriginDetector_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InputOriginDetector get() {
    // The Context is fetched here on every call, not when the factory is constructed.
    return newInstance(contextProvider.get());
  }

  public static InputOriginDetector_Factory create(Provider<Context> contextProvider) {
    return new InputOriginDetector_Factory(contextProvider);
  }

  public static InputOriginDetector newInstance(Context context) {
    return new InputOriginDetector(context);
  }
}
