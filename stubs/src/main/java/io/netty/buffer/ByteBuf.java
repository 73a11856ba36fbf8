// Stands in for Netty's ByteBuf: only passed to FriendlyByteBuf, which keeps its own values.
package io.netty.buffer;

public class ByteBuf {
}
