package net.syvodor.snap.process.compose;

/**
 * Supplies a PageBitmapRenderer each time createRenderer is called.
 */
public abstract interface RendererFactory
{
  public abstract PageBitmapRenderer createRenderer();
}
