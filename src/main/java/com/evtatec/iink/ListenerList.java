/*
 * A synchronised list of listeners. Notification loops over a snapshot array, so a callback may
 * add or remove listeners without changing the current pass.
 */
package com.evtatec.iink;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

class ListenerList<T> {

  public ListenerList()
  {
    listeners = new ArrayList<T>();
  }

  public final synchronized void add(@NotNull T listener)
  {
    if (listener == null) throw new IllegalArgumentException("`listener` is null");
    listeners.add(listener);
  }

  public final void forEach(@NotNull Consumer<T> consumer)
  {
    // Copying under the lock and iterating outside it means listeners are called without holding
    // this list's monitor.
    @NotNull
    final T[] listeners = toArray();
    for (T listener : listeners)
    {
      consumer.accept(listener);
    }
  }

  public final synchronized void remove(@NotNull T listener)
  {
    if (listener == null) throw new IllegalArgumentException("`listener` is null");
    int listenersCount = listeners.size();
    for (int i = 0; i < listenersCount; i++)
    {
      // Listeners are matched by identity, and only the first occurrence is removed; add accepts
      // duplicates.
      if (listeners.get(i) == listener)
      {
        listeners.remove(i);
        break;
      }
    }
  }

  @NotNull
  public final synchronized T[] toArray()
  {
    return (T [])listeners.toArray();
  }

  interface Consumer<T> {
    void accept(T t);
  }

  private ArrayList<T> listeners;
}
