/*
 * Declares the hook that injects dependencies into a MainActivity instance.
 */
package com.example.smarttextexpander.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
