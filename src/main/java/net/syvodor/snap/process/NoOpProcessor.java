/*
 * Sink that discards every item it receives, including null.
 */
package net.syvodor.snap.process;

public final class NoOpProcessor
  implements Sink
{
  @Override
  public final void accept(Object item)
  {
  }
}
