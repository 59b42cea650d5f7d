/*
 * Passes a URL down a linked chain of handlers. Each link first tries its own canHandle check and,
 * if that refuses, forwards the same context and url to the handler set through setNextHandler.
 * The first link that accepts ends the walk with true, and false comes back only when the last
 * link refuses and has no successor.
 */
package unnamed;

import android.content.Context;

public abstract class AbstractHandlerChain implements ChainHandler {

    /**
     * Null until setNextHandler is called; a null value marks the end of the chain.
     */
    public ChainHandler nextHandler;

    @Override
    public void setNextHandler(ChainHandler handler) {
        long startTime = System.currentTimeMillis();
        this.nextHandler = handler;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602262L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public ChainHandler getNextHandler() {
        long startTime = System.currentTimeMillis();
        ChainHandler result = nextHandler;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602262L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean handle(Context context, String url) {
        long startTime = System.currentTimeMillis();
        if (canHandle(context, url)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1711078602262L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        // Forwarding calls the next link's own handle, so in a chain A→B→C where only C accepts, A
        // and B each refuse and the true from C comes back unchanged through both.
        ChainHandler next = this.nextHandler;
        if (next != null) {
            boolean handled = next.handle(context, url);
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1711078602262L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return handled;
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602262L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    public abstract boolean canHandle(Context context, String url);
}
