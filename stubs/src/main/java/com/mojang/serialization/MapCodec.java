// Stand-in for DataFixerUpper's map codec; nothing here encodes.
package com.mojang.serialization;

public class MapCodec<A> {}
