/*
 * Shared stateless factory whose get() and newInstance() build a new TaskRunner, with its own
 * thread pool, on every call.
 */
package com.talteto.ixlmath.application;

import javax.inject.Provider;

public final class TaskRunnerFactory implements Provider {
  private static final TaskRunnerFactory INSTANCE = new TaskRunnerFactory();

  @Override
  public TaskRunner get() {
    return newInstance();
  }

  public static TaskRunnerFactory create() {
    return INSTANCE;
  }

  public static TaskRunner newInstance() {
    return new TaskRunner();
  }
}
