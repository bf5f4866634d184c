// Stand-in for Minecraft's snowy block.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public abstract class class_2500 extends class_2248 {
    public static final class_2746 field_11522 = class_2746.method_11825("snowy");

    /**
     * Unlike the game's, adds no field_11522 to the states.
     */
    protected class_2500(class_4970.class_2251 settings) { super(settings); }

    protected abstract MapCodec<? extends class_2500> method_53969();
}
