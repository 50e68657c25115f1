/*
 * Supplies ExampleQuestionsCache objects for injection through one shared factory instance, whose
 * get() and newInstance() each build a new cache on every call.
 */
package com.talteto.ixlmath.practice.example;

import javax.inject.Provider;

public final class ExampleQuestionsCacheFactory implements Provider<ExampleQuestionsCache> {
  private static final ExampleQuestionsCacheFactory INSTANCE = new ExampleQuestionsCacheFactory();

  @Override
  public ExampleQuestionsCache get() {
    return newInstance();
  }

  public static ExampleQuestionsCacheFactory create() {
    return INSTANCE;
  }

  public static ExampleQuestionsCache newInstance() {
    return new ExampleQuestionsCache();
  }
}
