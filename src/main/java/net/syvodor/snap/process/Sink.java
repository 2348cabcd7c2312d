/*
 * Generic one-method consumer: each accept call hands over one item.
 */
package net.syvodor.snap.process;

public abstract interface Sink<T>
{
  public abstract void accept(T item);
}
